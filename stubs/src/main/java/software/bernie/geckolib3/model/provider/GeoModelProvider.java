// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.provider.GeoModelProvider (host class): names an
// animatable's model and texture and loads geo files from the classpath on first use, one shared GeoModel per
// file.
package software.bernie.geckolib3.model.provider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class GeoModelProvider<T> {
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();

    public GeoModel getModel(ResourceLocation location) {
        // Models are read from the classpath on first request and then kept for good, where
        // GeckoLib loads them through the resource manager and reloads them with resources.
        return MODELS.computeIfAbsent(location, l -> {
            JsonObject json = readAsset(l);
            if (json == null) {
                throw new IllegalStateException("Could not find geo model " + l);
            }
            return new GeoModel(json);
        });
    }

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    protected static JsonObject readAsset(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        try (InputStream in = GeoModelProvider.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
