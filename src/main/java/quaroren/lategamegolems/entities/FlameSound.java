/*
 * A client-only sound that follows an LGGEntity. On each update it copies the entity's coordinates
 * and sets field_147662_b to 6 while LGGEntity.PLAY_FIRE_SOUND is true, or to 0 otherwise. It
 * calls func_239509_o_ once the entity fails func_70089_S.
 */
package quaroren.lategamegolems.entities;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.client.audio.EntityTickableSound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlameSound extends EntityTickableSound {

    protected final LGGEntity field_217863_o;
    
    public FlameSound(LGGEntity entity) {
        super(Registration.LGG_FIRE_SOUND.get(), entity.func_184176_by(), entity);
        this.field_217863_o = entity;
        this.field_147659_g = true;
        this.field_147665_h = 0;
        field_147662_b = 6.0f;
        this.field_147663_c = 1.0f;

    }
    
    /**
     * The sound is muted through field_147662_b rather than ended, so it resumes when
     * PLAY_FIRE_SOUND turns on again; its position is not updated while it is muted.
     */
    public void func_73660_a() {
        EntityDataManager manager = field_217863_o.func_184212_Q();
         if (manager.func_187225_a(LGGEntity.PLAY_FIRE_SOUND)) {
            field_147662_b = 6.0f;
            this.field_147660_d = (float)this.field_217863_o.func_226277_ct_();
            this.field_147661_e = (float)this.field_217863_o.func_226278_cu_();
            this.field_147658_f = (float)this.field_217863_o.func_226281_cx_();
        } else {
            field_147662_b = 0.0f;
        }

        
        if (!this.field_217863_o.func_70089_S()) {
            this.func_239509_o_();
        }
        
    }

    public boolean func_230510_t_() {
        return !field_217863_o.func_174814_R();
     }
    
}
