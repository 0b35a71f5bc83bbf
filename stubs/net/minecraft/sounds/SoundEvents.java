// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11852_ = new SoundEvent(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent f_11897_ = new SoundEvent(new ResourceLocation("entity.ender_eye.death"));
}
