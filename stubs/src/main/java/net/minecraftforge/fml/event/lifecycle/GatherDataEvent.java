// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.GatherDataEvent (host class): posted on the
// mod bus in data mode with the generator, the existing-file helper and which sets to generate.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper helper;
    private final boolean server;
    private final boolean client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper helper, boolean includeServer, boolean includeClient) {
        this.generator = generator;
        this.helper = helper;
        this.server = includeServer;
        this.client = includeClient;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return helper;
    }

    public boolean includeServer() {
        return server;
    }

    public boolean includeClient() {
        return client;
    }
}
