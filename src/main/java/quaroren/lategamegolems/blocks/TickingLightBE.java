/*
 * Tile entity that counts down and then removes its own block.
 */
package quaroren.lategamegolems.blocks;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class TickingLightBE extends TileEntity implements ITickableTileEntity {

    public IBlockReader blockReader = null;

    public TickingLightBE() {
        super(Registration.LGG_LIGHT_BE.get());
    }

    int tick = 7;

    @Override
    public void func_73660_a() {
        // Needs an attached world with its field_72995_K flag set, and the reader that
        // TickingLight injects.
        if (this.field_145850_b == null || !this.field_145850_b.field_72995_K || this.blockReader == null) return;
        TickingLightBE tile = (TickingLightBE) this.blockReader.func_175625_s(this.func_174877_v());
        tile.tick--;
        // Starting from 7, the seventh counted tick reaches 0 and removes the block at this
        // position.
        if (tile.tick <= 0) this.field_145850_b.func_217377_a(this.func_174877_v(), false);
    }
}
