// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvents (host class): only the vanilla sounds the mod
// names, each a plain entry under its vanilla id in the sound event registry.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only a few of the game's sound fields exist here; the game declares one for every vanilla sound.
 */
public class SoundEvents {
    public static final SoundEvent field_187698_i = reg("block.anvil.use");
    public static final SoundEvent field_219619_am = reg("block.grindstone.use");
    public static final SoundEvent field_187534_aX = reg("entity.enderman.teleport");
    public static final SoundEvent field_187544_ad = reg("entity.enderman.death");
    public static final SoundEvent field_187595_bc = reg("entity.ender_pearl.throw");
    public static final SoundEvent field_187539_bB = reg("entity.generic.explode");
    public static final SoundEvent field_187661_by = reg("entity.generic.death");
    public static final SoundEvent field_187596_cD = reg("entity.iron_golem.attack");
    public static final SoundEvent field_187599_cE = reg("entity.iron_golem.death");
    public static final SoundEvent field_187602_cF = reg("entity.iron_golem.hurt");
    public static final SoundEvent field_226143_fP_ = reg("entity.iron_golem.repair");
    public static final SoundEvent field_187605_cG = reg("entity.iron_golem.step");
    public static final SoundEvent field_187725_r = reg("item.armor.equip_iron");
    public static final SoundEvent field_191263_gW = reg("item.totem.use");

    private static SoundEvent reg(String id) {
        ResourceLocation rl = new ResourceLocation(id);
        SoundEvent e = new SoundEvent(rl);
        ForgeRegistries.SOUND_EVENTS.register(rl, e);
        return e;
    }
}
