// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntOpenHashMap<>());
    private final Object2IntOpenHashMap<Holder<Enchantment>> levels;
    private ItemEnchantments(Object2IntOpenHashMap<Holder<Enchantment>> levels) { this.levels = levels; }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return levels.object2IntEntrySet(); }

    public static final class Mutable {
        private final Object2IntOpenHashMap<Holder<Enchantment>> levels;
        public Mutable(ItemEnchantments enchantments) { levels = new Object2IntOpenHashMap<>(enchantments.levels); }
        public int getLevel(Holder<Enchantment> enchantment) { return levels.getInt(enchantment); }
        public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
        public void removeIf(Predicate<Holder<Enchantment>> filter) { levels.keySet().removeIf(filter); }
        /**
         * Stores the level exactly as given, whereas Minecraft's set removes the entry when the
         * level is zero or less and caps higher levels at 255.
         */
        public void set(Holder<Enchantment> enchantment, int level) { levels.put(enchantment, level); }
        public void upgrade(Holder<Enchantment> enchantment, int level) { levels.put(enchantment, Math.max(level, levels.getInt(enchantment))); }
        public ItemEnchantments toImmutable() { return new ItemEnchantments(new Object2IntOpenHashMap<>(levels)); }
    }
}
