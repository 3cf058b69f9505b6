package quaroren.lategamegolems;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import quaroren.lategamegolems.entities.LGGEntityConfig;
import quaroren.lategamegolems.setup.ClientSetup;
import quaroren.lategamegolems.setup.ModSetup;
import quaroren.lategamegolems.setup.Registration;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The class Forge constructs when it loads the mod. It registers the two config files, attaches
 * the registers to the mod bus and hands the setup steps to the mod bus.
 */
@Mod("lategamegolems")
public class LateGameGolems {

    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Config specs are built and registered in the constructor, before the registers are attached
     * and before any mod-bus listener is added. Client and common specs use separate builders
     * because each ModConfig.Type gets its own file.
     */
    public LateGameGolems() {
        ForgeConfigSpec.Builder clientBuilder = new ForgeConfigSpec.Builder();
        LGGEntityConfig.registerClientConfig(clientBuilder);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, clientBuilder.build());

        ForgeConfigSpec.Builder commonBuilder = new ForgeConfigSpec.Builder();
        LGGEntityConfig.registerCommonConfig(commonBuilder);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, commonBuilder.build());

        Registration.init();

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The event class is named explicitly, so the lambda can ignore its argument. false means
        // cancelled events are not delivered.
        bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> ModSetup.setup());
        // The screen registration touches client-only classes, so it is handed on only on a client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, ClientSetup::init);
        }
    }
}
