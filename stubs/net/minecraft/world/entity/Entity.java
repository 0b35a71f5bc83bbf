// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected Level level;
    public double x, y, z;
    protected float yRot, xRot;
    public Vec3 motion = Vec3.f_82478_;
    public float f_19789_;
    public int air = 300;

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public boolean m_5833_() { return false; }
    public void m_20301_(int air) { this.air = air; }
    public int m_6062_() { return 300; }
    public MinecraftServer m_20194_() { return m_9236_() instanceof ServerLevel level ? level.server : null; }
    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
