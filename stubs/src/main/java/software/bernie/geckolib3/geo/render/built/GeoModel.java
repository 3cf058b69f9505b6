// Stand-in for GeckoLib 3's software.bernie.geckolib3.geo.render.built.GeoModel (host class): the bone tree of one
// geo file, read from its "minecraft:geometry" bones (name, parent, pivot, rotation in degrees); cubes are not
// read.
package software.bernie.geckolib3.geo.render.built;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public class GeoModel {
    public final List<GeoBone> topLevelBones = new ArrayList<>();
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public GeoModel(JsonObject json) {
        JsonArray list = json.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
        for (JsonElement e : list) {
            JsonObject b = e.getAsJsonObject();
            float[] rotation = floats(b, "rotation");
            for (int i = 0; i < 3; i++) {
                // Angles are only converted to radians here, where GeckoLib's model builder also
                // negates the X and Y rotations.
                rotation[i] = (float) Math.toRadians(rotation[i]);
            }
            String name = b.get("name").getAsString();
            bones.put(name, new GeoBone(name, floats(b, "pivot"), rotation));
        }
        for (JsonElement e : list) {
            JsonObject b = e.getAsJsonObject();
            GeoBone bone = bones.get(b.get("name").getAsString());
            if (b.has("parent")) {
                bones.get(b.get("parent").getAsString()).childBones.add(bone);
            } else {
                topLevelBones.add(bone);
            }
        }
    }

    private static float[] floats(JsonObject o, String key) {
        float[] f = new float[3];
        if (o.has(key)) {
            for (int i = 0; i < 3; i++) {
                f[i] = o.getAsJsonArray(key).get(i).getAsFloat();
            }
        }
        return f;
    }

    public Optional<GeoBone> getBone(String name) {
        return Optional.ofNullable(bones.get(name));
    }

    public void forEachBone(Consumer<GeoBone> action) {
        bones.values().forEach(action);
    }
}
