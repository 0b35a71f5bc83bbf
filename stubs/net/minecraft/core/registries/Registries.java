// Stand-in for Minecraft's keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class Registries {
    public static final ResourceLocation ROOT = new ResourceLocation("root");
    public static final ResourceKey<Registry<Level>> f_256858_ = new ResourceKey<>(ROOT, new ResourceLocation("dimension"));
    public static final ResourceKey<Registry<DimensionType>> f_256787_ = new ResourceKey<>(ROOT, new ResourceLocation("dimension_type"));
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = new ResourceKey<>(ROOT, new ResourceLocation("creative_mode_tab"));
}
