// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
    /**
     * The helmet is untagged here, unlike Minecraft's enchantable helmet.
     */
    public static final Item LEATHER_BOOTS = boots(), CHAINMAIL_BOOTS = boots(), IRON_BOOTS = boots(), GOLDEN_BOOTS = boots(), DIAMOND_BOOTS = boots(), NETHERITE_BOOTS = boots(), DIAMOND_HELMET = new Item(new Item.Properties());
    private static Item boots() { Item boots = new Item(new Item.Properties()); boots.tags = java.util.Set.of("#minecraft:enchantable/armor", "#minecraft:enchantable/foot_armor"); return boots; }
}
