// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.AnimationState (host class): the state of an animation
// controller.
package software.bernie.geckolib3.core;

public enum AnimationState {
    Running, Transitioning, Stopped
}
