// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.AttributeModifierMap (host class): the
// attributes an entity type has, with base values; built by MutableAttribute and copied into each entity.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> bases;

    private AttributeModifierMap(Map<Attribute, Double> bases) {
        this.bases = bases;
    }

    public static MutableAttribute func_233803_a_() {
        return new MutableAttribute();
    }

    ModifiableAttributeInstance createInstance(Attribute attribute) {
        Double base = bases.get(attribute);
        return base == null ? null : new ModifiableAttributeInstance(attribute, base);
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> bases = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) {
            return func_233815_a_(attribute, attribute.func_111108_a());
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            // A repeated attribute overwrites here; the host throws on building.
            bases.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(new LinkedHashMap<>(bases));
        }
    }
}
