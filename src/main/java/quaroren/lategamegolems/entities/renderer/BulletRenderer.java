/*
 * Draws a BulletEntity as a small box with the laser texture, raised 0.14 and turned by entityYaw
 * and the bullet's field_70125_A. When field_70173_aa equals 1, it also draws a flash quad that
 * faces the camera, using the TEXTURES entry chosen by flashIndex. The override that takes a
 * ClippingHelper returns true for every input, so this class applies no camera-based culling.
 * renderPart and render2D take the current pose and normal matrices and build faces through
 * renderQuadTop and renderQuad. Each face emits four vertices through addVertex, all with a fixed
 * light value and an upward normal.
 */
package quaroren.lategamegolems.entities.renderer;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Map;

import quaroren.lategamegolems.entities.BulletEntity;
import quaroren.lategamegolems.rendertypes.LaserBeamRenderType;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.ClippingHelper;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

public class BulletRenderer extends EntityRenderer<BulletEntity> {

	public BulletRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}

   /**
    * The box texture, drawn through a RenderType made from this location.
    */
   public static final ResourceLocation BEAM_LOCATION = new ResourceLocation("lategamegolems" , "textures/entity/laser.png");
   
   /**
    * Flash textures keyed 1 to 8; a flashIndex outside that range gives a null texture.
    */
   private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(Maps.newHashMap(), (map) -> {
	      map.put(1, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash1.png"));
	      map.put(2, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash2.png"));
	      map.put(3, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash3.png"));
	      map.put(4, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash4.png"));
	      map.put(5, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash5.png"));
	      map.put(6, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash6.png"));
	      map.put(7, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash7.png"));
	      map.put(8, new ResourceLocation("lategamegolems" , "textures/entity/minigunflash8.png"));
	   });

	@Override
	public boolean func_225626_a_(BulletEntity entity, ClippingHelper camera, double camX,
			double camY, double camZ) {
		return true;
	}

	@Override
	public ResourceLocation func_110775_a(BulletEntity bulletEntity) {
		// Returns null here; rendering instead picks its textures explicitly through the buffers
		// it requests.
		return null;
	}

	public void func_225623_a_(BulletEntity bulletEntity, float entityYaw, float partialTicks, MatrixStack poseStack,
			IRenderTypeBuffer bufferSource, int packedLight) {
		// Each push is paired with the pop below, so these transforms do not leak to later
		// renders.
		poseStack.func_227860_a_();
		poseStack.func_227861_a_(0.0D, 0.14F, 0.0D);
		poseStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entityYaw));
		poseStack.func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(bulletEntity.field_70125_A));
	    // Half-extents: the box spans -0.2 to 0.2 along z (0.4 long) and -0.04 to 0.04 on x and y,
	    // with a pale-yellow tint of (1, 1, 0.5) and the full texture range 0 to 1.
	    float length = 0.2F;
	    float height = 0.04F;
		renderPart(poseStack, bufferSource.getBuffer(RenderType.func_228640_c_(BEAM_LOCATION)), 1f, 1f, 0.5f, 1F, -height, height, -height, height, -length, length, 0.0F, 1F, 0F, 1F);
		poseStack.func_227865_b_();
		
		// muzzle flash facing the camera on the first tick only
	    if(bulletEntity.field_70173_aa == 1) {
	    	poseStack.func_227860_a_();
	        poseStack.func_227861_a_(0.0D, 0.14F, 0.0D);
	    	// Applies the render manager's camera rotation so the flat quad faces the viewer.
	    	poseStack.func_227863_a_(this.field_76990_c.func_229098_b_());
	    	// The reused height becomes a half-size of 1, giving a 2 by 2 flash quad.
	    	height = 1F;
			render2D(poseStack, bufferSource.getBuffer(LaserBeamRenderType.flamer(TEXTURES.get(bulletEntity.flashIndex))), 1f, 1f, 1f, 1F, -height, height, -height, height, 0.0F, 1F, 0F, 1F);
			poseStack.func_227865_b_();
	    }
	}
	
	/**
	 * Draws one flat quad at z = 0 over the given x and y ranges.
	 */
	private static void render2D(MatrixStack poseStack, IVertexBuilder consumer, float red,
			float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minU,
			float maxU, float minV, float maxV) {
	      MatrixStack.Entry poseEntry = poseStack.func_227866_c_();
	      Matrix4f matrix4f = poseEntry.func_227870_a_();
	      Matrix3f matrix3f = poseEntry.func_227872_b_();
	      renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, 0.0F, 0.0F);
	}

	/**
	 * Builds five faces: the top at maxY, then the faces at z = minZ, x = minX, z = maxZ and x =
	 * maxX. There is no face at minY.
	 */
	private static void renderPart(MatrixStack poseStack, IVertexBuilder consumer, float red,
			float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minZ,
			float maxZ, float minU, float maxU, float minV, float maxV) {
	      MatrixStack.Entry poseEntry = poseStack.func_227866_c_();
	      Matrix4f pose = poseEntry.func_227870_a_();
	      Matrix3f normal = poseEntry.func_227872_b_();
	      renderQuadTop(pose, normal, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, maxY, minZ, maxZ);
	      renderQuad(pose, normal, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, minZ, minZ);
	      renderQuad(pose, normal, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, minX, minY, maxY, minZ, maxZ);
	      renderQuad(pose, normal, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, maxZ, maxZ);
	      renderQuad(pose, normal, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, maxX, maxX, minY, maxY, minZ, maxZ);
	}

	@SuppressWarnings("unused")
	private static void renderCrossPart(MatrixStack poseStack, IVertexBuilder consumer, float red, float green,
			float blue, float alpha,float minX, float maxX, float minY, float maxY, float minZ, float maxZ,float minU, float maxU, float minV, float maxV) {
	      MatrixStack.Entry poseEntry = poseStack.func_227866_c_();
	      Matrix4f pose = poseEntry.func_227870_a_();
	      Matrix3f normal = poseEntry.func_227872_b_();
	      renderQuad(pose, normal, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, 0.0F, 0.0F);
	      renderQuad(pose, normal, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, 0.0F, 0.0F, minY, maxY, minZ, maxZ);
	}

	/**
	 * The corners run from (maxX, minY, maxZ) to (minX, minY, minZ) and up, so the quad stands
	 * vertically between two xz points. Giving equal x values or equal z values yields an
	 * axis-aligned face. For example, minX = maxX = 0.04 with z from -0.2 to 0.2 gives the side at
	 * x = 0.04.
	 */
	private static void renderQuad(Matrix4f pose, Matrix3f normal, IVertexBuilder consumer, float minU,
			float maxU, float minV, float maxV, float red, float green,
			float blue, float alpha, float minX, float maxX, float minY, float maxY, float minZ,
			float maxZ) {
		addVertex(pose, normal, consumer, minU, maxV, red, green, blue, alpha, maxX, minY, maxZ);
		addVertex(pose, normal, consumer, maxU, maxV, red, green, blue, alpha, minX, minY, minZ);
		addVertex(pose, normal, consumer, maxU, minV, red, green, blue, alpha, minX, maxY, minZ);
		addVertex(pose, normal, consumer, minU, minV, red, green, blue, alpha, maxX, maxY, maxZ);	
	}

	/**
	 * Flat horizontal quad at height y over the x and z rectangle, with U changing along z and V
	 * along x.
	 */
	private static void renderQuadTop(Matrix4f pose, Matrix3f normal, IVertexBuilder consumer, float leftU,
			float rightU, float bottomV, float topV, float red, float green, float blue, float alpha, float minX,
			float maxX, float y, float minZ, float maxZ) {
		addVertex(pose, normal, consumer, rightU, topV, red, green, blue, alpha, minX, y, minZ);
		addVertex(pose, normal, consumer, rightU, bottomV, red, green, blue, alpha, maxX, y, minZ);
		addVertex(pose, normal, consumer, leftU, bottomV, red, green, blue, alpha, maxX, y, maxZ);
		addVertex(pose, normal, consumer, leftU, topV, red, green, blue, alpha, minX, y, maxZ);		
	}

	private static void addVertex(Matrix4f pose, Matrix3f normal, IVertexBuilder consumer, float u, float v, float red,
			float green, float blue, float alpha, float x, float y, float z) {
		// Writes position through the pose matrix, then colour, UV and the default overlay, then a
		// fixed light value that ignores render's packedLight, then the upward normal through the
		// normal matrix. The final call closes the vertex.
		consumer.func_227888_a_(pose, x, y, z).func_227885_a_(red, green, blue, alpha).func_225583_a_(u, v).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(15728880).func_227887_a_(normal, 0.0F, 1.0F, 0.0F).func_181675_d();  
	}
}
