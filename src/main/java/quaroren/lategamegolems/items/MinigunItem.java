/*
 * Makes the minigun an item animated through GeckoLib. The constructor registers the item for
 * animation sync, and registerControllers attaches one controller named by controllerName.
 * onAnimationSync takes an id and a state code and starts the fire or spin animation on that id's
 * controller. The predicate keeps playing whatever is already set, so animations change only
 * through onAnimationSync. The tooltip override appends fixed stat lines.
 */
package quaroren.lategamegolems.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.network.GeckoLibNetwork;
import software.bernie.geckolib3.network.ISyncable;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class MinigunItem extends Item implements IAnimatable, ISyncable {

	public MinigunItem(Properties properties) {
		super(properties);
		// Registering in the constructor means each created instance is registered, so sync
		// messages can be routed to onAnimationSync.
		GeckoLibNetwork.registerSyncable(this);
	}

	/**
	 * Both the controller created in registerControllers and the lookups in onAnimationSync use
	 * this field, so they always name the same controller.
	 */
	public String controllerName = "controller";
	/**
	 * These are the state codes onAnimationSync compares against; any other value leaves the
	 * controller untouched.
	 */
	public static final int ANIM_FIRE = 1;
	public static final int ANIM_READY = 2;
	public AnimationFactory factory = GeckoLibUtil.createFactory(this);

	private <P extends Item & IAnimatable> PlayState predicate(AnimationEvent<P> event) {
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// A transition length of 0.00001 makes the switch between animations practically instant.
		data.addAnimationController(new AnimationController<MinigunItem>(this, controllerName, 0.00001F, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onAnimationSync(int id, int state) {
		if (state == ANIM_FIRE) {
			final AnimationController<?> controller = GeckoLibUtil.getControllerForID(this.factory, id, controllerName);
			// A loaded animation other than fire is replaced by an empty builder, and its cache is
			// cleared and marked for reload. This happens before the stopped check below, which
			// decides whether fire starts.
			if (controller.getCurrentAnimation() != null && !controller.getCurrentAnimation().animationName.equals("misc.lgg_minigun_fire")) {
				controller.setAnimation(new AnimationBuilder());
				controller.clearAnimationCache();
				controller.markNeedsReload();			
			}
			// Fire only starts from a stopped controller, so repeated ANIM_FIRE messages during a
			// running fire animation do not restart it.
			if (controller.getAnimationState() == AnimationState.Stopped) {
        		controller.markNeedsReload();
        		controller.setAnimation(new AnimationBuilder().playOnce("misc.lgg_minigun_fire"));
            }
       }
		if (state == ANIM_READY) {
			final AnimationController<?> controller = GeckoLibUtil.getControllerForID(this.factory, id, controllerName);
			// Spin also plays once and only from a stopped controller, so an ANIM_READY message
			// never cuts off a running fire or spin animation.
			if (controller.getAnimationState() == AnimationState.Stopped) {
        		controller.markNeedsReload();
        		controller.setAnimation(new AnimationBuilder().playOnce("misc.lgg_minigun_spin"));
            }
       }
    }
    
	/**
	 * Adds seven fixed lines after the base method's lines: the type and stats, followed by the
	 * restrictions in dark aqua and red.
	 */
	@Override
    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltip, ITooltipFlag pFlag) {
        super.func_77624_a(pStack, pLevel, pTooltip, pFlag);
        
        pTooltip.add(new TranslationTextComponent("TYPE: HEAVY-SPECIAL-WEAPON").func_240699_a_(TextFormatting.GREEN));
        pTooltip.add(new TranslationTextComponent("Fire rate: 2040 / min").func_240699_a_(TextFormatting.BLUE));
        pTooltip.add(new TranslationTextComponent("Range: 64 blocks").func_240699_a_(TextFormatting.BLUE));
        pTooltip.add(new TranslationTextComponent("Damage Per Bullet: 1.0 - 0.5 (damage lessens with distance)").func_240699_a_(TextFormatting.BLUE));
        pTooltip.add(new TranslationTextComponent("Does not harm Players, Golems and Villagers.").func_240699_a_(TextFormatting.DARK_AQUA));
        pTooltip.add(new TranslationTextComponent("Only Golem can use it.").func_240699_a_(TextFormatting.RED));
        pTooltip.add(new TranslationTextComponent("-50% movement speed while firing").func_240699_a_(TextFormatting.RED));
    }

}
