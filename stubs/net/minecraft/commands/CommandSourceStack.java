// Stand-in for Minecraft's command source: the entity that runs a command, null from the server console.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;

public record CommandSourceStack(Entity m_81373_) {
}
