// Stand-in for Minecraft's NBT compound tag.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds plain Java values here, not NBT tag objects as Minecraft does.
 */
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
    public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128347_(String key, double value) { values.put(key, value); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
}
