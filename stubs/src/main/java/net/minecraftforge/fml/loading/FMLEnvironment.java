// Stand-in for Forge's net.minecraftforge.fml.loading.FMLEnvironment (host class): which side this process runs
// as; set by the launcher before the mod is built.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
