/*
 * Air-based block that owns a ticking tile entity; every tile it makes keeps the reader given to
 * the factory, which the tile's tick logic needs to find itself.
 */
package quaroren.lategamegolems.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AirBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class TickingLight extends AirBlock implements ITileEntityProvider {

    public TickingLight() {
        // Hardness is -1 with a very high resistance, and the final lambda yields 13 whatever
        // state it receives.
        super(Properties.func_200945_a(Material.field_151579_a)
                .func_200948_a(-1.0F, 3600000.8F)
                .func_222380_e()
                .func_235859_g_()
                .func_226896_b_()
                .func_235838_a_(l -> 13)
        );
    }

    @Nullable
    @Override
     public TileEntity func_196283_a_(IBlockReader world)
     {
         TickingLightBE tile = new TickingLightBE();
         tile.blockReader = world;
         return tile;
     }
}
