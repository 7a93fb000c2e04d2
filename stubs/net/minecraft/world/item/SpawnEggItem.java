// Stand-in for Minecraft.
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
    /**
     * Entity type ignored.
     */
    public SpawnEggItem(net.minecraft.world.entity.EntityType<?> type, Properties properties) { super(properties); }
}
