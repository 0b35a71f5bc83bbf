// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * A registry key here; Forge's ITEMS is the registry itself.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = new ResourceKey<>(Registries.ROOT, new ResourceLocation("item"));
}
