// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityType (host class): a kind of entity: its factory,
// spawn group, size and fire immunity, built by Builder (tracking settings are taken and dropped: no network). Its id is the one it is
// registered under in ForgeRegistries.ENTITIES; the vanilla types the stand-in needs register themselves under
// their vanilla ids when this class loads (types without a stand-in class create nothing; zombie is host content
// for runs and tests: a plain hostile mob). IFactory takes a raw EntityType so that
// javac 17 can infer the type from an overloaded constructor reference (LGGThrowTeleport::new).
// func_220330_a loads a saved entity through the type named by its "id". No data fixers, spawn eggs or tags.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<AreaEffectCloudEntity> field_200788_b = vanilla("area_effect_cloud",
            Builder.<AreaEffectCloudEntity>func_220322_a(AreaEffectCloudEntity::new, EntityClassification.MISC).func_220320_c().func_220321_a(6.0F, 0.5F));
    /**
     * Without a factory, func_200721_a gives null for creeper and ghast here, unlike Minecraft,
     * which creates the mob; saved ones load as empty.
     */
    public static final EntityType<?> field_200797_k = vanilla("creeper",
            Builder.func_220323_a(EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<?> field_200811_y = vanilla("ghast",
            Builder.func_220323_a(EntityClassification.MONSTER).func_220320_c().func_220321_a(4.0F, 4.0F));
    public static final EntityType<IronGolemEntity> field_200756_av = vanilla("iron_golem",
            Builder.<IronGolemEntity>func_220322_a(IronGolemEntity::new, EntityClassification.MISC).func_220321_a(1.4F, 2.7F));
    public static final EntityType<ZombieEntity> field_200725_aD = vanilla("zombie",
            Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<ItemEntity> field_200765_E = vanilla("item",
            Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player",
            Builder.<PlayerEntity>func_220323_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private final boolean immuneToFire;

    private EntityType(Builder<T> b) {
        factory = b.factory;
        classification = b.classification;
        size = b.size;
        immuneToFire = b.immuneToFire;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(id);
        ForgeRegistries.ENTITIES.register(new ResourceLocation(id), type);
        return type;
    }

    public static java.util.Optional<Entity> func_220330_a(net.minecraft.nbt.CompoundNBT nbt, World world) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        // An unknown id gives an empty Optional silently; Minecraft logs a warning and skips the
        // entity.
        Entity e = type == null ? null : type.func_200721_a(world);
        if (e != null) e.func_70020_e(nbt);
        return java.util.Optional.ofNullable(e);
    }

    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public EntitySize func_220334_j() {
        return size;
    }

    public boolean func_220338_c() {
        return immuneToFire;
    }

    public ResourceLocation getRegistryName() {
        // Looked up on each call; Forge keeps the name in the entry, set by setRegistryName.
        return ForgeRegistries.ENTITIES.getKey(this);
    }

    public String func_210760_d() {
        ResourceLocation id = getRegistryName();
        return id == null ? "entity.unregistered" : "entity." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public interface IFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T create(EntityType type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);
        private boolean immuneToFire;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public static <T extends Entity> Builder<T> func_220323_a(EntityClassification classification) {
            return new Builder<>((type, world) -> null, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            size = EntitySize.func_220314_b(width, height);
            return this;
        }

        public Builder<T> func_220320_c() {
            immuneToFire = true;
            return this;
        }

        public Builder<T> func_233606_a_(int range) {
            return this;
        }

        public Builder<T> func_233608_b_(int interval) {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this);
        }
    }
}
