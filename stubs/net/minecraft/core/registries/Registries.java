// Stand-in for Minecraft.
package net.minecraft.core.registries;

import static net.minecraft.resources.ResourceKey.createRegistryKey;
import static net.minecraft.resources.ResourceLocation.parse;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;

public final class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = createRegistryKey(parse("item"));
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = createRegistryKey(parse("enchantment"));
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = createRegistryKey(parse("creative_mode_tab"));
}
