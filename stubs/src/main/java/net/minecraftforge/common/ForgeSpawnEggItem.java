// Stand-in for Forge's net.minecraftforge.common.ForgeSpawnEggItem (host class): a spawn egg whose entity type
// comes from a supplier (a RegistryObject), resolved only when asked, after registration.
package net.minecraftforge.common;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends MobEntity>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends MobEntity>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(null, backgroundColor, highlightColor, properties);
        this.typeSupplier = type;
    }

    /**
     * Ignores nbt; Forge honors an EntityTag id there.
     */
    @Override
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return typeSupplier.get();
    }
}
