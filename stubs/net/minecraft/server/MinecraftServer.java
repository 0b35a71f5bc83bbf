// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.ModLoader;

import java.util.*;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public final ServerPlayer player;

    public MinecraftServer() {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        ModLoader.MODS.forEach((modid, root) -> {
            // Only the JSON file names become level keys; their contents are never read, unlike
            // real dimension loading.
            String[] files = root.resolve("data/" + modid + "/dimension").toFile().list();
            for (String file : files == null ? new String[0] : files) {
                if (!file.endsWith(".json")) continue;
                ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(modid, file.replace(".json", "")));
                levels.put(key, new ServerLevel(this, key));
            }
        });
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        player = new ServerPlayer(m_129783_());
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(player);
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel m_129783_() { return levels.get(Level.OVERWORLD); }

    /**
     * Ticks nothing but the single player's tick events and item cooldowns.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        player.m_36335_().tick();
    }
}
