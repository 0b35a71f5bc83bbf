/*
 * Drives the lingyu mod through the text-driven Main harness and checks what it prints. Before
 * each test, newWorld loads the mods, starts a fresh server, moves the player to 10 70 -5 and
 * gives it both mod items, which makes that spot the origin of any trip to the void. Tests feed
 * action lines to play, which runs them through Main.act while capture collects standard output.
 * They then assert on substrings of that text or on fields of the shared player.
 */
package com.example.lingyu;

import com.example.lingyu.world.ModDimensions;
import com.google.gson.JsonParser;

import net.minecraft.client.Camera;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.*;

import java.io.*;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class LingyuTest {
    private static final String TO_VOID = "use lingyu:void_teleporter", OBSERVE = "use lingyu:void_observer";
    /**
     * This is the fog line expected when the mod leaves fog alone: Main.fog fixes far at 192 and
     * near at 192 - 192/10 = 172.8.
     */
    private static final String PLAIN_FOG = "[fog] colour 0.75 0.85 1.00, near 172.8, far 192.0";
    private ServerPlayer player;

    @BeforeEach
    void newWorld() throws Exception {
        Main.start();
        player = Main.server.player;
        play("tp 10 70 -5", "give lingyu:void_teleporter", "give lingyu:void_observer");
    }

    /**
     * Swaps System.out for a buffer while run executes and restores it in finally, so an action
     * that throws cannot leave later output swallowed.
     */
    private static String capture(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    private static String play(String... lines) {
        return capture(() -> Arrays.stream(lines).forEach(Main::act));
    }

    @Test
    void loaderRegistersItemsAndCreativeTab() {
        assertTrue(play("creative").contains("[creative] lingyu:lingyu_tab \"Lingyu\", icon Void Teleporter: "
                + "Void Teleporter (EPIC, stacks to 1), Void Observer (EPIC, stacks to 1)"));
    }

    @Test
    void teleporterGoesToTheVoidAndBackAfterItsCooldown() {
        // The second use comes in the same tick, so Main's cooldown check refuses it, and the
        // state line shows the player still flying in the void at 0.5 128 0.5.
        String out = play(TO_VOID, TO_VOID);
        assertTrue(out.contains("You step into the void."));
        assertTrue(out.contains("Void Teleporter is cooling down\nlingyu:void_dim 0.5 128.0 0.5 | survival | may fly true, flying true"));
        // Twenty ticks let the cooldown lapse, and the return lands on the recorded origin with
        // flight off again.
        out = play("tick 20", TO_VOID);
        assertTrue(out.contains("You return from the void."));
        assertTrue(out.contains("minecraft:overworld 10.0 70.0 -5.0 | survival | may fly false, flying false"));
    }

    @Test
    void teleporterWithoutOriginOrVoidFallsBack() {
        // Enters the void by a direct teleport, so no origin is recorded and the teleporter has to
        // fall back to the overworld spawn at 0.5 64 0.5.
        player.m_8999_(Main.server.m_129880_(ModDimensions.VOID_LEVEL_KEY), 3, 90, 3, 0, 0);
        assertTrue(play(TO_VOID).contains("No origin was recorded: back to the world spawn.\nVoid Teleporter: consume\nminecraft:overworld 0.5 64.0 0.5"));
        // Builds a new server while the lingyu entry is out of ModLoader.MODS, then restores the
        // entry; the test expects that server to lack the void dimension, so the teleporter fails.
        var lingyu = ModLoader.MODS.remove("lingyu");
        Main.server = new MinecraftServer();
        ModLoader.MODS.put("lingyu", lingyu);
        assertTrue(play("give lingyu:void_teleporter", TO_VOID).contains("The void dimension is missing.\nVoid Teleporter: fail"));
    }

    @Test
    void observerWatchesTheOriginFromTheVoidAndReturns() {
        assertTrue(play(OBSERVE).contains("The Void Observer works only inside the void.\nVoid Observer: fail"));
        String out = play(TO_VOID, "tp 3 100 4", OBSERVE);
        assertTrue(out.contains("[chat] Use the Void Observer again, or press Esc, to return to the void."));
        assertTrue(out.contains("minecraft:overworld 10.0 70.0 -5.0 | spectator | may fly true, flying true"));
        assertTrue(play("tick 20", OBSERVE).contains("lingyu:void_dim 3.0 100.0 4.0 | survival | may fly true, flying true"));
    }

    @Test
    void lingyubackRecallsTheObserver() {
        play(TO_VOID, "tp 3 100 4", OBSERVE, "tick 20", OBSERVE, "give lingyu:void_observer", "tp 0.5 128 0.5", "tick 20");
        // Because use picks the first stack that holds the item, reversing the inventory makes it
        // pick the newly given observer; the second reverse restores the order.
        Collections.reverse(player.m_150109_().f_35974_);
        play(OBSERVE);
        Collections.reverse(player.m_150109_().f_35974_);
        assertTrue(play("/lingyuback").contains("You are back in the void.\nlingyu:void_dim 0.5 128.0 0.5 | survival"));
    }

    @Test
    void escapeWhileObservingRecallsInsteadOfPausing() {
        play(TO_VOID, OBSERVE);
        assertTrue(play("esc").contains("the pause menu stays closed\nlingyu:void_dim 0.5 128.0 0.5 | survival"));
    }

    @Test
    void recallWithoutObservingIsRefused() {
        assertTrue(play("esc").contains("the pause menu opens"));
        assertTrue(play("/lingyuback").contains("You are not observing: nothing to recall."));
        // A console source, which has no entity, gets result 0 from the command.
        assertEquals(0, Main.server.commands.execute("lingyuback", new CommandSourceStack(null)));
    }

    @Test
    void attacksHurtOnlyOutsideTheVoid() {
        play("hurt 5", TO_VOID, "hurt 5");
        // Only one of the two 5-point hits may count: the one taken inside the void must do
        // nothing.
        assertEquals(15, player.health);
    }

    @Test
    void playerTickInTheVoidFeedsAndRescues() {
        play(TO_VOID);
        // Drains food, adds fall distance, lowers air, turns flight off and drops the player to y
        // -20 moving down, so one tick in the void has to undo each of them.
        player.m_36324_().m_38705_(3);
        player.f_19789_ = 9;
        player.m_20301_(10);
        player.m_150110_().f_35936_ = false;
        player.m_6021_(7, -20, 7);
        player.m_20334_(0, -3, 0);
        assertTrue(play("tick").contains("lingyu:void_dim 0.5 128.0 0.5 | survival | may fly true, flying true | health 20.0 | food 20, saturation 20.0 | air 300"));
        assertEquals(0, player.f_19789_);
        assertEquals(0, player.motion.y());
    }

    @Test
    void playerTickLeavesSpectatorsAndTheOverworldAlone() {
        player.m_6021_(7, -20, 7);
        assertTrue(play("tick").contains("minecraft:overworld 7.0 -20.0 7.0"));
        play(TO_VOID);
        player.m_143403_(GameType.SPECTATOR);
        player.m_36324_().m_38705_(3);
        assertTrue(play("tick").contains("food 3"));
    }

    @Test
    void creativePlayerKeepsFlightLeavingTheVoid() {
        play(TO_VOID);
        player.m_143403_(GameType.CREATIVE);
        assertTrue(play("tick 20", TO_VOID).contains("minecraft:overworld 10.0 70.0 -5.0 | creative | may fly true, flying true"));
    }

    @Test
    void voidFogIsNavyOnlyInTheVoidOutOfFluids() {
        assertTrue(play("fog").contains(PLAIN_FOG));
        play(TO_VOID);
        // Inside the void the fog turns navy and its bounds change, while a camera in water still
        // gets the plain line.
        assertTrue(play("fog").contains("[fog] colour 0.04 0.06 0.14, near 115.2, far 288.0"));
        assertTrue(capture(() -> Main.fog(new Camera(FogType.WATER))).contains(PLAIN_FOG));
    }

    @Test
    void voidDimensionDataNamesItsType() throws Exception {
        // The dimension type key must have a matching data file, and the void dimension's JSON
        // must name that same key as its type.
        var type = ModDimensions.VOID_DIM_TYPE.m_135782_();
        assertNotNull(getClass().getResource("/data/" + type.namespace() + "/dimension_type/" + type.path() + ".json"));
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/data/lingyu/dimension/void_dim.json"))) {
            assertEquals(type.toString(), JsonParser.parseReader(in).getAsJsonObject().get("type").getAsString());
        }
    }
}
