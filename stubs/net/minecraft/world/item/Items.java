// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
    public static final Item LEATHER_BOOTS = item(), CHAINMAIL_BOOTS = item(), IRON_BOOTS = item(), GOLDEN_BOOTS = item(), DIAMOND_BOOTS = item(), NETHERITE_BOOTS = item(), DIAMOND_HELMET = item();
    private static Item item() { return new Item(new Item.Properties()); }
}
