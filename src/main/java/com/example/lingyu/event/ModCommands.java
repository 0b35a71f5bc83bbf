/*
 * Registers the argument-less server command "lingyuback", which the client sends when ESC is
 * pressed while observing. It hands the executing player to VoidObserverItem.tryRecallToVoid and
 * shows a recall_fail message in the action bar when that returns false.
 */
package com.example.lingyu.event;

import com.example.lingyu.LingyuMod;
import com.example.lingyu.item.VoidObserverItem;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = LingyuMod.MODID)
public class ModCommands {

    @SubscribeEvent
    public static void onRegister(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> d = event.getDispatcher();

        d.register(Commands.m_82127_("lingyuback")
                .executes(ctx -> {
                    // Only a ServerPlayer source can recall; console and command-block sources get
                    // result 0.
                    if (ctx.getSource().m_81373_() instanceof ServerPlayer sp) {
                        if (!VoidObserverItem.tryRecallToVoid(sp)) {
                            sp.m_5661_(Component.m_237115_("item.lingyu.void_observer.recall_fail"), true);
                        }
                        // Returns 1 even when recall failed, because the failure is reported
                        // through the message.
                        return 1;
                    }
                    return 0;
                }));
    }
}
