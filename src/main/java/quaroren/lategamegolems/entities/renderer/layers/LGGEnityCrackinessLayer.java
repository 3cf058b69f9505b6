/*
 * Draws a crack texture over the golem's model as an extra render pass. The texture depends on two
 * things read from the entity: its crackiness level and whether it wears armor. The chosen
 * texture's render type is handed, with the whole model at MODEL, back to the parent renderer.
 * Nothing is drawn at crackiness NONE or while animatable.func_82150_aj() returns true.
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

import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class LGGEnityCrackinessLayer extends GeoLayerRenderer<LGGEntity> {
	private static final ResourceLocation MODEL = new ResourceLocation("lategamegolems", "geo/lgg_entity.geo.json");
	   /**
	    * These are the crack textures for unarmored golems. NONE has no key, so get would return
	    * null for it, which is why render rules out NONE before any lookup.
	    */
	   private static final Map<LGGEntity.Crackiness, ResourceLocation> crackTextures = ImmutableMap.of(
	      LGGEntity.Crackiness.LOW,
	         new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_crack/lgg_crack_low.png"),
	         LGGEntity.Crackiness.MEDIUM,
	         new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_crack/lgg_crack_medium.png"),
	         LGGEntity.Crackiness.HIGH,
	         new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_crack/lgg_crack_high.png"));
	   /**
	    * This map holds the same three levels as crackTextures. It is used in place of
	    * crackTextures whenever the armor value is anything but NONE.
	    */
	   private static final Map<LGGEntity.Crackiness, ResourceLocation> armorCrackTextures = ImmutableMap.of(
		      LGGEntity.Crackiness.LOW,
		         new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_crack/lgg_crack_low_armor.png"),
		         LGGEntity.Crackiness.MEDIUM,
		         new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_crack/lgg_crack_medium_armor.png"),
		         LGGEntity.Crackiness.HIGH,
		         new ResourceLocation("lategamegolems", "textures/entity/armor/lgg_entity_crack/lgg_crack_high_armor.png"));


	   public LGGEnityCrackinessLayer(IGeoRenderer<LGGEntity> entityRendererIn) {
	      super(entityRendererIn);
	   }

	   @Override
	   public void render(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, LGGEntity animatable, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	      // This call runs before the branch, and func_227865_b_ runs after it on every path,
	      // including when the entity is skipped.
	      matrixStackIn.func_227860_a_();
	      if (!animatable.func_82150_aj()) {
	    	 LGGEntity.Crackiness crackiness = animatable.getLGGEntityCrackiness();
	    	 LGGEntity.LGGArmor armor = animatable.getLGGEntityArmor();
	         // The two conditions differ only in the armor test, so exactly one branch runs for
	         // any crackiness other than NONE. For example, MEDIUM with armor NONE uses
	         // crackTextures, while MEDIUM with IRON uses armorCrackTextures.
	         if (crackiness != LGGEntity.Crackiness.NONE && armor == LGGEntity.LGGArmor.NONE) {
	            RenderType crackRenderType = RenderType.func_239263_a_(crackTextures.get(crackiness));
	            // A tint of 1.0 on all four channels leaves the texture's colors as they are, and
	            // packedLightIn is passed through unchanged.
	            this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, crackRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(crackRenderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	         }
	         if (crackiness != LGGEntity.Crackiness.NONE && armor != LGGEntity.LGGArmor.NONE) {
	        	 RenderType crackRenderType = RenderType.func_239263_a_(armorCrackTextures.get(crackiness));
	        	 this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, crackRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(crackRenderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	         }
	      }
	      matrixStackIn.func_227865_b_();
	   }
}
