// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    public float health = 20;

    public void hurt(float amount) {
        // Listeners can't alter the amount here, unlike Forge's hurt event.
        if (!MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this)) && !MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this))) health -= amount;
    }
}
