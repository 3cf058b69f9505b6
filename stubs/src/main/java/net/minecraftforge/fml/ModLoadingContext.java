// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext (host class): the loading mod's context; keeps the
// configs it registers so the launcher can load their files. One mod only.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();
    private String modId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void setActiveModId(String modId) {
        this.modId = modId;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
