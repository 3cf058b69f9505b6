// Stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper (host class): answers whether a
// resource is in the given pack folders, on the classpath, or generated earlier in this run. The vanilla jar
// isn't there, so every minecraft resource counts as present.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> packs;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks) {
        packs = new ArrayList<>(existingPacks);
    }

    private static String path(ResourceLocation loc, ResourcePackType type, String suffix, String prefix) {
        return type.func_198956_a() + "/" + loc.func_110624_b() + "/" + prefix + "/" + loc.func_110623_a() + suffix;
    }

    public boolean exists(ResourceLocation loc, ResourcePackType type, String suffix, String prefix) {
        String path = path(loc, type, suffix, prefix);
        if (loc.func_110624_b().equals("minecraft") || generated.contains(path)) return true;
        for (Path pack : packs) if (Files.isRegularFile(pack.resolve(path))) return true;
        return ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, ResourcePackType type, String suffix, String prefix) {
        generated.add(path(loc, type, suffix, prefix));
    }
}
