// Stand-in for Forge.
package net.minecraftforge.network;

public interface Channel {
    interface VersionTest {
        boolean accepts(int version);
        static VersionTest exact(int expected) { return version -> version == expected; }
    }
}
