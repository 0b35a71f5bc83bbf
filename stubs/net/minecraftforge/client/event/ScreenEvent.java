// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    public static class Opening extends ScreenEvent {
        private final Screen newScreen;

        public Opening(Screen newScreen) { this.newScreen = newScreen; }
        public Screen getNewScreen() { return newScreen; }
    }
}
