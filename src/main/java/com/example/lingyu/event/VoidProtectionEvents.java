/*
 * Server-side handlers that keep players in the void dimension from harm. Attack and hurt events
 * on players there are cancelled. A per-tick pass clears fall distance, refills air and food,
 * forces ability flag f_35936_, and lifts anyone below y -16 back to the spawn column. A
 * dimension-change handler sets f_35935_ and f_35936_ on entering the void and clears them on
 * leaving, unless f_35937_ is set. The tick and dimension handlers skip players for whom m_5833_
 * is true.
 */
package com.example.lingyu.event;

import com.example.lingyu.LingyuMod;
import com.example.lingyu.world.ModDimensions;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = LingyuMod.MODID)
public class VoidProtectionEvents {

    private static boolean isInVoidDim(Level level) {
        return level.m_46472_().equals(ModDimensions.VOID_LEVEL_KEY);
    }

    // ─── 免疫攻击 ───
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingAttack(LivingAttackEvent event) {
        // Cancelling at HIGHEST priority means default lower-priority listeners, which don't
        // receive cancelled events, never see the attack.
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player && isInVoidDim(entity.m_9236_())) {
            event.setCanceled(true);
        }
    }

    // ─── 免疫一切伤害 ───
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        // Cancels the later hurt stage as well, so damage that reaches LivingHurtEvent is still
        // stopped for players in the void.
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player && isInVoidDim(entity.m_9236_())) {
            event.setCanceled(true);
        }
    }

    // ─── 摔落保护 + 永久饱和 ───
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Acts once per tick, at END, and only on the level where f_46443_ is false.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;
        if (!isInVoidDim(player.m_9236_())) return;
        if (player.m_5833_()) return;

        player.f_19789_ = 0;
        player.m_20301_(player.m_6062_());
        // Food values are rewritten only when below 20, and both setters receive 20.
        if (player.m_36324_().m_38702_() < 20) {
            player.m_36324_().m_38705_(20);
            player.m_36324_().m_38717_(20);
        }
        // The flag is forced and m_6885_ is called only when the flag was false, which avoids a
        // sync every tick.
        if (!player.m_150110_().f_35936_) {
            player.m_150110_().f_35936_ = true;
            player.m_6885_();
        }
        // 防掉出虚空地板
        if (player.m_20186_() < -16) {
            // A player at y -20, for example, is moved to (0.5, 128, 0.5) with zero motion. Fall
            // distance was already zeroed above this line.
            player.m_6021_(0.5, 128, 0.5);
            player.m_20334_(0, 0, 0);
        }
    }

    // ─── 维度切换自动标记 ───
    @SubscribeEvent
    public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if (player.m_5833_()) return;
            // A change between two non-void dimensions matches neither branch, so nothing changes.
            boolean enteringVoid = event.getTo().equals(ModDimensions.VOID_LEVEL_KEY);
            boolean leavingVoid = event.getFrom().equals(ModDimensions.VOID_LEVEL_KEY);

            if (enteringVoid) {
                // When f_35937_ is set, the flags are left untouched in both directions.
                if (!player.m_150110_().f_35937_) {
                    player.m_150110_().f_35935_ = true;
                    player.m_150110_().f_35936_ = true;
                    player.m_6885_();
                }
            } else if (leavingVoid) {
                if (!player.m_150110_().f_35937_) {
                    player.m_150110_().f_35935_ = false;
                    player.m_150110_().f_35936_ = false;
                    player.m_6885_();
                }
            }
        }
    }
}
