// Stand-in for Minecraft 1.16.5's net.minecraft.item.SpawnEggItem (host class): an egg naming the entity type
// it spawns. Its colours are not kept and spawning on use is left out.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<?> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
    }

    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        // The tag is ignored; the game returns the type named by its EntityTag id, if there is
        // one.
        return defaultType;
    }
}
