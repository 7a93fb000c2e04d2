// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    /**
     * Always reads ENCHANTMENTS, whereas Minecraft reads stored ones for enchanted books.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return Objects.requireNonNullElse(stack.get(DataComponents.ENCHANTMENTS), ItemEnchantments.EMPTY); }
    public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) { stack.set(DataComponents.ENCHANTMENTS, enchantments); }

    // Clash: the same enchantment, or either lists the other in its exclusive set.
    public static boolean isEnchantmentCompatible(Collection<Holder<Enchantment>> present, Holder<Enchantment> candidate) {
        var key = candidate.unwrapKey().orElseThrow();
        return present.stream().noneMatch(other -> other.unwrapKey().orElseThrow() == key || other.value().exclusiveSet().contains(key)
                || candidate.value().exclusiveSet().contains(other.unwrapKey().orElseThrow()));
    }
}
