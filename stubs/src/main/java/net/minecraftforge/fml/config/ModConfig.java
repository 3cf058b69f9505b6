// Stand-in for Forge's net.minecraftforge.fml.config.ModConfig (host class): a registered config spec with its
// type and file name (<modid>-<type>.toml). No config tracking, reloading or per-world server configs.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getFileName() {
        return fileName;
    }

    public enum Type { COMMON, CLIENT, SERVER }
}
