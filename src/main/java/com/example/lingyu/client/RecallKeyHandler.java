package com.example.lingyu.client;

import com.example.lingyu.LingyuMod;
import com.example.lingyu.item.VoidObserverItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side only. The recall itself runs on the server through the lingyuback command.
 */
@Mod.EventBusSubscriber(modid = LingyuMod.MODID, value = Dist.CLIENT)
public class RecallKeyHandler {

    /**
     * Intercept the pause screen (ESC) when the player is observing.
     * Instead of opening the pause menu, run the recall command.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // Only care about the pause screen
        if (!(event.getNewScreen() instanceof PauseScreen)) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer p = mc.f_91074_;
        // With no local player the pause screen opens normally.
        if (p == null) return;

        // Must be in spectator mode (observing)
        if (!p.m_5833_()) return;

        // Must have a Void Observer in observing state
        if (!hasObservingItem(p)) return;

        // Cancel ESC — don't open the pause menu
        event.setCanceled(true);

        // Run the recall command on the server
        p.f_108617_.m_246623_("lingyuback");
    }

    /**
     * Scans the same two inventory lists, in the same order, as VoidObserverItem.findObserver does
     * on the server, so a true result here means the lingyuback command should find the same
     * stack.
     */
    private static boolean hasObservingItem(LocalPlayer p) {
        for (ItemStack s : p.m_150109_().f_35974_) {
            if (VoidObserverItem.isObserving(s)) return true;
        }
        for (ItemStack s : p.m_150109_().f_35976_) {
            if (VoidObserverItem.isObserving(s)) return true;
        }
        return false;
    }
}
