// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Fixed to the dedicated server here, whereas Forge sets it from the side the game launched
     * on.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
