// Stand-in for Forge's net.minecraftforge.common.data.SoundDefinitionsProvider (host class): collects the
// sound definitions (a duplicate fails), checks each sound file exists and writes assets/<modid>/sounds.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public abstract class SoundDefinitionsProvider implements IDataProvider {
    private final DataGenerator gen;
    private final String modId;
    private final ExistingFileHelper helper;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(DataGenerator gen, String modId, ExistingFileHelper helper) {
        this.gen = gen;
        this.modId = modId;
        this.helper = helper;
    }

    public abstract void registerSounds();

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        sounds.clear();
        registerSounds();
        JsonObject json = new JsonObject();
        sounds.forEach((name, def) -> {
            for (SoundDefinition.Sound s : def.sounds) {
                // Forge checks every sound, logs each problem and then throws once; this stub
                // stops at the first missing file. For example, mymod:music/a must exist as
                // assets/mymod/sounds/music/a.ogg.
                if (!helper.exists(s.name, ResourcePackType.CLIENT_RESOURCES, ".ogg", "sounds")) throw new IllegalStateException("Sound file " + s.name + " of " + name + " does not exist");
            }
            json.add(name, def.toJson());
        });
        cache.write(gen.file("assets", new ResourceLocation(modId, "sounds"), ""), json);
    }

    @Override
    public String func_200397_b() {
        return "Sound Definitions";
    }

    protected static SoundDefinition definition() {
        return new SoundDefinition();
    }

    protected static SoundDefinition.Sound sound(ResourceLocation name) {
        return new SoundDefinition.Sound(name);
    }

    protected void add(Supplier<SoundEvent> event, SoundDefinition definition) {
        ResourceLocation id = event.get().func_187503_a();
        if (!id.func_110624_b().equals(modId)) throw new IllegalArgumentException("Sound " + id + " is not in namespace " + modId);
        if (sounds.put(id.func_110623_a(), definition) != null) throw new IllegalStateException("Duplicate sound definition " + id);
    }
}
