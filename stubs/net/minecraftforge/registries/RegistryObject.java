// Stand-in for Forge.
package net.minecraftforge.registries;

public final class RegistryObject<T> {
    private final net.minecraft.resources.ResourceKey<? super T> key;
    T value;
    RegistryObject(net.minecraft.resources.ResourceKey<? super T> key) { this.key = key; }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + key.location());
        return value;
    }
}
