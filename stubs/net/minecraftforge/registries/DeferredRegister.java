// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public ResourceKey<T> key(String name) { return ResourceKey.create(registry, ResourceLocation.fromNamespaceAndPath(modid, name)); }
    /**
     * Runs every supplier at once, whereas Forge waits for the registry event.
     */
    public void register(net.minecraftforge.eventbus.api.bus.BusGroup modBusGroup) { entries.forEach(Runnable::run); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(key(name));
        // Duplicate names are not rejected, unlike in Forge.
        entries.add(() -> object.value = supplier.get());
        return object;
    }
}
