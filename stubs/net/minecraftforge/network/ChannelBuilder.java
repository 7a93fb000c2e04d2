// Stand-in for Forge.
package net.minecraftforge.network;

public final class ChannelBuilder {
    /**
     * The name and both version settings are ignored, whereas Forge checks protocol versions when
     * peers connect.
     */
    public static ChannelBuilder named(String name) { return new ChannelBuilder(); }
    public ChannelBuilder networkProtocolVersion(int version) { return this; }
    public ChannelBuilder acceptedVersions(Channel.VersionTest test) { return this; }
    public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
