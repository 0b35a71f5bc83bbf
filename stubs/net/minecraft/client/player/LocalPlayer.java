// Stand-in for Minecraft's client player: shows the server player's level, game mode and inventory.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.Level;

/**
 * Shares the server player's level and inventory; Minecraft's client player keeps separate ones.
 */
public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_;
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; f_108617_ = new ClientPacketListener(serverPlayer); }

    @Override
    public Level m_9236_() { return serverPlayer.m_9236_(); }

    @Override
    public boolean m_5833_() { return serverPlayer.m_5833_(); }

    @Override
    public Inventory m_150109_() { return serverPlayer.m_150109_(); }
}
