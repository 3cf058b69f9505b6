// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effect (host class): a status effect: attribute modifiers
// it puts on the entity while active (amount times level) and an optional periodic action. No colours, types
// or registry.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public class Effect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    /**
     * Empty here, and the next method always returns false; in the host these base methods
     * themselves run and time the per-tick actions of vanilla effects such as regeneration and
     * poison.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public void func_111187_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            ModifiableAttributeInstance instance = manager.func_233779_a_(attribute);
            if (instance != null) instance.func_188479_b(m.func_111167_a());
        });
    }

    public void func_111185_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            ModifiableAttributeInstance instance = manager.func_233779_a_(attribute);
            if (instance != null) {
                instance.func_188479_b(m.func_111167_a());
                instance.func_233769_c_(new AttributeModifier(m.func_111167_a(), m.func_111166_b(), m.func_111164_d() * (amplifier + 1), m.func_220375_c()));
            }
        });
    }
}
