// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.*;

public class Inventory {
    /**
     * Empty growable lists here; Minecraft's are fixed-size and pre-filled.
     */
    public final List<ItemStack> f_35974_ = new ArrayList<>(), f_35976_ = new ArrayList<>();
    public int selected;
}
