// Stand-in for Forge.
package net.minecraftforge.network;

public enum PacketDistributor {
    SERVER;
    public PacketDistributor noArg() { return this; }
}
