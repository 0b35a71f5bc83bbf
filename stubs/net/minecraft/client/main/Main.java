// Stand-in for the game's main: loads the mods, starts a new world, then plays the player's typed actions.
package net.minecraft.client.main;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

public class Main {
    public static MinecraftServer server;

    /**
     * Unlike Minecraft's real entry point, which parses launch options and opens the client, this
     * one reads one action per line from standard input until the input ends.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) act(line.trim());
    }

    public static void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
    }

    public static void act(String line) {
        ServerPlayer player = server.player;
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "give" -> {
                    Item item = item(words[1]);
                    player.m_150109_().f_35974_.add(item.m_7968_());
                    System.out.println("took " + name(item));
                }
                case "use" -> {
                    Item item = item(words[1]);
                    int slot = player.m_150109_().f_35974_.stream().map(ItemStack::m_41720_).toList().indexOf(item);
                    if (slot < 0) System.out.println("no " + name(item) + " in the inventory");
                    else if (player.m_36335_().isOnCooldown(item)) System.out.println(name(item) + " is cooling down");
                    else {
                        player.m_150109_().selected = slot;
                        System.out.println(name(item) + ": " + item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).result());
                    }
                }
                case "esc" -> System.out.println(MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(new PauseScreen()))
                        ? "the pause menu stays closed" : "the pause menu opens");
                case "tp" -> player.m_6021_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                case "tick" -> {
                    for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) server.tick();
                }
                case "hurt" -> player.hurt(Float.parseFloat(words[1]));
                case "fog" -> fog(new Camera(FogType.NONE));
                case "creative" -> Registry.get(Registries.f_279569_).entries.forEach((id, tab) -> System.out.println("[creative] " + id
                        + " \"" + tab.title.getString() + "\", icon " + name(tab.icon.get().m_41720_()) + ": " + tab.displayItems().stream()
                        .map(i -> name(i) + " (" + i.properties.rarity + ", stacks to " + i.properties.maxStackSize + ")").collect(Collectors.joining(", "))));
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action: " + line);
                    Minecraft.m_91087_().f_91074_.f_108617_.m_246623_(line.substring(1));
                }
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            System.out.println("unknown action: " + line);
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
        Abilities abilities = player.m_150110_();
        System.out.printf(Locale.ROOT, "%s %.1f %.1f %.1f | %s | may fly %b, flying %b | health %.1f | food %d, saturation %.1f | air %d%n",
                player.m_9236_().m_46472_().m_135782_(), player.x, player.y, player.z, player.f_8941_.m_9290_().m_46405_(),
                abilities.f_35936_, abilities.f_35935_, player.health, player.m_36324_().m_38702_(), player.m_36324_().saturation, player.air);
    }

    private static Item item(String id) {
        Item item = Registry.get(ForgeRegistries.ITEMS).entries.get(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("unknown item: " + id);
        return item;
    }

    private static String name(Item item) { return item.getDescription().getString(); }

    public static void fog(Camera camera) {
        ViewportEvent.ComputeFogColor color = new ViewportEvent.ComputeFogColor(camera);
        MinecraftForge.EVENT_BUS.post(color);
        // Far is fixed at 192 and near is far minus a tenth, with no clamp; Minecraft takes far
        // from the render distance and bounds that tenth between 4 and 64.
        float far = 192, near = far - far / 10;
        ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(camera, near, far);
        if (MinecraftForge.EVENT_BUS.post(fog)) {
            near = fog.near;
            far = fog.far;
        }
        System.out.printf(Locale.ROOT, "[fog] colour %.2f %.2f %.2f, near %.1f, far %.1f%n", color.red, color.green, color.blue, near, far);
    }
}
