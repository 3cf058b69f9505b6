// Stand-in for GeckoLib 3's software.bernie.geckolib3.network.GeckoLibNetwork (host class): registered syncables
// by class; a synced state is handed straight to the registered one's onAnimationSync (one process, no packets,
// the target is not checked).
package software.bernie.geckolib3.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.network.PacketDistributor;

public class GeckoLibNetwork {
    private static final Map<String, ISyncable> SYNCABLES = new HashMap<>();

    public static void registerSyncable(ISyncable syncable) {
        SYNCABLES.put(syncable.getClass().getName(), syncable);
    }

    public static void syncAnimation(PacketDistributor.PacketTarget target, ISyncable syncable, int id, int state) {
        ISyncable registered = SYNCABLES.get(syncable.getClass().getName());
        if (registered == null) {
            throw new IllegalArgumentException("Syncable not registered: " + syncable.getClass().getName());
        }
        registered.onAnimationSync(id, state);
    }
}
