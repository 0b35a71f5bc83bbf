// Stand-in for Minecraft's client connection.
package net.minecraft.client.multiplayer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public record ClientPacketListener(ServerPlayer player) {
    /**
     * Runs the command directly on the player's server instead of sending it as a packet, and
     * prints rejections as chat.
     */
    public void m_246623_(String command) {
        try {
            player.m_20194_().commands.execute(command, new CommandSourceStack(player));
        } catch (IllegalArgumentException e) {
            System.out.println("[chat] " + e.getMessage());
        }
    }
}
