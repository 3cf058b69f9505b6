// Stand-in for Minecraft 1.16.5's net.minecraft.data.DataGenerator (host class): holds the output folder
// and the providers, and runs them in the order added (no timing log, no stale-file cleanup).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class DataGenerator {
    private final Path output;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) {
        this.output = output;
    }

    public Path file(String pack, ResourceLocation id, String folder) {
        return output.resolve(pack).resolve(id.func_110624_b()).resolve(folder).resolve(id.func_110623_a() + ".json");
    }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    public void func_200392_c() throws IOException {
        DirectoryCache cache = new DirectoryCache();
        for (IDataProvider p : providers) p.func_200398_a(cache);
    }
}
