/*
 * Holds the item register and its two items, each built with m_41487_(1) and Rarity.EPIC.
 * LingyuMod attaches the register to the mod bus, and its creative tab reads both RegistryObjects.
 */
package com.example.lingyu.item;

import com.example.lingyu.LingyuMod;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, LingyuMod.MODID);

    /**
     * Item suppliers run at registration time, so the item classes aren't constructed when this
     * class loads.
     */
    public static final RegistryObject<Item> VOID_TELEPORTER = ITEMS.register(
            "void_teleporter",
            () -> new VoidTeleporterItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.EPIC)));

    public static final RegistryObject<Item> VOID_OBSERVER = ITEMS.register(
            "void_observer",
            () -> new VoidObserverItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.EPIC)));
}
