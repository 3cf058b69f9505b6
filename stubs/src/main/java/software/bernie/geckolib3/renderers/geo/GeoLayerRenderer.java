// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.GeoLayerRenderer (host class): an extra pass a
// geo entity renderer runs after its model, with access to that renderer and its model provider.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class GeoLayerRenderer<T extends Entity & IAnimatable> {
    private final IGeoRenderer<T> renderer;

    public GeoLayerRenderer(IGeoRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public IGeoRenderer<T> getRenderer() {
        return renderer;
    }

    public GeoModelProvider<T> getEntityModel() {
        return renderer.getGeoModelProvider();
    }

    public abstract void render(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
