// Stand-in for Minecraft 1.16.5's net.minecraft.util.DamageSource (host class): a kind of damage (its type
// string) with its flags (bypasses armor, fire, explosion) and, for the entity kinds, the direct and true
// sources; it words the death message. The host's EntityDamageSource is folded into IndirectEntityDamageSource.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    private final String type;
    private boolean bypassesArmor, fire, explosion;

    public DamageSource(String type) {
        this.type = type;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new IndirectEntityDamageSource("mob", mob, mob);
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new IndirectEntityDamageSource("player", player, player);
    }

    public static DamageSource func_188403_a(Entity source, @Nullable Entity indirect) {
        // This stub has no magic flag, while the host also marks indirect magic damage as magic.
        return new IndirectEntityDamageSource("indirectMagic", source, indirect).func_76348_h();
    }

    public static DamageSource func_94539_a(@Nullable Explosion explosion) {
        Entity exploder = explosion == null ? null : explosion.exploder;
        // The host picks the player form from the explosion's source mob, not its exploder, and
        // also sets difficulty scaling, which this stub lacks.
        return (exploder instanceof LivingEntity ? new IndirectEntityDamageSource("explosion.player", exploder, exploder) : new DamageSource("explosion")).func_94540_d();
    }

    public String func_76355_l() {
        return type;
    }

    public DamageSource func_76348_h() {
        bypassesArmor = true;
        return this;
    }

    public DamageSource func_76361_j() {
        fire = true;
        return this;
    }

    public DamageSource func_94540_d() {
        explosion = true;
        return this;
    }

    public boolean func_76363_c() {
        return bypassesArmor;
    }

    public boolean func_76347_k() {
        return fire;
    }

    @Nullable
    public Entity func_76364_f() {
        return null;
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    public ITextComponent func_151519_b(LivingEntity victim) {
        Entity killer = func_76346_g();
        return killer == null ? new TranslationTextComponent("death.attack." + type, victim.func_145748_c_())
                : new TranslationTextComponent("death.attack." + type, victim.func_145748_c_(), killer.func_145748_c_());
    }

    @Override
    public String toString() {
        return "DamageSource (" + type + ")";
    }
}
