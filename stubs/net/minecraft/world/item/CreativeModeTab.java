// Stand-in for Minecraft's creative inventory tab.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

import java.util.*;
import java.util.function.Supplier;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;

    public static Builder builder() { return new Builder(); }
    /**
     * Runs the generator again on every call, with null parameters; Minecraft instead fills the
     * list once, when the tab's contents are built.
     */
    public List<Item> displayItems() { List<Item> items = new ArrayList<>(); generator.accept(null, items::add); return items; }
    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
    public interface Output { void m_246326_(Item item); }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
