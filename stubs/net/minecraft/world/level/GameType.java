// Stand-in for Minecraft's game modes.
package net.minecraft.world.level;

import java.util.*;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public String m_46405_() { return name().toLowerCase(Locale.ROOT); }
    public static GameType m_46400_(String name) { return Arrays.stream(values()).filter(t -> t.m_46405_().equals(name)).findFirst().orElse(SURVIVAL); }
}
