// Stand-in for Minecraft 1.16.5's net.minecraft.tags.ITag (host interface): a set of registry entries (items,
// blocks) read from the data pack; INamedTag adds its id.
package net.minecraft.tags;

import java.util.List;
import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    boolean func_230235_a_(T value);

    List<T> func_230236_b_();

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }
}
