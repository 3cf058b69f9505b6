// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.culling.ClippingHelper (host class): the
// camera frustum handed to EntityRenderer#func_225626_a_; it has no view cone (no projection exists here).
package net.minecraft.client.renderer.culling;

public class ClippingHelper {
}
