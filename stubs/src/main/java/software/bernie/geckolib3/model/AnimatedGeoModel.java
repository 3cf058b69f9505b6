// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.AnimatedGeoModel (host class): a model whose bones go
// to its AnimationProcessor; each frame runs the controllers on a wall clock in ticks, with animation lengths read
// from the animation file (missing file or entry: length 0).
package software.bernie.geckolib3.model;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class AnimatedGeoModel<T extends IAnimatable> extends GeoModelProvider<T> {
    private static final Map<ResourceLocation, Map<String, Double>> LENGTHS = new HashMap<>();
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private GeoModel currentModel;

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    @Override
    public GeoModel getModel(ResourceLocation location) {
        GeoModel model = super.getModel(location);
        if (model != currentModel) {
            processor.setModel(model);
            currentModel = model;
        }
        return model;
    }

    public AnimationProcessor<T> getAnimationProcessor() {
        return processor;
    }

    public IBone getBone(String name) {
        return processor.getBone(name);
    }

    public void setCustomAnimations(T animatable, int instanceId, AnimationEvent<T> animationEvent) {
        getModel(getModelLocation(animatable));
        Map<String, Double> lengths = LENGTHS.computeIfAbsent(getAnimationFileLocation(animatable), l -> {
            Map<String, Double> m = new HashMap<>();
            JsonObject json = readAsset(l);
            if (json != null && json.has("animations")) {
                json.getAsJsonObject("animations").entrySet().forEach(e -> {
                    JsonObject a = e.getValue().getAsJsonObject();
                    // An animation without animation_length gets length 0 in this stub, where
                    // GeckoLib derives the length from its last keyframe.
                    m.put(e.getKey(), a.has("animation_length") ? a.get("animation_length").getAsDouble() * 20 : 0);
                });
            }
            return m;
        });
        processor.tickAnimation(animatable, instanceId, currentTick(animatable, animationEvent.getPartialTick()), animationEvent,
                name -> lengths.getOrDefault(name, 0.0));
    }

    protected double currentTick(T animatable, float partialTick) {
        return System.nanoTime() / 5.0E7;
    }
}
