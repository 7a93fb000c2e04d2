// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    /**
     * Only a null item is empty; Minecraft also counts air and a zero count.
     */
    public boolean isEmpty() { return item == null; }
    public Item getItem() { return item; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public void remove(DataComponentType<?> type) { components.remove(type); }

    public ItemStack copy() { ItemStack copy = new ItemStack(item); copy.components.putAll(components); return copy; }

    public void enchant(net.minecraft.core.Holder<Enchantment> enchantment, int level) {
        var enchantments = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(this));
        enchantments.upgrade(enchantment, level);
        EnchantmentHelper.setEnchantments(this, enchantments.toImmutable());
    }
}
