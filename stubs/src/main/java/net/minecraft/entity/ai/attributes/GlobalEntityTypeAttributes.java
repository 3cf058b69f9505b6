// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes (host class): the
// game-wide table of attribute maps by living entity type, holding the vanilla player's, iron golem's and zombie's maps;
// Forge's EntityAttributeCreationEvent puts the mod's maps in, and each living entity reads its type's map.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAPS = new HashMap<>();

    static {
        put(EntityType.field_200729_aH, LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0)
                .func_233815_a_(Attributes.field_233821_d_, 0.1).func_233814_a_(Attributes.field_233825_h_).func_233813_a_());
        put(EntityType.field_200756_av, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 100.0)
                .func_233815_a_(Attributes.field_233821_d_, 0.25).func_233815_a_(Attributes.field_233820_c_, 1.0)
                .func_233815_a_(Attributes.field_233823_f_, 15.0).func_233813_a_());
        // Vanilla zombies also set follow range 35 and attack damage 3; this map does not.
        put(EntityType.field_200725_aD, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.23)
                .func_233815_a_(Attributes.field_233826_i_, 2.0).func_233813_a_());
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        MAPS.put(type, map);
    }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        return MAPS.get(type);
    }
}
