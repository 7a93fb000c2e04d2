// Stand-in for Minecraft.
package net.minecraft.client.player;

public class ClientInput {
    public net.minecraft.world.entity.player.Input keyPresses = net.minecraft.world.entity.player.Input.EMPTY;
    public net.minecraft.world.phys.Vec2 moveVector = net.minecraft.world.phys.Vec2.ZERO;
    public net.minecraft.world.phys.Vec2 getMoveVector() { return moveVector; }
}
