/*
 * Tells GeckoLib where the minigun item's geometry JSON, texture PNG and animation JSON live, all
 * in the lategamegolems namespace. Each getter ignores its argument, so every MinigunItem instance
 * shares the same three files.
 */
package quaroren.lategamegolems.items.models;

import quaroren.lategamegolems.items.MinigunItem;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MinigunModel extends AnimatedGeoModel<MinigunItem>  {
	
	@Override
	public ResourceLocation getModelLocation(MinigunItem object) {
        return new ResourceLocation("lategamegolems", "geo/lgg_minigun.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MinigunItem object) {
        return new ResourceLocation("lategamegolems", "textures/item/lgg_minigun.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(MinigunItem animatable) {
        return new ResourceLocation("lategamegolems", "animations/lgg_minigun.animation.json");
    }
}
