// Stand-in for Minecraft 1.16.5's net.minecraft.item.SpawnEggItem (host class): an egg naming the entity type
// it spawns and its two colours. Spawning on use is left out.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor, highlightColor;

    public SpawnEggItem(EntityType<?> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public int func_195983_a(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return defaultType;
    }
}
