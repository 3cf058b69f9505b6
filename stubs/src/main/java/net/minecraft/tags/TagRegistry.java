// Stand-in for Minecraft 1.16.5's net.minecraft.tags.TagRegistry (host class): the named tags of one kind
// ("items", "blocks"). loadAll is the host's data pack load: afterwards each tag reads
// data/<ns>/tags/<kind>/<path>.json from every classpath root ("replace", "values" with ids and #tag
// references, {"id", "required"} entries); unknown ids are skipped. No reload listeners or syncing.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;

public class TagRegistry<T> {
    private static ClassLoader loader;
    private static int generation;
    private final String kind;
    private final Function<ResourceLocation, T> lookup;
    private final Map<ResourceLocation, NamedTag> tags = new ConcurrentHashMap<>();

    TagRegistry(String kind, Function<ResourceLocation, T> lookup) {
        this.kind = kind;
        this.lookup = lookup;
    }

    public static void loadAll(ClassLoader classLoader) {
        loader = classLoader;
        // Only records the loader and bumps the generation, so each tag rereads its files on its
        // next access; the host instead reads all tags when the data pack loads.
        generation++;
    }

    public Tags.IOptionalNamedTag<T> createOptional(ResourceLocation id) {
        return tags.computeIfAbsent(id, NamedTag::new);
    }

    private List<T> read(ResourceLocation id) {
        Set<T> values = new LinkedHashSet<>();
        String file = "data/" + id.func_110624_b() + "/tags/" + kind + "/" + id.func_110623_a() + ".json";
        try {
            for (URL url : Collections.list(loader.getResources(file))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                    if (json.has("values")) for (JsonElement e : json.getAsJsonArray("values")) {
                        String ref = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (ref.startsWith("#")) values.addAll(createOptional(new ResourceLocation(ref.substring(1))).func_230236_b_());
                        else {
                            T value = lookup.apply(new ResourceLocation(ref));
                            if (value != null) values.add(value);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ArrayList<>(values);
    }

    private class NamedTag implements Tags.IOptionalNamedTag<T> {
        private final ResourceLocation id;
        private List<T> values = List.of();
        private int loaded;

        NamedTag(ResourceLocation id) {
            this.id = id;
        }

        public ResourceLocation func_230234_a_() {
            return id;
        }

        public boolean func_230235_a_(T value) {
            return func_230236_b_().contains(value);
        }

        public List<T> func_230236_b_() {
            if (loaded != generation) {
                loaded = generation;
                values = List.of();
                values = read(id);
            }
            return values;
        }
    }
}
