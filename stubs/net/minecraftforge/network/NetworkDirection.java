// Stand-in for Forge.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER }
