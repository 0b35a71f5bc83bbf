// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    public ItemStack m_21120_(InteractionHand hand) {
        // Throws on an empty list, where Minecraft's inventory slots always hold a stack, empty or
        // not.
        return hand == InteractionHand.MAIN_HAND ? m_150109_().f_35974_.get(m_150109_().selected) : m_150109_().f_35976_.get(0);
    }

    public void m_6885_() {
        // The client reads the server player's abilities directly: nothing to send.
    }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
