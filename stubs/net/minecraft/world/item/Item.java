// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}
    public static class Properties {
        public Properties setId(net.minecraft.resources.ResourceKey<Item> id) { return this; }
    }
}
