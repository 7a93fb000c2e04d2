/*
 * Recognises the three jump enchantments by registry key and ranks them as tiers 1 to 3: double,
 * triple and quadruple. From an item's enchantment set it finds the strongest tier or counts the
 * jump entries, ignoring levels of 0 or below. It also maps a tier back to a registry holder and
 * gives the anvil XP cost for each tier.
 */
package com.example.enchantedtraining.enchantment;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class TrainingJumpEnchantments {
    private TrainingJumpEnchantments() {
    }

    public static boolean isJumpEnchantment(Holder<Enchantment> holder) {
        return hasKey(holder, ModEnchantments.DOUBLE_JUMP)
                || hasKey(holder, ModEnchantments.TRIPLE_JUMP)
                || hasKey(holder, ModEnchantments.QUADRUPLE_JUMP);
    }

    /**
     * Checked strongest first; a holder that is not a jump enchantment, or has no key, gives 0.
     */
    public static int getTier(Holder<Enchantment> holder) {
        if (hasKey(holder, ModEnchantments.QUADRUPLE_JUMP)) return 3;
        if (hasKey(holder, ModEnchantments.TRIPLE_JUMP)) return 2;
        if (hasKey(holder, ModEnchantments.DOUBLE_JUMP)) return 1;
        return 0;
    }

    /**
     * Example: double jump at level 1 plus triple jump at level 1 gives 2; an empty set gives 0.
     */
    public static int getTier(ItemEnchantments enchantments) {
        int strongest = 0;
        for (var entry : enchantments.entrySet()) {
            if (entry.getIntValue() <= 0) {
                continue;
            }
            strongest = Math.max(strongest, getTier(entry.getKey()));
        }
        return strongest;
    }

    public static int count(ItemEnchantments enchantments) {
        int count = 0;
        for (var entry : enchantments.entrySet()) {
            if (entry.getIntValue() > 0 && isJumpEnchantment(entry.getKey())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns null for a tier outside 1 to 3 or a key missing from the registry, so callers must
     * check.
     */
    public static Holder<Enchantment> holderForTier(HolderLookup.RegistryLookup<Enchantment> registry, int tier) {
        return switch (tier) {
            case 1 -> registry.get(ModEnchantments.DOUBLE_JUMP).orElse(null);
            case 2 -> registry.get(ModEnchantments.TRIPLE_JUMP).orElse(null);
            case 3 -> registry.get(ModEnchantments.QUADRUPLE_JUMP).orElse(null);
            default -> null;
        };
    }

    /**
     * Cost rises by 2 per tier, so tier 2 costs 6; any other tier costs 0.
     */
    public static int anvilCostForTier(int tier) {
        return switch (tier) {
            case 1 -> 4;
            case 2 -> 6;
            case 3 -> 8;
            default -> 0;
        };
    }

    /**
     * Direct holders without a registry key never match.
     */
    private static boolean hasKey(Holder<Enchantment> holder, ResourceKey<Enchantment> key) {
        Optional<ResourceKey<Enchantment>> actual = holder.unwrapKey();
        return actual.isPresent() && actual.get().equals(key);
    }
}
