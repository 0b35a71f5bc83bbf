/*
 * Defines two registry keys in the lingyu namespace, one for a level and one for a dimension type.
 * VoidTeleporterItem uses VOID_LEVEL_KEY both to look up the destination level and to test whether
 * the player is already in it.
 */
package com.example.lingyu.world;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.eventbus.api.IEventBus;

public class ModDimensions {
    public static final ResourceKey<Level> VOID_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("lingyu", "void_dim"));
    public static final ResourceKey<DimensionType> VOID_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("lingyu", "void_dim_type"));

    public static void register(IEventBus modBus) {
    }
}
