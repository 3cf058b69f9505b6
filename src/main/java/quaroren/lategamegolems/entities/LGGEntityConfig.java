/*
 * Holds two boolean options in the section lgg_entity: a client one, lgg_entity_death_msg, and a
 * common one, lgg_entity_angry_at_player, both false by default. Each field stays null until its
 * register method has run with a builder.
 */
package quaroren.lategamegolems.entities;

import net.minecraftforge.common.ForgeConfigSpec;

public class LGGEntityConfig {

    public static ForgeConfigSpec.BooleanValue LGG_ENTITY_DEATH_MSG;
    public static ForgeConfigSpec.BooleanValue LGG_ENTITY_ANGRY_AT_PLAYER;
    
    public static void registerClientConfig(ForgeConfigSpec.Builder builder) {
        builder.comment("Settings for Late Game Golem").push("lgg_entity");

        LGG_ENTITY_DEATH_MSG = builder.comment("Display Death Message").define("lgg_entity_death_msg", false);
        
        // pop closes the lgg_entity section opened by push; both methods open and close the
        // section the same way.
        builder.pop();
    }
    
    public static void registerCommonConfig(ForgeConfigSpec.Builder builder) {
        builder.comment("Server Settings for Late Game Golem").push("lgg_entity");

        LGG_ENTITY_ANGRY_AT_PLAYER = builder.comment("Golems can be angry at players.").define("lgg_entity_angry_at_player", false);
        
        builder.pop();
    }
    
}
