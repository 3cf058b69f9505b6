// Stand-in for Minecraft 1.16.5's net.minecraft.block.AbstractBlock (host class): the base of blocks, keeping
// the Properties it was built with (material, strength, drops, air, occlusion, light, sound). Shapes,
// collision and ticking are left out.
package net.minecraft.block;

import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_235684_aB_ = properties;
    }

    public static class Properties {
        final Material material;
        final MaterialColor color;
        float hardness, resistance;
        boolean requiresTool, noDrops, isAir, noOcclusion;
        ToIntFunction<BlockState> lightLevel = state -> 0;
        /**
         * Null unless set, unlike Minecraft, where a block's sound defaults to stone.
         */
        SoundType sound;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        public static Properties func_200945_a(Material material) {
            // The colour stays null here, whereas Minecraft takes it from the material.
            return new Properties(material, null);
        }

        public static Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            // The resistance is stored as given, whereas Minecraft clamps a negative resistance to
            // zero.
            this.resistance = resistance;
            return this;
        }

        public Properties func_235861_h_() {
            requiresTool = true;
            return this;
        }

        public Properties func_222380_e() {
            noDrops = true;
            return this;
        }

        public Properties func_235859_g_() {
            isAir = true;
            return this;
        }

        public Properties func_226896_b_() {
            noOcclusion = true;
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            this.sound = sound;
            return this;
        }
    }
}
