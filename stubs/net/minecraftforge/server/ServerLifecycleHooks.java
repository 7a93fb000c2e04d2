// Stand-in for Forge.
package net.minecraftforge.server;

public final class ServerLifecycleHooks {
    /**
     * Nothing here sets it, whereas Forge tracks the running server.
     */
    public static net.minecraft.server.MinecraftServer currentServer;
    public static net.minecraft.server.MinecraftServer getCurrentServer() { return currentServer; }
}
