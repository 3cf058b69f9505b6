/*
 * Static factories that turn a texture location into a RenderType for laser, emissive and flamer
 * drawing. Each chains setters on a fresh RenderType.State, starting from a texture state for the
 * given location with both of its flags false. It then passes that state, a name, a vertex format
 * and numeric and boolean settings to func_228633_a_. Subclassing RenderType lets these methods
 * name its inherited static state fields directly; the constructor only forwards its arguments.
 */
package quaroren.lategamegolems.rendertypes;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.OptionalDouble;

import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public class LaserBeamRenderType extends RenderType {
	
	public LaserBeamRenderType(String nameIn, VertexFormat formatIn, int drawMode, int bufferSize, boolean useDelegate,
			boolean needsSorting, Runnable setupTaskIn, Runnable clearTaskIn) {
		super(nameIn, formatIn, drawMode, bufferSize, useDelegate, needsSorting, setupTaskIn, clearTaskIn);
	}

	/**
	 * Uses vertex format field_227851_o_, unlike the other two factories, and passes false for
	 * both trailing flags.
	 */
	public static RenderType laser(ResourceLocation locationIn) {
		RenderType.State renderState = RenderType.State.func_228694_a_().func_228723_a_(field_228520_l_)
				.func_228724_a_(new RenderState.TextureState(locationIn, false, false)).func_228726_a_(field_228511_c_)
				.func_228719_a_(field_228529_u_).func_228722_a_(field_228531_w_).func_228714_a_(field_228491_A_)
				.func_228728_a_(false);
		return func_228633_a_("lategamegolems_laser", DefaultVertexFormats.field_227851_o_, 7, 256, false,
				false, renderState);
	}

	protected static final RenderState.TransparencyState MY_TRANSPARENCY = new RenderState.TransparencyState(
			"lgg_transparency", () -> {
				RenderSystem.enableBlend();
				RenderSystem.blendFunc(GlStateManager.SourceFactor.ONE,  GlStateManager.DestFactor.ONE);
			}, () -> {
				RenderSystem.disableBlend();
				RenderSystem.defaultBlendFunc();
			});

	/**
	 * The only factory passing true for both trailing flags; it shares vertex format
	 * field_227849_i_ with flamer.
	 */
	public static RenderType emissive(ResourceLocation locationIn) {
		RenderType.State renderState = RenderType.State.func_228694_a_().func_228723_a_(field_228520_l_)
				.func_228724_a_(new RenderState.TextureState(locationIn, false, false))
				.func_228726_a_(field_228515_g_).func_228714_a_(field_228491_A_).func_228727_a_(field_228496_F_)
				.func_228722_a_(field_228530_v_).func_228728_a_(false);
		return func_228633_a_("rendertype_entity_translucent_emissive", DefaultVertexFormats.field_227849_i_, 7, 256,
				true, true, renderState);
	}

	private static final RenderState.LineState THICK_LINES = new RenderState.LineState(OptionalDouble.of(3.0D));

	/**
	 * The only factory that skips func_228723_a_ and calls func_228713_a_ instead. The qualified
	 * RenderType.func_228633_a_ below is the same inherited method.
	 */
	public static RenderType flamer(ResourceLocation locationIn) {
		RenderType.State renderState = RenderType.State.func_228694_a_()
				.func_228724_a_(new RenderState.TextureState(locationIn, false, false)).func_228726_a_(field_228511_c_)
				.func_228713_a_(field_228517_i_).func_228714_a_(field_228491_A_).func_228719_a_(field_228528_t_)
				.func_228722_a_(field_228531_w_).func_228728_a_(false);
		return RenderType.func_228633_a_("rendertype_flamer", DefaultVertexFormats.field_227849_i_, 7, 256, false,
				false, renderState);
	}
}
