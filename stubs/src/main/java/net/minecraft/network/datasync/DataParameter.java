// Stand-in for Minecraft 1.16.5's net.minecraft.network.datasync.DataParameter (host class): a key into an entity's
// data manager, an id unique along the entity's class chain plus its serializer. No network encoding.
package net.minecraft.network.datasync;

/**
 * No equals or hashCode here, so keys compare by identity; the game's keys compare by id.
 */
public class DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int func_187155_a() {
        return id;
    }
}
