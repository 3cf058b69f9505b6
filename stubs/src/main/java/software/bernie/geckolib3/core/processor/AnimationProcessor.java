// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.processor.AnimationProcessor (host class): holds the
// current model's bones by name, puts them back in their initial pose each frame and runs the instance's
// controllers; keyframes are not applied.
package software.bernie.geckolib3.core.processor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToDoubleFunction;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public class AnimationProcessor<T extends IAnimatable> {
    private final Map<String, GeoBone> bones = new HashMap<>();

    public void setModel(GeoModel model) {
        bones.clear();
        model.forEachBone(b -> bones.put(b.name, b));
    }

    public IBone getBone(String name) {
        GeoBone bone = bones.get(name);
        if (bone == null) {
            throw new IllegalArgumentException("Could not find bone: " + name);
        }
        return bone;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickAnimation(T animatable, int instanceId, double tick, AnimationEvent<T> event, ToDoubleFunction<String> lengthOf) {
        bones.values().forEach(GeoBone::resetRotation);
        for (AnimationController controller : animatable.getFactory().getOrCreateAnimationData(instanceId).getAnimationControllers().values()) {
            controller.process(tick, event, lengthOf);
        }
    }
}
