/*
 * Turns the jump-enchantment tier of the boots in a player's feet slot into movement. That means a
 * stronger ground jump, up to tier extra jumps in mid-air, and a small push each tick toward the
 * direction last asked for while airborne. The tier is 0 unless the boots are one of six listed
 * items. A static weak map holds per-player airborne state: jump requests and air-control intents
 * create it, a tick on the ground removes it, and the push runs only while it exists.
 */
package com.example.enchantedtraining.movement;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;

public final class TrainingMovementHandler {
    private static final Set<Item> TRAINING_BOOTS = Set.of(Items.LEATHER_BOOTS, Items.CHAINMAIL_BOOTS, Items.IRON_BOOTS,
            Items.GOLDEN_BOOTS, Items.DIAMOND_BOOTS, Items.NETHERITE_BOOTS);

    // Each player's airborne phase; landing removes it, so the next phase starts fresh.
    private static final Map<Player, AirborneState> AIRBORNE = new WeakHashMap<>();

    private TrainingMovementHandler() {
    }

    private static final class AirborneState {
        private int extraJumpsUsed;
        private float forward;
        private float strafe;
    }

    public static boolean isSupportedTrainingBoots(Item item) {
        return TRAINING_BOOTS.contains(item);
    }

    // Adds 0.1 upward speed per tier, as a Jump Boost of that level would.
    public static void boostGroundJump(Player player) {
        int tier = getTier(player);
        if (tier > 0) {
            // At tier 2, a 0.42 jump becomes 0.62.
            player.setDeltaMovement(player.getDeltaMovement().add(0D, 0.1D * tier, 0D));
        }
    }

    // Allows as many extra jumps per airborne phase as the tier.
    public static void handleExtraJumpRequest(ServerPlayer player, float forward, float strafe) {
        // Created even when the tier is 0; the entry stays until a grounded tick.
        AirborneState state = AIRBORNE.computeIfAbsent(player, p -> new AirborneState());
        // The tier is re-read on each request, so swapping boots mid-air changes the limit.
        if (state.extraJumpsUsed >= getTier(player)) {
            return;
        }
        state.extraJumpsUsed++;
        Vec3 motion = player.getDeltaMovement();
        Vec3 push = turnByYaw(player, forward, strafe, 0.2D);
        // Vertical speed is replaced, not added: falling at -0.3 becomes rising at 0.42.
        player.setDeltaMovement(new Vec3(motion.x + push.x, 0.42D, motion.z + push.z));
        // Fall height counts from this jump, not from the fall's start.
        player.resetFallDistance();
        player.hurtMarked = true;
    }

    public static void handleAirControlIntent(ServerPlayer player, float forward, float strafe) {
        AirborneState state = AIRBORNE.computeIfAbsent(player, p -> new AirborneState());
        state.forward = forward;
        state.strafe = strafe;
    }

    public static void tickPlayer(ServerPlayer player) {
        if (player.onGround()) {
            AIRBORNE.remove(player);
            return;
        }
        AirborneState state = AIRBORNE.get(player);
        // No entry means that neither an intent nor an extra jump arrived since landing.
        if (state != null && getTier(player) > 0) {
            Vec3 push = turnByYaw(player, state.forward, state.strafe, 0.02D);
            player.setDeltaMovement(player.getDeltaMovement().add(push.x, 0D, push.z));
            player.hurtMarked = true;
        }
    }

    // Forward runs along the facing (-sin yaw, 0, cos yaw); strafe +1 runs to the player's right.
    private static Vec3 turnByYaw(Player player, float forward, float strafe, double scale) {
        double yaw = Math.toRadians(player.getYRot());
        double sin = Math.sin(yaw);
        double cos = Math.cos(yaw);
        // Yaw 30, forward 1, strafe 0.5, scale 0.02: x = (-0.5 - 0.433) * 0.02 = -0.01866, z =
        // (0.866 - 0.25) * 0.02 = 0.01232.
        return new Vec3((-forward * sin - strafe * cos) * scale, 0D, (forward * cos - strafe * sin) * scale);
    }

    private static int getTier(Player player) {
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        if (boots.isEmpty() || !isSupportedTrainingBoots(boots.getItem())) {
            return 0;
        }
        return TrainingJumpEnchantments.getTier(EnchantmentHelper.getEnchantmentsForCrafting(boots));
    }
}
