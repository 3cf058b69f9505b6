// Stand-in for Minecraft 1.16.5's net.minecraft.data.IDataProvider (host class): a provider the data
// generator runs once, writing its files through the cache.
package net.minecraft.data;

import java.io.IOException;

public interface IDataProvider {
    void func_200398_a(DirectoryCache cache) throws IOException;

    String func_200397_b();
}
