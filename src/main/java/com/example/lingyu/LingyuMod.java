/*
 * Mod entry point that registers one creative tab holding the void teleporter and void observer
 * items. The constructor attaches the item, tab and dimension registers to the mod event bus, so
 * their entries are created when the bus fires registration.
 */
package com.example.lingyu;

import com.example.lingyu.item.ModItems;
import com.example.lingyu.world.ModDimensions;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(LingyuMod.MODID)
public class LingyuMod {
    public static final String MODID = "lingyu";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The tab register stays inert until the constructor registers it on the mod bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    public static final RegistryObject<CreativeModeTab> LINGYU_TAB = CREATIVE_TABS.register("lingyu_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.lingyu"))
                    .m_257737_(() -> ModItems.VOID_TELEPORTER.get().m_7968_())
                    .m_257501_((params, output) -> {
                        output.m_246326_(ModItems.VOID_TELEPORTER.get());
                        output.m_246326_(ModItems.VOID_OBSERVER.get());
                    }).m_257652_());

    /**
     * Runs once at mod load. Each DeferredRegister must be attached here, before registration
     * events fire, or its entries are never created.
     */
    public LingyuMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
        ModDimensions.register(modEventBus);

        LOGGER.info("Lingyu mod initialized");
    }
}
