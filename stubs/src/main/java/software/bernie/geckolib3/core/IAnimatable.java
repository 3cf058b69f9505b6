// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.IAnimatable (host class): something animated that
// registers its controllers and holds their factory.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public interface IAnimatable {
    void registerControllers(AnimationData data);

    AnimationFactory getFactory();
}
