// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.AttributeModifierManager (host class): an
// entity's attribute instances, made on first ask from its type's map; an attribute the map lacks has none (null).
// No dirty tracking for sync (one process).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeModifierManager {
    private final AttributeModifierMap map;
    private final Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();

    public AttributeModifierManager(AttributeModifierMap map) {
        this.map = map;
    }

    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        return instances.computeIfAbsent(attribute, map::createInstance);
    }

    public double func_233795_c_(Attribute attribute) {
        ModifiableAttributeInstance instance = func_233779_a_(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.func_233754_c_());
        return instance.func_111126_e();
    }
}
