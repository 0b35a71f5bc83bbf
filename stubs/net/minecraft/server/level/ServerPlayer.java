// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

    public ServerPlayer(ServerLevel level) {
        this.level = level;
        m_6021_(level.m_220360_().m_123341_() + 0.5, level.m_220360_().m_123342_(), level.m_220360_().m_123343_() + 0.5);
    }

    public void m_8999_(ServerLevel to, double x, double y, double z, float yRot, float xRot) {
        Level from = level;
        level = to;
        m_6021_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        if (from != to) MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), to.m_46472_()));
    }

    /**
     * Sets no invulnerability, unlike Minecraft, where creative and spectator players become
     * invulnerable.
     */
    public void m_143403_(GameType mode) {
        f_8941_.mode = mode;
        Abilities abilities = m_150110_();
        abilities.f_35936_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        abilities.f_35937_ = mode == GameType.CREATIVE;
        if (mode != GameType.CREATIVE) abilities.f_35935_ = mode == GameType.SPECTATOR;
    }

    @Override
    public boolean m_5833_() { return f_8941_.mode == GameType.SPECTATOR; }
}
