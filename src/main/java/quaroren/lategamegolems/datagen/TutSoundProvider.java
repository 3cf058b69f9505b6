/*
 * Generates the mod's sound definitions file during data generation by registering one definition
 * per sound event. Forge's SoundDefinitionsProvider calls registerSounds, and each add pairs a
 * registered sound-event supplier with a definition holding a single sound entry. That entry is
 * built from the result of func_187503_a on the same event and is marked to stream. The
 * ExistingFileHelper passed in lets the base provider check that each referenced sound file
 * exists.
 */
package quaroren.lategamegolems.datagen;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.DataGenerator;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinitionsProvider;

/**
 * Sixteen bullet fly-by events are each defined separately with one sound, so the sound system has
 * nothing to pick at random among them; choosing a variant is left to the code that plays one of
 * these events.
 */
public class TutSoundProvider extends SoundDefinitionsProvider {


    /**
     * Protected, so only code in this package or a subclass can create it; the mod id given
     * decides which namespace the definitions are written under.
     */
    protected TutSoundProvider(DataGenerator generator, String modId, ExistingFileHelper helper) {
        super(generator, modId, helper);
    }

    /**
     * Each add passes the supplier rather than a resolved event, so the definition is keyed by
     * that event's registry name.
     */
    @Override
    public void registerSounds() {
        // The sound entry is named from the event's own func_187503_a value, so the sound file has
        // to sit at the path that value points to or the file check fails.
        this.add(Registration.LGG_SOUND_LASER,
                this.definition()
                        .with(sound(Registration.LGG_SOUND_LASER.get().func_187503_a()).stream()));

        // stream() lets the sound play from disk as it is read rather than being loaded whole
        // first; every entry in this method sets it.
        this.add(Registration.LGG_SOUND_LASER_ECHO,
                this.definition()
                        .with(sound(Registration.LGG_SOUND_LASER_ECHO.get().func_187503_a()).stream()));

        // Adding a definition for the same event twice is not allowed by the base provider, so
        // each event appears once here.
        this.add(Registration.LGG_FIRE_SOUND,
                this.definition()
                        .with(sound(Registration.LGG_FIRE_SOUND.get().func_187503_a()).stream()));

        // A single sound per definition means this event always plays the same file.
        this.add(Registration.LGG_MINIGUN_HIT_GROUND,
                this.definition()
                        .with(sound(Registration.LGG_MINIGUN_HIT_GROUND.get().func_187503_a()).stream()));

        // The spin sound follows the same one-entry, streamed pattern as the other minigun events.
        this.add(Registration.LGG_MINIGUN_SPIN,
                this.definition()
                        .with(sound(Registration.LGG_MINIGUN_SPIN.get().func_187503_a()).stream()));

        //FLY BY SOUNDS
        this.add(Registration.LGG_BULLET_FLY_BY1,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY1.get().func_187503_a()).stream()));
        // Fly-by variants 2 to 16 repeat the first variant's pattern and differ only in the event
        // they reference.
        this.add(Registration.LGG_BULLET_FLY_BY2,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY2.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY3,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY3.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY4,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY4.get().func_187503_a()).stream()));
        // Each fly-by variant needs its own registered event; an event named here but never
        // registered leaves add with nothing to key the entry by.
        this.add(Registration.LGG_BULLET_FLY_BY5,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY5.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY6,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY6.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY7,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY7.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY8,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY8.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY9,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY9.get().func_187503_a()).stream()));
        // Adding a seventeenth variant takes both a new registered event and a matching add call
        // here, or no definition for it is generated.
        this.add(Registration.LGG_BULLET_FLY_BY10,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY10.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY11,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY11.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY12,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY12.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY13,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY13.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY14,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY14.get().func_187503_a()).stream()));
        this.add(Registration.LGG_BULLET_FLY_BY15,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY15.get().func_187503_a()).stream()));
        // The last fly-by variant; the minigun shot after it is defined the same way, and the
        // output holds exactly the events added in this method.
        this.add(Registration.LGG_BULLET_FLY_BY16,
                this.definition()
                        .with(sound(Registration.LGG_BULLET_FLY_BY16.get().func_187503_a()).stream()));
        //FLY BY SOUNDS end

        this.add(Registration.LGG_MINIGUN_SHOT,
                this.definition()
                        .with(sound(Registration.LGG_MINIGUN_SHOT.get().func_187503_a()).stream()));
    }


}
