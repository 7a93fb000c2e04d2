// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Item {
    public java.util.Set<String> tags = java.util.Set.of();
    public Item(Properties properties) {}
    public static class Properties {
        /**
         * Drops the id, which Minecraft stores.
         */
        public Properties setId(net.minecraft.resources.ResourceKey<Item> id) { return this; }
    }
}
