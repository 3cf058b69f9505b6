/*
 * Draws the golem's eyes as a separate pass over the model at MODEL, with a texture chosen from
 * its eye color. BLUE and YELLOW come from eyeTextures, and NONE falls back to RED_EYES, so every
 * golem that passes the visibility check gets an eye pass. Nothing is drawn while
 * animatable.func_82150_aj() returns true.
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

public class LGGEntityEyesLayer extends GeoLayerRenderer<LGGEntity> {
	   private static final ResourceLocation MODEL = new ResourceLocation("lategamegolems", "geo/lgg_entity.geo.json");
	   /**
	    * Only BLUE and YELLOW have keys. NONE never reaches this map because render handles it
	    * with RED_EYES.
	    */
	   private static final Map<LGGEntity.LGGEyes, ResourceLocation> eyeTextures = ImmutableMap.of(
	      LGGEntity.LGGEyes.BLUE, new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_eye_color/lgg_entity_eyes_blue.png"),
	         LGGEntity.LGGEyes.YELLOW, new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_eye_color/lgg_entity_eyes_yellow.png"));
	   public static final ResourceLocation RED_EYES = new ResourceLocation("lategamegolems", "textures/entity/lgg_entity_eye_color/lgg_entity_eyes_red.png");

	   public LGGEntityEyesLayer(IGeoRenderer<LGGEntity> entityRendererIn) {
	      super(entityRendererIn);
	   }

	   @Override
	   public void render(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, LGGEntity animatable, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	      matrixStackIn.func_227860_a_();
	      if (!animatable.func_82150_aj()) {
	         LGGEntity.LGGEyes eyesColor = animatable.getLGGEntityEyesColor();
	         if (eyesColor != LGGEntity.LGGEyes.NONE) {
	            RenderType eyesRenderType = RenderType.func_228652_i_(eyeTextures.get(eyesColor));
	            // The constant 15728640 takes the place of packedLightIn, so this pass ignores the
	            // light value the caller passes for the entity. The armor and crack layers pass
	            // that value through instead.
	            this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, eyesRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(eyesRenderType), 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	        } else {
	            // An eye color of NONE means red eyes, not a missing eye pass, so NONE still draws
	            // lgg_entity_eyes_red.png.
	            RenderType eyesRenderType = RenderType.func_228652_i_(RED_EYES);
	            this.getRenderer().render(this.getEntityModel().getModel(MODEL), animatable, partialTicks, eyesRenderType, matrixStackIn, bufferIn, bufferIn.getBuffer(eyesRenderType), 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
	         }
	      }
	      matrixStackIn.func_227865_b_();
	   }
}
