/*
 * Draws the golem's armor and, when it carries a minigun, its ammo box, as extra texture passes
 * over the model at MODEL. Each call fetches that model, looks up its armor and ammobox bones, and
 * shows or hides them from the entity's state before rendering. This means bone visibility is held
 * on the model object, not in this layer. The ammo pass uses AMMO_TEXTURE, and the armor pass
 * takes its texture from armorTextures keyed by the entity's armor value. While
 * animatable.func_82150_aj() returns true nothing is touched, so the bones keep whatever
 * visibility they last had.
 */
package quaroren.lategamegolems.entities.renderer.layers;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import quaroren.lategamegolems.entities.LGGEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class LGGEntityArmorLayer extends GeoLayerRenderer<LGGEntity> {
	   private static final ResourceLocation MODEL = new ResourceLocation("lategamegolems", "geo/lgg_entity.geo.json");
	   private static final ResourceLocation AMMO_TEXTURE = new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_ammo.png"); 
	   /**
	    * Only the four armor materials have keys. NONE is left out because render never looks it
	    * up.
	    */
	   private static final Map<LGGEntity.LGGArmor, ResourceLocation> armorTextures = ImmutableMap.of(
	      LGGEntity.LGGArmor.IRON, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_iron.png"),
	         LGGEntity.LGGArmor.EMERALD, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_emerald.png"),
	         LGGEntity.LGGArmor.DIAMOND, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_diamond.png"),
	         LGGEntity.LGGArmor.NETHERITE, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_netherite.png"));

	   public LGGEntityArmorLayer(IGeoRenderer<LGGEntity> entityRendererIn) {
	      super(entityRendererIn);
	   }

	   @Override
	   public void render(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, LGGEntity animatable, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	      matrixStackIn.func_227860_a_();
	      if (!animatable.func_82150_aj()) {
	         LGGEntity.LGGArmor lggArmor = animatable.getLGGEntityArmor();
	         // Bone hidden flags are set on this object and are not reset when the method returns,
	         // so they carry over until a later call changes them.
	         GeoModel model = this.getEntityModel().getModel(MODEL);
	         
	         // Each getBone(...).get() requires the .geo.json at MODEL to define a bone with this
	         // exact name. If one is missing, Optional.get throws NoSuchElementException on the
	         // first frame.
	         IBone chestArmor = model.getBone("chest_armor").get();
	         IBone torsoArmor = model.getBone("torso_armor").get();
	         IBone headArmor = model.getBone("head_armor").get();
	         IBone rightArmArmor = model.getBone("right_arm_armor").get();
	         IBone leftArmArmor = model.getBone("left_arm_armor").get();
	         IBone leftLegArmor = model.getBone("left_leg_armor").get();
	         IBone rightLegArmor = model.getBone("right_leg_armor").get();
	         
	         IBone ammobox = model.getBone("ammobox").get();
	         // Visibility is set on every call and in both directions, so removing the minigun
	         // hides the box again on the next frame.
	         ammobox.setHidden(!animatable.hasMinigun());
		     if (animatable.hasMinigun()) {
		    	 RenderType ammoRenderType = RenderType.func_239263_a_(AMMO_TEXTURE);
		         // The whole model is drawn again with AMMO_TEXTURE, not just the ammobox bone.
		         this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, ammoRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(ammoRenderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		     }
	         // Armor bones are unhidden before the armor pass so that the render call draws them.
	         // For example, IRON shows all armor bones drawn with lgg_entity_armor_iron.png, while
	         // NONE hides them and runs no armor pass.
	         if (lggArmor != LGGEntity.LGGArmor.NONE) {
	        	// The isHidden checks only skip setHidden calls that would change nothing, so the
	        	// resulting state is the same either way.
	        	if (chestArmor.isHidden()) chestArmor.setHidden(false);
	        	if (torsoArmor.isHidden()) torsoArmor.setHidden(false);
	        	if (headArmor.isHidden()) headArmor.setHidden(false);
	        	if (rightArmArmor.isHidden()) rightArmArmor.setHidden(false);
	        	if (leftArmArmor.isHidden()) leftArmArmor.setHidden(false);
	        	if (leftLegArmor.isHidden()) leftLegArmor.setHidden(false);
	        	if (leftLegArmor.isHidden()) leftLegArmor.setHidden(false);
	        	if (rightLegArmor.isHidden()) rightLegArmor.setHidden(false);
	            RenderType armorRenderType = RenderType.func_239263_a_(armorTextures.get(lggArmor));
	            this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, armorRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(armorRenderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	        } else {
		        // Hiding is needed because the flags persist on the model. Without this branch,
		        // armor bones unhidden for an earlier armored state would stay unhidden after the
		        // armor is removed.
		        if (!chestArmor.isHidden()) chestArmor.setHidden(true);
		        if (!torsoArmor.isHidden()) torsoArmor.setHidden(true);
		        if (!headArmor.isHidden()) headArmor.setHidden(true);
		        if (!rightArmArmor.isHidden()) rightArmArmor.setHidden(true);
		        if (!leftArmArmor.isHidden()) leftArmArmor.setHidden(true);
		        if (!leftLegArmor.isHidden()) leftLegArmor.setHidden(true);
		        if (!leftLegArmor.isHidden()) leftLegArmor.setHidden(true);
		        if (!rightLegArmor.isHidden()) rightLegArmor.setHidden(true);
	        }
	      }
	      matrixStackIn.func_227865_b_();
	   }
}
