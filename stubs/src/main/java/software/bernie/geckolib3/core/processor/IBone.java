// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.processor.IBone (host class): a model bone whose
// rotation (radians) and visibility can be changed.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    void setRotationX(float value);

    void setRotationY(float value);

    boolean isHidden();

    void setHidden(boolean hidden);
}
