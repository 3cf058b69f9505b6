// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (host class): base of all events, with the cancel
// flag (any event may be canceled here; Forge's @Cancelable check is left out).
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
