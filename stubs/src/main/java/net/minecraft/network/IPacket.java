// Stand-in for Minecraft 1.16.5's net.minecraft.network.IPacket (host class): a packet for a handler type.
// There is no networking: packets are handed over in process.
package net.minecraft.network;

public interface IPacket<T> {
}
