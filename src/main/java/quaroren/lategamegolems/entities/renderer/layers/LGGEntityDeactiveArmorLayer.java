/*
 * Draws armor, a fixed overlay texture on that armor, and the minigun ammo box for the deactivated
 * golem, using the model at MODEL. Bones for the armor pieces and the ammo box are shown or hidden
 * on the model object from the entity's state. The parent renderer then redraws the whole model
 * once per texture. The overlay does not depend on any crackiness value: CRACK_LAYER is drawn
 * whenever any armor is present. Nothing runs while animatable.func_82150_aj() returns true.
 */
package quaroren.lategamegolems.entities.renderer.layers;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import quaroren.lategamegolems.entities.LGGEntityDeactive;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class LGGEntityDeactiveArmorLayer extends GeoLayerRenderer<LGGEntityDeactive> {
	   /**
	    * This is a separate geometry file from the active golem's, and it must also define every
	    * bone named in render.
	    */
	   private static final ResourceLocation MODEL = new ResourceLocation("lategamegolems", "geo/lgg_entity_deactive.geo.json");
	   private static final ResourceLocation AMMO_TEXTURE = new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_ammo.png"); 
	   /**
	    * The keys are typed on LGGEntityDeactive.LGGArmor, not the active entity's enum. NONE has
	    * no key and is never looked up.
	    */
	   private static final Map<LGGEntityDeactive.LGGArmor, ResourceLocation> armorTextures = ImmutableMap.of(
	      LGGEntityDeactive.LGGArmor.IRON, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_iron.png"),
	         LGGEntityDeactive.LGGArmor.EMERALD, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_emerald.png"),
	         LGGEntityDeactive.LGGArmor.DIAMOND, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_diamond.png"),
	         LGGEntityDeactive.LGGArmor.NETHERITE, new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_armor_netherite.png"));
	   /**
	    * This texture is drawn as a second pass after the armor texture, the same for every armor
	    * material.
	    */
	   public static final ResourceLocation CRACK_LAYER = new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_deactive_layer.png");

	   public LGGEntityDeactiveArmorLayer(IGeoRenderer<LGGEntityDeactive> entityRendererIn) {
	      super(entityRendererIn);
	   }

	   @Override
	   public void render(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, LGGEntityDeactive animatable, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	      if (!animatable.func_82150_aj()) {
	    	 GeoModel model = this.getEntityModel().getModel(MODEL);
	         
	         // Each Optional.get() throws if the model file lacks the named bone.
	         IBone chestArmor = model.getBone("chest_armor").get();
	         IBone torsoArmor = model.getBone("torso_armor").get();
	         IBone headArmor = model.getBone("head_armor").get();
	         IBone rightArmArmor = model.getBone("right_arm_armor").get();
	         IBone leftArmArmor = model.getBone("left_arm_armor").get();
	         IBone leftLegArmor = model.getBone("left_leg_armor").get();
	         IBone rightLegArmor = model.getBone("right_leg_armor").get();
	         
	         IBone ammobox = model.getBone("ammobox").get();
	         // This is set every frame, so the ammo box follows hasMinigun in both directions.
	         ammobox.setHidden(!animatable.hasMinigun());
			if (animatable.hasMinigun()) {
				RenderType ammoRenderType = RenderType.func_239263_a_(AMMO_TEXTURE);
		         this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, ammoRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(ammoRenderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
			}
	         // The armor value is read after the ammo pass, so the ammo draw uses whatever armor
	         // bone visibility the previous call left on the model.
	         LGGEntityDeactive.LGGArmor lggArmor = animatable.getLGGEntityArmor();
	         if (lggArmor != LGGEntityDeactive.LGGArmor.NONE) {
	        	if (chestArmor.isHidden()) chestArmor.setHidden(false);
	        	if (torsoArmor.isHidden()) torsoArmor.setHidden(false);
	        	if (headArmor.isHidden()) headArmor.setHidden(false);
	        	if (rightArmArmor.isHidden()) rightArmArmor.setHidden(false);
	        	if (leftArmArmor.isHidden()) leftArmArmor.setHidden(false);
	        	if (leftLegArmor.isHidden()) leftLegArmor.setHidden(false);
	        	if (leftLegArmor.isHidden()) leftLegArmor.setHidden(false);
	        	if (rightLegArmor.isHidden()) rightLegArmor.setHidden(false);
	            // Both render types are built before either draw, and the armor pass runs first.
	            // For DIAMOND, for example, the model is drawn twice: first with the diamond armor
	            // texture, then again with CRACK_LAYER.
	            RenderType armorRenderType = RenderType.func_239263_a_(armorTextures.get(lggArmor));
	            RenderType crackRenderType = RenderType.func_239263_a_(CRACK_LAYER);
	            this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, armorRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(armorRenderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	            this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, crackRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(crackRenderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	        } else {
		        // Hiding keeps armor bones unhidden by an earlier call from staying visible once
		        // armor is NONE. No armor or overlay pass runs in this branch.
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
	   }
}
