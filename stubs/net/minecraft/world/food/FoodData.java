// Stand-in for Minecraft's food data.
package net.minecraft.world.food;

public class FoodData {
    private int food = 20;
    public float saturation = 5;

    public int m_38702_() { return food; }
    public void m_38705_(int food) { this.food = food; }
    public void m_38717_(float saturation) { this.saturation = saturation; }
}
