// Stand-in for Forge's registry object.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public T get() {
        // Forge throws NullPointerException here instead of IllegalStateException.
        if (value == null) throw new IllegalStateException("Registry object not present yet");
        return value;
    }
}
