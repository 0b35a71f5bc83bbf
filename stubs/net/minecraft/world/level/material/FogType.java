// Stand-in for Minecraft's fluid the camera is in.
package net.minecraft.world.level.material;

public enum FogType { NONE, WATER, LAVA, POWDER_SNOW }
