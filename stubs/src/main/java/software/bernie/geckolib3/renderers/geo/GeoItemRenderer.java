// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.GeoItemRenderer (host class): the item
// renderer of an animated item; runs the animations of the stack's GeckoLib id and renders the model with the
// item's texture.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Collections;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class GeoItemRenderer<T extends Item & IAnimatable> extends ItemStackTileEntityRenderer implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public GeoModelProvider<T> getGeoModelProvider() {
        return modelProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack,
            IRenderTypeBuffer bufferIn, int packedLightIn, int packedOverlayIn) {
        T item = (T) stack.func_77973_b();
        modelProvider.setCustomAnimations(item, GeckoLibUtil.getIDFromStack(stack), new AnimationEvent<>(0, 0, 0, Collections.emptyList()));
        RenderType type = RenderType.func_228640_c_(modelProvider.getTextureLocation(item));
        // Renders with partial ticks 0 at the matrix as given, with no push, pop or half-block
        // centring, unlike GeckoLib, which passes the client's partial ticks and centres the
        // model.
        render(modelProvider.getModel(modelProvider.getModelLocation(item)), item, 0, type, matrixStack, bufferIn,
                bufferIn.getBuffer(type), packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
