// Stand-in for Forge's net.minecraftforge.common.data.LanguageProvider (host class): collects translations
// (a duplicate key fails) and writes assets/<modid>/lang/<locale>.json, keys sorted.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public abstract class LanguageProvider implements IDataProvider {
    private final DataGenerator gen;
    private final String modid;
    private final String locale;
    private final Map<String, String> data = new TreeMap<>();

    public LanguageProvider(DataGenerator gen, String modid, String locale) {
        this.gen = gen;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        // Forge writes no lang file when no translations were added; this stub writes one every
        // run, e.g. {} for an empty provider.
        cache.write(gen.file("assets", new ResourceLocation(modid, locale), "lang"), json);
    }

    @Override
    public String func_200397_b() {
        return "Languages: " + locale;
    }

    /**
     * Forge takes block and item keys from getTranslationKey(); this stub builds them from the
     * registry name, so path a/b gives block.<ns>.a.b even when a block overrides its key.
     */
    private static String key(String kind, ResourceLocation id) {
        return kind + "." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }

    public void add(Block block, String name) {
        add(key("block", block.getRegistryName()), name);
    }

    public void add(Item item, String name) {
        add(key("item", item.getRegistryName()), name);
    }

    public void add(EntityType<?> type, String name) {
        add(type.func_210760_d(), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
