/*
 * Draws MinigunItem with GeckoLib's item renderer, giving it a new MinigunModel for the asset
 * paths.
 */
package quaroren.lategamegolems.items.renderers;

import quaroren.lategamegolems.items.MinigunItem;
import quaroren.lategamegolems.items.models.MinigunModel;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class MinigunRenderer extends GeoItemRenderer<MinigunItem> {

	public MinigunRenderer() {
		super(new MinigunModel());
		
	}

}
