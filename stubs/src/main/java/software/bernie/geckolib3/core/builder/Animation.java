// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.builder.Animation (host class): one named animation
// queued by a builder, with its loop type; keyframes are not kept.
package software.bernie.geckolib3.core.builder;

public class Animation {
    public final String animationName;
    public final ILoopType loop;

    public Animation(String animationName, ILoopType loop) {
        this.animationName = animationName;
        this.loop = loop;
    }
}
