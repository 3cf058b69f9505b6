// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.builder.AnimationBuilder (host class): an ordered list
// of animations a controller plays one after the other.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<Animation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String name, ILoopType loop) {
        animations.add(new Animation(name, loop));
        return this;
    }

    public AnimationBuilder playOnce(String name) {
        return addAnimation(name, ILoopType.EDefaultLoopTypes.PLAY_ONCE);
    }

    public List<Animation> getRawAnimationList() {
        return animations;
    }
}
