// Stand-in for Minecraft 1.16.5's net.minecraft.client.audio.EntityTickableSound (host class): a ticked sound
// that follows its entity and stops when the entity is gone; silent entities don't start it.
package net.minecraft.client.audio;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class EntityTickableSound extends TickableSound {
    private final Entity entity;

    public EntityTickableSound(SoundEvent sound, SoundCategory category, Entity entity) {
        super(sound, category);
        this.entity = entity;
        follow();
    }

    private void follow() {
        field_147660_d = entity.func_226277_ct_();
        field_147661_e = entity.func_226278_cu_();
        field_147658_f = entity.func_226281_cx_();
    }

    @Override
    public boolean func_230510_t_() {
        return !entity.func_174814_R();
    }

    @Override
    public void func_73660_a() {
        // Stops once not alive, unlike Minecraft, which waits for removal.
        if (entity.func_70089_S()) {
            follow();
        } else {
            func_239509_o_();
        }
    }
}
