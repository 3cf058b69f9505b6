// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effects (host class): the vanilla effects the mod uses:
// speed (+20% movement speed per level), strength (+3 attack damage per level), fire resistance (fire damage
// is ignored, see LivingEntity) and regeneration (1 health every 50 >> level ticks).
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

public class Effects {
    public static final Effect field_76424_c = new Effect().func_220304_a(Attributes.field_233821_d_,
            "91240102-08fb-4e5d-bb7a-a9fba081e051", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final Effect field_76420_g = new Effect().func_220304_a(Attributes.field_233823_f_,
            "1a735a07-d66c-45df-8ce3-9e48de9a5ae5", 3.0, AttributeModifier.Operation.ADDITION);
    public static final Effect field_76426_n = new Effect();
    public static final Effect field_76428_l = new Effect() {
        @Override
        public void func_76394_a(LivingEntity entity, int amplifier) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            int interval = 50 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }
    };
}
