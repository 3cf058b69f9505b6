// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.PlayState (host class): what a controller's predicate
// answers, keep playing or stop.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE, STOP
}
