package com.example.enchantedtraining.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.SpawnEggItem;

/**
 * No druid mob exists yet, so the druid egg spawns a witch.
 */
public final class DruidEggItem extends SpawnEggItem {
    public DruidEggItem(Properties properties) {
        super(EntityType.WITCH, properties);
    }
}
