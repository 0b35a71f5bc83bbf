// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public Component getDescription() {
        // Scans the item registry on each call and throws NoSuchElementException for an
        // unregistered item, where Minecraft builds this from the item's description id.
        return Registry.get(ForgeRegistries.ITEMS).entries.entrySet().stream().filter(e -> e.getValue() == this).findFirst()
                .map(e -> Component.m_237115_("item." + e.getKey().namespace() + "." + e.getKey().path())).orElseThrow();
    }

    public static class Properties {
        public int maxStackSize = 64;
        public Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
