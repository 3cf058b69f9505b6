// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.provider.data.EntityModelData (host class): the head
// angles (degrees) an entity renderer hands to its model through the AnimationEvent.
package software.bernie.geckolib3.model.provider.data;

/**
 * Lacks the isSitting and isChild flags of GeckoLib's class.
 */
public class EntityModelData {
    public float headPitch;
    public float netHeadYaw;
}
