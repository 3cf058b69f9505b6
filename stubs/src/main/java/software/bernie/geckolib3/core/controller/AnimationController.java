// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.controller.AnimationController (host class): runs its
// predicate each frame and keeps the current animation and its state (transition, running, stopped, loop or next
// in queue); keyframes are not applied to bones.
package software.bernie.geckolib3.core.controller;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final double transitionLength;
    private final IAnimationPredicate<T> predicate;
    private final Deque<Animation> queue = new ArrayDeque<>();
    private List<String> cachedBuilder;
    private boolean needsReload;
    private Animation currentAnimation;
    private AnimationState animationState = AnimationState.Stopped;
    private double startTick = -1;

    /**
     * The animatable argument is ignored in this stub, where GeckoLib's controller keeps it.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.transitionLength = transitionLengthTicks;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        List<Animation> list = builder.getRawAnimationList();
        List<String> key = list.stream().map(a -> a.animationName + "/" + a.loop).collect(Collectors.toList());
        if (key.equals(cachedBuilder) && !needsReload) {
            return;
        }
        cachedBuilder = key;
        needsReload = false;
        queue.clear();
        queue.addAll(list);
        currentAnimation = queue.poll();
        animationState = currentAnimation == null ? AnimationState.Stopped : AnimationState.Transitioning;
        startTick = -1;
    }

    public void clearAnimationCache() {
        cachedBuilder = null;
    }

    public void markNeedsReload() {
        needsReload = true;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    public Animation getCurrentAnimation() {
        return currentAnimation;
    }

    public void process(double tick, AnimationEvent<T> event, ToDoubleFunction<String> lengthOf) {
        event.setController(this);
        if (predicate.test(event) == PlayState.STOP) {
            animationState = AnimationState.Stopped;
            currentAnimation = null;
            needsReload = true;
            return;
        }
        if (animationState == AnimationState.Stopped) {
            return;
        }
        if (startTick < 0) {
            startTick = tick;
        }
        if (animationState == AnimationState.Transitioning) {
            if (tick - startTick < transitionLength) {
                return;
            }
            animationState = AnimationState.Running;
            startTick = tick;
        }
        if (tick - startTick >= lengthOf.applyAsDouble(currentAnimation.animationName)) {
            startTick = tick;
            if (!currentAnimation.loop.isRepeatingAfterEnd()) {
                if (queue.isEmpty()) {
                    animationState = AnimationState.Stopped;
                } else {
                    currentAnimation = queue.poll();
                }
            }
        }
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
