/*
 * GeckoLib model for LGGEntityDeactive that returns fixed geometry, texture and animation paths in
 * the lategamegolems namespace. It ignores the entity argument and sets no bone rotations itself,
 * so all posing comes from the animation file.
 */
package quaroren.lategamegolems.entities.models;

import quaroren.lategamegolems.entities.LGGEntityDeactive;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

public class LGGEntityDeactiveModel extends AnimatedTickingGeoModel<LGGEntityDeactive> {
	@Override
	public ResourceLocation getModelLocation(LGGEntityDeactive object) {
		return new ResourceLocation("lategamegolems" , "geo/lgg_entity_deactive.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(LGGEntityDeactive object) {
		return new ResourceLocation("lategamegolems" , "textures/entity/lgg_entity_deactive.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(LGGEntityDeactive animatable) {
		return new ResourceLocation("lategamegolems", "animations/lgg_entity_deactive.animation.json");
	}
}
