// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.AnimatedTickingGeoModel (host class): an animated
// model whose clock is the animatable's own tick count plus the partial tick.
package software.bernie.geckolib3.model;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;

public abstract class AnimatedTickingGeoModel<T extends IAnimatable & IAnimationTickable> extends AnimatedGeoModel<T> {
    @Override
    protected double currentTick(T animatable, float partialTick) {
        return animatable.tickTimer() + partialTick;
    }
}
