// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance (host class): one
// attribute on one entity: base value plus modifiers by id; the value is base + additions, times (1 + the
// multiply-base sum), times each (1 + multiply-total), clamped to the attribute's range. Persistent and
// transient modifiers are not told apart. A client copy's instance follows its server entity's.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public ModifiableAttributeInstance(Attribute attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public double func_111125_b() {
        return base;
    }

    public void func_111128_a(double base) {
        this.base = base;
    }

    public AttributeModifier func_111127_a(UUID id) {
        return modifiers.get(id);
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return modifiers.containsKey(modifier.func_111167_a());
    }

    public void func_233769_c_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void func_188479_b(UUID id) {
        modifiers.remove(id);
    }

    // A client copy's instance takes its server entity's base value and modifiers.
    public void follow(ModifiableAttributeInstance server) {
        base = server.base;
        modifiers.clear();
        modifiers.putAll(server.modifiers);
    }

    public double func_111126_e() {
        double value = base;
        for (AttributeModifier m : modifiers.values())
            if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) value += m.func_111164_d();
        double total = value;
        for (AttributeModifier m : modifiers.values())
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) total += value * m.func_111164_d();
        for (AttributeModifier m : modifiers.values())
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) total *= 1 + m.func_111164_d();
        return attribute.func_111109_a(total);
    }
}
