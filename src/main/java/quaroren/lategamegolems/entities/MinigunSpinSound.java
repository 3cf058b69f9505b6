package quaroren.lategamegolems.entities;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.client.audio.EntityTickableSound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Looping minigun spin sound, using the same scheme as the fire sound but keyed on
 * PLAY_MINIGUN_SOUND.
 */
@OnlyIn(Dist.CLIENT)
public class MinigunSpinSound extends EntityTickableSound {

    // Reference to the entity that is playing the sound.
    protected final LGGEntity field_217863_o;

    public MinigunSpinSound(LGGEntity entity) {
        super(Registration.LGG_MINIGUN_SPIN.get(), entity.func_184176_by(), entity);
        this.field_217863_o = entity;
        // loop play
        this.field_147659_g = true;
        this.field_147665_h = 0;

        // sound's volume
        this.field_147662_b = 1.0F;
        
        this.field_147663_c = 1.0F;
    }

    // The tick method is called every tick (1/20th of a second).
    public void func_73660_a() {
        EntityDataManager manager = this.field_217863_o.func_184212_Q();
        // The flag is read from synced entity data every tick.
        if (manager.func_187225_a(LGGEntity.PLAY_MINIGUN_SOUND)) {
            this.field_147662_b = 1.0F;
            this.field_147660_d = (float) this.field_217863_o.func_226277_ct_();
            this.field_147661_e = (float) this.field_217863_o.func_226278_cu_();
            this.field_147658_f = (float) this.field_217863_o.func_226281_cx_();
        } else {
            // Muting keeps this looping instance alive, so it resumes when the flag returns. It
            // ends only once func_70089_S() returns false.
            this.field_147662_b = 0.0F;
        }

        if (!this.field_217863_o.func_70089_S()) {
            this.func_239509_o_();
        }
    }

    // Plays only while the entity is not silent.
    public boolean func_230510_t_() {
        return !this.field_217863_o.func_174814_R();
    }
}
