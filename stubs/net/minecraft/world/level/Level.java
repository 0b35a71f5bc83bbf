// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    private final ResourceKey<Level> dimension;
    public boolean f_46443_;

    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public ResourceKey<Level> m_46472_() { return dimension; }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only prints the sound and position; volume, pitch, source and the excluded player are
        // ignored.
        System.out.println("[sound] " + sound.location() + " at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_());
    }
}
