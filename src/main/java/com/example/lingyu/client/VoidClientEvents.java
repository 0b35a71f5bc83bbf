package com.example.lingyu.client;

import com.example.lingyu.LingyuMod;
import com.example.lingyu.world.ModDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Void dimension visuals via Forge events: overrides fog colour and distance
 * while the player is in the void dimension.
 */
@Mod.EventBusSubscriber(modid = LingyuMod.MODID, value = Dist.CLIENT)
public class VoidClientEvents {

    // ── Helper ──

    private static boolean inVoid() {
        // The player is null before a world is joined, and then both handlers leave the fog alone.
        LocalPlayer p = Minecraft.m_91087_().f_91074_;
        return p != null && p.m_9236_().m_46472_().equals(ModDimensions.VOID_LEVEL_KEY);
    }

    // ── Fog colour: deep blue ──

    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        if (!inVoid()) return;
        // Only the default fog type is recoloured, so water, lava and other camera fog keep their
        // vanilla colours.
        if (event.getCamera().m_167685_() != FogType.NONE) return;
        // Dark navy
        event.setRed(0.04f);
        event.setGreen(0.06f);
        event.setBlue(0.14f);
    }

    // ── Fog distance: close shroud + long horizon ──

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        if (!inVoid()) return;
        if (event.getCamera().m_167685_() != FogType.NONE) return;

        // The incoming far distance is scaled, so a far plane of 192 gives fog from 115.2 to 288
        // blocks.
        float far = event.getFarPlaneDistance();
        // Close fog starts at 60% of the far plane
        // Far fog ends at 150% of the far plane
        event.setNearPlaneDistance(far * 0.60f);
        event.setFarPlaneDistance(far * 1.50f);
        // Forge applies the new distances only when this event is cancelled.
        event.setCanceled(true);
    }
}
