// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.manager.AnimationFactory (host class): one
// AnimationData per instance id (entity id, item stack id), created with the animatable's controllers on first
// use.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData getOrCreateAnimationData(int id) {
        return data.computeIfAbsent(id, k -> {
            AnimationData d = new AnimationData();
            animatable.registerControllers(d);
            return d;
        });
    }
}
