// Stand-in for Minecraft's client; serverPlayer is the server end of its connection.
package net.minecraft.client;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public net.minecraft.client.player.LocalPlayer player;
    public net.minecraft.world.level.Level level;
    /**
     * Real Minecraft has no such field; here it links the client to the server player.
     */
    public net.minecraft.server.level.ServerPlayer serverPlayer;
    public static Minecraft getInstance() { return INSTANCE; }

    public static class Options {
        public final KeyMapping keyJump = new KeyMapping(), keyUp = new KeyMapping(), keyDown = new KeyMapping(), keyLeft = new KeyMapping(), keyRight = new KeyMapping();
    }

    public static class KeyMapping {
        private boolean down;
        public boolean isDown() { return down; }
        public void setDown(boolean down) { this.down = down; }
    }
}
