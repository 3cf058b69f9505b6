// Stand-in for Minecraft 1.16.5's net.minecraft.network.datasync.IDataSerializer (host class): the value kind of a
// data parameter; it makes keys. No packet reading or writing (one process, no network).
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    default DataParameter<T> func_187161_a(int id) {
        return new DataParameter<>(id, this);
    }
}
