// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

/**
 * No jump, shift or sprint flags, unlike Minecraft.
 */
public record Input(boolean forward, boolean backward, boolean left, boolean right) {
    public static final Input EMPTY = new Input(false, false, false, false);
}
