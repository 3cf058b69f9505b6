// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (host class): posted on the mod
// bus after common setup, only on a client. No parallel dispatch or enqueueWork.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
