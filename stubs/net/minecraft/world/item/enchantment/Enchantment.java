// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

public record Enchantment(java.util.Set<net.minecraft.resources.ResourceKey<Enchantment>> exclusiveSet, String supportedItems) {
    public boolean canEnchant(net.minecraft.world.item.ItemStack stack) { return stack.getItem().tags.contains(supportedItems); }
}
