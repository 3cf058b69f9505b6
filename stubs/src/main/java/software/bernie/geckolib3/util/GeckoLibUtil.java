// Stand-in for GeckoLib 3's software.bernie.geckolib3.util.GeckoLibUtil (host class): factories, controller lookup
// by instance id, and the GeckoLib id kept in an item stack's tag (a random id instead of the world's saved
// counter).
package software.bernie.geckolib3.util;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GeckoLibUtil {
    private static final String ID_KEY = "GeckoLibID";

    public static AnimationFactory createFactory(IAnimatable animatable) {
        return new AnimationFactory(animatable);
    }

    public static AnimationController<?> getControllerForID(AnimationFactory factory, int id, String name) {
        return factory.getOrCreateAnimationData(id).getAnimationControllers().get(name);
    }

    public static int guaranteeIDForStack(ItemStack stack, ServerWorld world) {
        CompoundNBT tag = stack.func_196082_o();
        if (!tag.func_74764_b(ID_KEY)) {
            // Ids start at 1, so 0 from getIDFromStack means the stack has no id yet.
            tag.func_74768_a(ID_KEY, ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE));
        }
        return tag.func_74762_e(ID_KEY);
    }

    public static int getIDFromStack(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag == null ? 0 : tag.func_74762_e(ID_KEY);
    }
}
