// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.Attribute (host class): an attribute's key,
// default value and allowed range (the host's RangedAttribute folded in). Not a registry entry here.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final String name;
    private final double defaultValue, min, max;

    public Attribute(String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double func_111108_a() {
        return defaultValue;
    }

    /**
     * NaN stays NaN; the host returns min.
     */
    public double func_111109_a(double value) {
        return Math.max(min, Math.min(max, value));
    }

    public String func_233754_c_() {
        return name;
    }
}
