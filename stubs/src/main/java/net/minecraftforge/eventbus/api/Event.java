// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (host class): base of all events. Canceling is left
// out: nothing in the mod cancels an event.
package net.minecraftforge.eventbus.api;

public class Event {
}
