// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

import java.util.*;

public record Component(String key) {
    public static final Map<String, String> EN_US = new HashMap<>();

    public static Component m_237115_(String key) { return new Component(key); }
    public String getString() { return EN_US.getOrDefault(key, key); }
}
