package quaroren.lategamegolems;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.launcher.Launcher;

/** The start every test goes through: the mod loaded by the launcher, with a client, once per run. */
public final class TestHost {
    private TestHost() {
    }

    public static MinecraftServer server() {
        try {
            // Every helper goes through here, so the first test to run starts the host. Checked
            // exceptions are wrapped so tests need not declare them.
            return Launcher.start(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerWorld overworld() {
        return server().func_241755_D_();
    }

    /** A player joins the overworld, as the launcher's join command does. */
    public static ServerPlayerEntity join(String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(overworld(), name);
        // Adds the player to the server's player list.
        server().func_184103_al().func_72377_c(player);
        return player;
    }

    /** A stone floor at height y around x, z (its top face at y + 1). */
    public static void floor(ServerWorld world, int x, int y, int z, int radius) {
        // A square of 2 × radius + 1 blocks a side, for example 29 by 29 for radius 14.
        for (int dx = -radius; dx <= radius; dx++)
            for (int dz = -radius; dz <= radius; dz++)
                world.func_175656_a(new BlockPos(x + dx, y, z + dz), Blocks.field_150348_b.func_176223_P());
    }

    /**
     * Types commands into the launcher (client mode) and returns what it printed; in a line, $n stands for the n-th
     * id printed so far by join or spawn.
     */
    public static String commands(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is swapped to capture the launcher's output and is restored in finally, even
        // when a command throws.
        PrintStream stdout = System.out;
        Iterator<String> next = List.of(lines).iterator();
        // Autoflush, so readLine sees everything printed so far when it rescans.
        System.setOut(new PrintStream(out, true));
        try {
            Launcher.commands(server(), true, new BufferedReader(Reader.nullReader()) {
                @Override
                public String readLine() {
                    // Returning null ends the launcher's command loop once the script runs out.
                    if (!next.hasNext()) return null;
                    String line = next.next();
                    // The whole output of this call is rescanned for each line, so $n counts only
                    // ids printed in this call; $0 is usually the joined player.
                    Matcher id = Pattern.compile("(?:joined \\S+ as|spawned) (\\d+)").matcher(out.toString());
                    for (int n = 0; id.find(); n++) line = line.replace("$" + n, id.group(1));
                    return line;
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(stdout);
        }
        return out.toString();
    }

    /** Sets a boolean in a config file under run/config and has the configs read again. */
    public static void config(String file, String key, boolean value) {
        // Starts the host first, so the config files exist.
        server();
        Path path = Path.of("run", "config", file);
        try {
            // Only "key = word" forms are rewritten; a key not in the file leaves the file
            // unchanged and gives no error.
            Files.writeString(path, Files.readString(path).replaceAll(key + " = \\w+", key + " = " + value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Every mod config is read again, not only the file that was written.
        for (ModConfig c : ModLoadingContext.get().getConfigs()) c.getSpec().load(Path.of("run", "config", c.getFileName()));
    }
}
