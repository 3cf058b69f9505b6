// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.builder.ILoopType (host class): whether an animation
// starts over at its end; only the two default types the mod uses.
package software.bernie.geckolib3.core.builder;

public interface ILoopType {
    boolean isRepeatingAfterEnd();

    enum EDefaultLoopTypes implements ILoopType {
        LOOP, PLAY_ONCE;

        @Override
        public boolean isRepeatingAfterEnd() {
            return this == LOOP;
        }
    }
}
