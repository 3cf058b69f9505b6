// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.GeoEntityRenderer (host class): runs the
// model's animations, renders the model, the layers, then the host's part (name tag). No hurt tint or interpolation.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    protected final List<GeoLayerRenderer<T>> layerRenderers = new ArrayList<>();
    protected boolean renderingLayers;

    protected GeoEntityRenderer(EntityRendererManager renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public void addLayer(GeoLayerRenderer<T> layer) {
        layerRenderers.add(layer);
    }

    @Override
    public GeoModelProvider<T> getGeoModelProvider() {
        return modelProvider;
    }

    public void render(T entity, float entityYaw, float partialTicks, MatrixStack stack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        stack.func_227860_a_();
        EntityModelData data = new EntityModelData();
        data.netHeadYaw = entity.field_70759_as - entity.field_70761_aq;
        data.headPitch = entity.field_70125_A;
        float limbSwing = entity.field_184619_aG;
        float limbSwingAmount = Math.min(entity.field_70721_aZ, 1.0F);
        // Turns by the current body yaw only, with no blend toward the previous tick's yaw and no
        // death, sleep or riding pose, unlike GeckoLib, which interpolates the yaw with
        // partialTicks.
        stack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entity.field_70761_aq));
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(entity));
        modelProvider.setCustomAnimations(entity, entity.func_145782_y(),
                new AnimationEvent<>(limbSwing, limbSwingAmount, partialTicks, Collections.singletonList(data)));
        RenderType type = RenderType.func_228640_c_(func_110775_a(entity));
        // Passes the no-overlay value, so a hurt or dying entity gets no red tint, unlike
        // GeckoLib, which builds the overlay from the entity's hurt state.
        render(model, entity, partialTicks, type, stack, bufferIn, bufferIn.getBuffer(type), packedLightIn,
                OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        renderingLayers = true;
        for (GeoLayerRenderer<T> layer : layerRenderers) {
            layer.render(stack, bufferIn, packedLightIn, entity, limbSwing, limbSwingAmount, partialTicks,
                    entity.field_70173_aa + partialTicks, data.netHeadYaw, data.headPitch);
        }
        renderingLayers = false;
        stack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack stack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        render(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
    }

    public boolean shouldShowName(T entity) {
        return super.func_177070_b(entity);
    }

    @Override
    public boolean func_177070_b(T entity) {
        return shouldShowName(entity);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return modelProvider.getTextureLocation(entity);
    }
}
