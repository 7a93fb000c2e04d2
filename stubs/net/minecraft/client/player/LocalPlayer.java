// Stand-in for Minecraft.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public final ClientInput input = new ClientInput();
    /**
     * The real one needs many more arguments.
     */
    public LocalPlayer(net.minecraft.world.level.Level level) { super(level); }
}
