// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.IAnimationTickable (host class): an animatable whose
// animations run on its own tick count.
package software.bernie.geckolib3.core;

public interface IAnimationTickable {
    int tickTimer();
}
