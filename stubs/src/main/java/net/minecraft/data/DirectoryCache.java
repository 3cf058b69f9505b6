// Stand-in for Minecraft 1.16.5's net.minecraft.data.DirectoryCache (host class): writes the providers'
// files as pretty-printed JSON, touching a file only when its content changed (no hash cache file).
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class DirectoryCache {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public void write(Path path, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        if (Files.exists(path) && java.util.Arrays.equals(Files.readAllBytes(path), bytes)) return;
        Files.createDirectories(path.getParent());
        Files.write(path, bytes);
    }
}
