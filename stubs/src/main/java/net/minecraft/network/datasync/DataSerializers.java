// Stand-in for Minecraft 1.16.5's net.minecraft.network.datasync.DataSerializers (host class): the serializers the
// mod's data parameters use (int, float, string, item stack, boolean, block pos, optional UUID). Only the kinds
// named here; nothing is encoded.
package net.minecraft.network.datasync;

import java.util.Optional;
import java.util.UUID;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class DataSerializers {
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {};
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
    public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() {};
    public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() {};
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
    public static final IDataSerializer<BlockPos> field_187200_j = new IDataSerializer<BlockPos>() {};
    public static final IDataSerializer<Optional<UUID>> field_187203_m = new IDataSerializer<Optional<UUID>>() {};
}
