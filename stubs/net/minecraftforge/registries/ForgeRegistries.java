// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    /**
     * A registry key here, whereas Forge's ITEMS is the registry itself.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = Registries.ITEM;
}
