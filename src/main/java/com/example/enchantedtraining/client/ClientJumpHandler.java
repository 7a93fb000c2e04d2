/*
 * Runs after each client tick to track the local player's ground state, time airborne and jump-key
 * edges, and turns them into two kinds of server packets. One is an extra-jump request on a fresh
 * jump press once armed; the other is a stream of air-control updates carrying forward and strafe
 * intent in the range -1 to 1. All state is static and lives across ticks. The arming and counting
 * steps run before anything is sent, and the previous-tick flags are written last so the next tick
 * can compare against this one.
 */
package com.example.enchantedtraining.client;

import com.example.enchantedtraining.net.Networking;
import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.ClientInput;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.event.TickEvent;

public final class ClientJumpHandler {
    /**
     * Jump state from the previous tick, used to detect a fresh press rather than a held key.
     */
    private static boolean jumpWasPressed = false;
    private static boolean wasOnGround = true;
    /**
     * Arms only after the grace period with jump released, so the key still held from the ground
     * jump cannot trigger an extra jump.
     */
    private static boolean extraJumpArmed = false;
    // 99F is outside the intent range, so the next airborne tick always sends an update
    private static float lastAirForward = 99F;
    private static float lastAirStrafe = 99F;
    private static int ticksSinceGrounded = 0;
    private static final int GROUND_GRACE_TICKS = 8;

    private ClientJumpHandler() {
    }

    public static void onClientTick(TickEvent.ClientTickEvent.Post event) {
        Minecraft client = Minecraft.getInstance();
        // With no player or level, state is cleared so a new world starts grounded and unarmed.
        if (client.player == null || client.level == null) {
            jumpWasPressed = false;
            wasOnGround = true;
            extraJumpArmed = false;
            ticksSinceGrounded = 0;
            return;
        }

        boolean onGround = client.player.onGround();
        boolean jumpPressed = client.options.keyJump.isDown() || OptionalControllerCompat.isJumpPressed();
        boolean canRequestExtraJump = !client.player.getAbilities().flying && !client.player.isFallFlying();

        if (onGround) {
            ticksSinceGrounded = 0;
            extraJumpArmed = false;
        } else {
            ticksSinceGrounded++;
            // On the first tick off the ground, the count restarts at 1 and any arming is cleared.
            if (wasOnGround) {
                ticksSinceGrounded = 1;
                extraJumpArmed = false;
            }
            // Example: after leaving the ground, the count reaches 9 on the ninth airborne tick,
            // which is above 8; the handler arms only if jump is up by then, otherwise it waits
            // for release.
            if (ticksSinceGrounded > GROUND_GRACE_TICKS && !jumpPressed) {
                extraJumpArmed = true;
            }
        }

        float forward = resolveForwardIntent(client);
        float strafe = resolveStrafeIntent(client);

        // Needs a rising edge (pressed now, not pressed last tick), so holding jump sends one
        // request.
        if (!onGround && extraJumpArmed && jumpPressed && !jumpWasPressed && canRequestExtraJump) {
            Networking.sendToServer(new ExtraJumpC2SPayload(forward, strafe));
        }

        boolean airborneControl = !onGround && ticksSinceGrounded > GROUND_GRACE_TICKS && canRequestExtraJump;
        if (airborneControl) {
            // Sends when either intent moves by more than 0.01, and also on every even tickCount.
            // Example: holding forward at 1 still refreshes the server every other tick.
            if (Math.abs(forward - lastAirForward) > 0.01F || Math.abs(strafe - lastAirStrafe) > 0.01F || client.player.tickCount % 2 == 0) {
                Networking.sendToServer(new AirControlC2SPayload(forward, strafe));
                lastAirForward = forward;
                lastAirStrafe = strafe;
            }
        } else {
            // Resetting to the out-of-range value makes the first tick of the next airborne phase
            // always send.
            lastAirForward = 99F;
            lastAirStrafe = 99F;
        }

        jumpWasPressed = jumpPressed;
        wasOnGround = onGround;
    }

    /**
     * Prefers the analog move vector's y when it is above 0.001 in size, then the input's key
     * presses, then the raw key bindings. Pressing both forward and back gives 1 + -1 = 0.
     */
    private static float resolveForwardIntent(Minecraft client) {
        ClientInput input = client.player == null ? null : client.player.input;
        if (input != null) {
            Vec2 move = input.getMoveVector();
            if (move != null && Math.abs(move.y) > 0.001F) {
                return clampIntent(move.y);
            }
            Input keyPresses = input.keyPresses;
            if (keyPresses.forward() || keyPresses.backward()) {
                return clampIntent((keyPresses.forward() ? 1F : 0F) + (keyPresses.backward() ? -1F : 0F));
            }
        }

        float fromKeys = 0F;
        if (client.options.keyUp.isDown()) fromKeys += 1F;
        if (client.options.keyDown.isDown()) fromKeys -= 1F;
        return clampIntent(fromKeys);
    }

    /**
     * Same order as the forward case, using the vector's x. The key fallbacks map left to -1 and
     * right to +1.
     */
    private static float resolveStrafeIntent(Minecraft client) {
        ClientInput input = client.player == null ? null : client.player.input;
        if (input != null) {
            Vec2 move = input.getMoveVector();
            if (move != null && Math.abs(move.x) > 0.001F) {
                return clampIntent(move.x);
            }
            Input keyPresses = input.keyPresses;
            if (keyPresses.left() || keyPresses.right()) {
                return clampIntent((keyPresses.left() ? -1F : 0F) + (keyPresses.right() ? 1F : 0F));
            }
        }

        float fromKeys = 0F;
        if (client.options.keyLeft.isDown()) fromKeys -= 1F;
        if (client.options.keyRight.isDown()) fromKeys += 1F;
        return clampIntent(fromKeys);
    }

    private static float clampIntent(float value) {
        if (value > 1F) return 1F;
        if (value < -1F) return -1F;
        return value;
    }
}
