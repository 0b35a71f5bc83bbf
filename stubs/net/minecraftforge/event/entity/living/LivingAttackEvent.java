// Stand-in for Forge's living attack event.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingEvent {
    public LivingAttackEvent(LivingEntity entity) { super(entity); }
}
