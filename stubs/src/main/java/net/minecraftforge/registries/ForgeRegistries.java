// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries (host class): the registries the mod fills,
// listed in ALL in the order the launcher fires their events (blocks, items, then the rest).
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
    /**
     * These registries start empty, while Forge's already hold the vanilla entries.
     */
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", Block.class);
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", Item.class);
    public static final ForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>("block_entity_type", TileEntityType.class);
    public static final ForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>("menu", ContainerType.class);
    public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity_type", EntityType.class);
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent.class);
    public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, TILE_ENTITIES, CONTAINERS, ENTITIES, SOUND_EVENTS);
}
