// Stand-in for GeckoLib 3's software.bernie.geckolib3.network.ISyncable (host class): something that receives
// animation states synced from the server.
package software.bernie.geckolib3.network;

public interface ISyncable {
    void onAnimationSync(int id, int state);
}
