// Stand-in for Minecraft 1.16.5's net.minecraft.tileentity.TileEntityType (host class): a registered tile
// entity type: its factory and the blocks it may sit in. The builder's data-fixer type is taken as a plain
// Object (no DataFixerUpper here; the mod passes null).
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T func_200968_a() {
        return factory.get();
    }

    public boolean func_223045_a(Block block) {
        return validBlocks.contains(block);
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(Supplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, Set.of(validBlocks));
        }

        public TileEntityType<T> func_206865_a(Object dataType) {
            return new TileEntityType<>(factory, validBlocks);
        }
    }
}
