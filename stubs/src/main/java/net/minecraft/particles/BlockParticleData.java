// Stand-in for Minecraft 1.16.5's net.minecraft.particles.BlockParticleData (host class): a particle showing a
// block state, with Forge's optional source position.
package net.minecraft.particles;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockParticleData implements IParticleData {
    private final ParticleType<BlockParticleData> type;
    private final BlockState state;
    private BlockPos pos;

    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public BlockParticleData setPos(BlockPos pos) {
        this.pos = pos;
        return this;
    }

    @Override
    public ParticleType<BlockParticleData> func_197554_b() {
        return type;
    }
}
