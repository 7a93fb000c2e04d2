/*
 * Names the mod's three jump enchantments as keys in the enchantment registry, under the mod's
 * namespace. A key only points at data loaded elsewhere, and looking one up with no matching data
 * entry gives an empty Optional.
 */
package com.example.enchantedtraining.enchantment;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ModEnchantments {
    public static final ResourceKey<Enchantment> DOUBLE_JUMP = key("double_jump");
    public static final ResourceKey<Enchantment> TRIPLE_JUMP = key("triple_jump");
    public static final ResourceKey<Enchantment> QUADRUPLE_JUMP = key("quadruple_jump");

    private ModEnchantments() {
    }

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, name));
    }
}
