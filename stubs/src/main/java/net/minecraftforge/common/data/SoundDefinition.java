// Stand-in for Forge's net.minecraftforge.common.data.SoundDefinition (host class): one entry of
// sounds.json, a list of sound files each optionally streamed; the other sound options are left out.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class SoundDefinition {
    final List<Sound> sounds = new ArrayList<>();

    public SoundDefinition with(Sound... more) {
        sounds.addAll(List.of(more));
        return this;
    }

    JsonObject toJson() {
        JsonArray list = new JsonArray();
        for (Sound s : sounds) list.add(s.toJson());
        JsonObject json = new JsonObject();
        json.add("sounds", list);
        return json;
    }

    public static class Sound {
        final ResourceLocation name;
        private boolean stream;

        /**
         * Forge's Sound can also point at another sound event instead of a file; here every sound
         * is a file, so the provider checks each one.
         */
        Sound(ResourceLocation name) {
            this.name = name;
        }

        public Sound stream() {
            stream = true;
            return this;
        }

        JsonElement toJson() {
            if (!stream) return new JsonPrimitive(name.toString());
            JsonObject json = new JsonObject();
            json.addProperty("name", name.toString());
            json.addProperty("stream", true);
            return json;
        }
    }
}
