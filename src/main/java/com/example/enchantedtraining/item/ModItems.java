/*
 * Registers the mod's single item, a druid egg built as a DruidEggItem, through a deferred
 * register keyed to the mod id, and adds it to the spawn-egg creative tab when that tab's contents
 * are built.
 */
package com.example.enchantedtraining.item;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    private ModItems() {
    }

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, EnchantedTrainingMod.MODID);

    /**
     * The properties get their id from the same "druid_egg" key used for registration, so the two
     * strings must stay equal.
     */
    public static final RegistryObject<Item> DRUID_EGG = ITEMS.register("druid_egg",
            () -> new DruidEggItem(
                    new Item.Properties()
                            .setId(ITEMS.key("druid_egg"))));

    public static void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(DRUID_EGG.get());
        }
    }
}
