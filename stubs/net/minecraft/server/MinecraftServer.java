// Stand-in for Minecraft: creating it loads data/<namespace>/enchantment/*.json from the classpath.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer implements AutoCloseable {
    private final Map<ResourceKey<Enchantment>, Holder.Reference<Enchantment>> enchantments = new HashMap<>();

    public MinecraftServer() throws Exception {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:*/enchantment/*.json");
        for (var url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
            Path root = Path.of(url.toURI());
            try (var files = Files.walk(root)) {
                for (Path file : files.map(root::relativize).filter(matcher::matches).toList()) {
                    var json = JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject();
                    Set<ResourceKey<Enchantment>> exclusiveSet = new HashSet<>();
                    if (json.has("exclusive_set")) json.getAsJsonArray("exclusive_set").forEach(id -> exclusiveSet.add(key(id.getAsString())));
                    var key = key(file.getName(0) + ":" + file.getFileName().toString().replace(".json", ""));
                    enchantments.put(key, new Holder.Reference<>(key, new Enchantment(exclusiveSet, json.get("supported_items").getAsString())));
                }
            }
        }
        ServerLifecycleHooks.currentServer = this;
    }

    private static ResourceKey<Enchantment> key(String id) { return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id)); }
    public MinecraftServer registryAccess() { return this; }
    /**
     * Only clears the hook, whereas Minecraft's close stops the server.
     */
    public void close() { ServerLifecycleHooks.currentServer = null; }

    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> enchantmentRegistry) {
        // Ignores its argument and always serves the enchantment map, whereas Minecraft returns
        // the registry the key names.
        return key -> Optional.ofNullable((Holder.Reference<T>) (Object) enchantments.get(key));
    }
}
