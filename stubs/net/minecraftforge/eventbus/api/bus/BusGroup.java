// Stand-in for Forge.
package net.minecraftforge.eventbus.api.bus;

public final class BusGroup {}
