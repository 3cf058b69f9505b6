// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.event.predicate.AnimationEvent (host class): what a
// frame hands to the predicates and the model (limb swing, partial tick, extra data such as EntityModelData, the
// controller being run).
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;
import java.util.stream.Collectors;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

/**
 * Unlike GeckoLib's event, this one carries no animatable and no moving flag.
 */
public class AnimationEvent<T extends IAnimatable> {
    private final float limbSwing;
    private final float limbSwingAmount;
    private final float partialTick;
    private final List<Object> extraData;
    private AnimationController<T> controller;

    public AnimationEvent(float limbSwing, float limbSwingAmount, float partialTick, List<Object> extraData) {
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.extraData = extraData;
    }

    public float getLimbSwing() {
        return limbSwing;
    }

    public float getLimbSwingAmount() {
        return limbSwingAmount;
    }

    public float getPartialTick() {
        return partialTick;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }

    public <D> List<D> getExtraDataOfType(Class<D> type) {
        return extraData.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
