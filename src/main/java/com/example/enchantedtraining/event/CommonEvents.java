/*
 * Routes Forge events into the mod's logic. Player jumps go to the ground-jump boost, and
 * server-side player ticks go to the per-tick movement handler. Anvil updates become a jump-tier
 * upgrade: supported boots with a jump tier on the left and an item with a strictly higher tier on
 * the right. The result copies the left item, swaps its jump enchantment for the right's tier at
 * level 1, merges compatible other enchantments from the right, applies the rename, and sets the
 * XP cost through reflection.
 */
package com.example.enchantedtraining.event;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import com.example.enchantedtraining.movement.TrainingMovementHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class CommonEvents {
    private CommonEvents() {
    }

    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player) {
            TrainingMovementHandler.boostGroundJump(player);
        }
    }

    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // The ServerPlayer type plus the isClientSide check limits ticking to the logical server.
        if (event.getEntity() instanceof ServerPlayer serverPlayer && !serverPlayer.level().isClientSide()) {
            TrainingMovementHandler.tickPlayer(serverPlayer);
        }
    }

    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();
        if (left.isEmpty() || right.isEmpty() || !TrainingMovementHandler.isSupportedTrainingBoots(left.getItem())) {
            return;
        }

        ItemEnchantments leftEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(left);
        ItemEnchantments rightEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(right);
        int leftTier = TrainingJumpEnchantments.getTier(leftEnchantments);
        int rightTier = TrainingJumpEnchantments.getTier(rightEnchantments);
        // Example: left tier 1 with right tier 3 goes ahead. A right tier equal to or below the
        // left, or a left with no jump tier, returns with no output set.
        if (leftTier <= 0 || rightTier <= leftTier) {
            return;
        }

        // No output is offered while no server is running, because the enchantment registry comes
        // from the server.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) {
            return;
        }
        HolderLookup.RegistryLookup<Enchantment> registry = server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

        // Works on a copy so the left input is never modified.
        ItemStack result = left.copy();
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(result));
        // All jump enchantments are removed first so the result ends up holding exactly one.
        mutable.removeIf(TrainingJumpEnchantments::isJumpEnchantment);

        Holder<Enchantment> strongestHolder = TrainingJumpEnchantments.holderForTier(registry, rightTier);
        if (strongestHolder == null) {
            return;
        }
        // The new jump enchantment is always level 1, whatever level the right item had.
        mutable.set(strongestHolder, 1);

        // Jump entries are skipped here because the tier was already set above.
        for (var entry : rightEnchantments.entrySet()) {
            Holder<Enchantment> enchantment = entry.getKey();
            int level = entry.getIntValue();
            if (level <= 0 || TrainingJumpEnchantments.isJumpEnchantment(enchantment)) {
                continue;
            }
            // Other enchantments that can go on the boots are added only if already present or
            // compatible with what the result now holds; upgrade keeps the higher level.
            if (enchantment.value().canEnchant(result) && (mutable.getLevel(enchantment) > 0 || EnchantmentHelper.isEnchantmentCompatible(mutable.keySet(), enchantment))) {
                mutable.upgrade(enchantment, level);
            }
        }
        EnchantmentHelper.setEnchantments(result, mutable.toImmutable());

        // A null name leaves the copied name as is, a blank one removes any custom name, and
        // anything else becomes a literal name.
        String name = event.getName();
        if (name != null) {
            if (name.isBlank()) {
                result.remove(DataComponents.CUSTOM_NAME);
            } else {
                result.set(DataComponents.CUSTOM_NAME, Component.literal(name));
            }
        }

        event.setOutput(result);
        // Only one right-hand item is used up per upgrade.
        event.setMaterialCost(1);
        // Example: upgrading to tier 3 costs 8 levels.
        applyAnvilXpCost(event, TrainingJumpEnchantments.anvilCostForTier(rightTier));
    }

    // Tries setCost(long), then setCost(int), then writes the cost field directly
    private static void applyAnvilXpCost(AnvilUpdateEvent event, int cost) {
        // Any failure, such as a missing method, falls through to the next attempt. getMethod
        // finds only public methods, and getDeclaredField looks only at the runtime class, not its
        // superclasses. If every attempt fails, or the field is neither long nor int, the cost is
        // left unchanged.
        try {
            Method method = event.getClass().getMethod("setCost", long.class);
            method.invoke(event, (long) cost);
            return;
        } catch (Throwable ignored) {
        }

        try {
            Method method = event.getClass().getMethod("setCost", int.class);
            method.invoke(event, cost);
            return;
        } catch (Throwable ignored) {
        }

        try {
            Field field = event.getClass().getDeclaredField("cost");
            field.setAccessible(true);
            Class<?> type = field.getType();
            if (type == long.class) {
                field.setLong(event, cost);
            } else if (type == int.class) {
                field.setInt(event, cost);
            }
        } catch (Throwable ignored) {
        }
    }
}
