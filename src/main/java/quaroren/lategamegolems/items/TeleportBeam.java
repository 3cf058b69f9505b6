/*
 * Declares a plain item with no behaviour beyond the base Item built from the given properties.
 */
package quaroren.lategamegolems.items;

import net.minecraft.item.Item;

public class TeleportBeam extends Item{

	public TeleportBeam(Properties properties) {
		super(properties);
	}

}
