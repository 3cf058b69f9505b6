// Stand-in for Minecraft 1.16.5's net.minecraft.data.TagsProvider (host class): collects the tags the
// subclass fills and writes each as data/<ns>/tags/<folder>/<path>.json ("replace": false, entries in order).
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;

public abstract class TagsProvider<T> implements IDataProvider {
    private final DataGenerator gen;
    private final String folder;
    private final Function<T, ResourceLocation> names;
    private final Map<String, Builder<T>> tags = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator gen, String folder, Function<T, ResourceLocation> names) {
        this.gen = gen;
        this.folder = folder;
        this.names = names;
    }

    protected abstract void func_200432_c();

    protected Builder<T> func_240522_a_(ITag.INamedTag<T> tag) {
        return tags.computeIfAbsent(tag.func_230234_a_().toString(), k -> new Builder<>(names));
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        tags.clear();
        func_200432_c();
        for (Map.Entry<String, Builder<T>> e : tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", e.getValue().values);
            cache.write(gen.file("data", new ResourceLocation(e.getKey()), "tags/" + folder), json);
        }
    }

    public static class Builder<T> {
        private final JsonArray values = new JsonArray();
        private final Function<T, ResourceLocation> names;

        private Builder(Function<T, ResourceLocation> names) {
            this.names = names;
        }

        public Builder<T> func_240532_a_(T entry) {
            values.add(names.apply(entry).toString());
            return this;
        }
    }
}
