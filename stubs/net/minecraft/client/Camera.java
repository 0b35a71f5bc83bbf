// Stand-in for Minecraft's camera.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public record Camera(FogType m_167685_) {
}
