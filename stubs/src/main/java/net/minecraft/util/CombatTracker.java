// Stand-in for Minecraft 1.16.5's net.minecraft.util.CombatTracker (host class): remembers the last damage a
// living entity took and words its death message from it. No fall or combat-duration tracking.
package net.minecraft.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

public class CombatTracker {
    private final LivingEntity fighter;
    private DamageSource last;

    public CombatTracker(LivingEntity fighter) {
        this.fighter = fighter;
    }

    public void func_76122_a(DamageSource source) {
        last = source;
    }

    public ITextComponent func_151521_b() {
        return (last != null ? last : DamageSource.field_76377_j).func_151519_b(fighter);
    }
}
