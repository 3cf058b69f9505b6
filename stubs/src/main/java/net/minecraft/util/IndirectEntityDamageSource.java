// Stand-in for Minecraft 1.16.5's net.minecraft.util.IndirectEntityDamageSource (host class): damage dealt by an
// entity (the direct source, e.g. a projectile) on behalf of another (the true source, e.g. its shooter).
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends DamageSource {
    private final Entity source;
    @Nullable
    private final Entity indirect;

    public IndirectEntityDamageSource(String type, Entity source, @Nullable Entity indirect) {
        super(type);
        this.source = source;
        this.indirect = indirect;
    }

    @Override
    public Entity func_76364_f() {
        return source;
    }

    @Override
    @Nullable
    public Entity func_76346_g() {
        return indirect;
    }
}
