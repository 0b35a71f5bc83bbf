// Stand-in for Forge's fog events.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
    private final Camera camera;

    public ViewportEvent(Camera camera) { this.camera = camera; }
    public Camera getCamera() { return camera; }

    public static class ComputeFogColor extends ViewportEvent {
        /**
         * Starts from fixed colour values here; Forge fills them from the renderer's computed fog
         * colour.
         */
        public float red = 0.75f, green = 0.85f, blue = 1.0f;

        public ComputeFogColor(Camera camera) { super(camera); }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }

    public static class RenderFog extends ViewportEvent {
        public float near, far;

        public RenderFog(Camera camera, float near, float far) { super(camera); this.near = near; this.far = far; }
        public float getFarPlaneDistance() { return far; }
        public void setFarPlaneDistance(float far) { this.far = far; }
        public void setNearPlaneDistance(float near) { this.near = near; }
    }
}
