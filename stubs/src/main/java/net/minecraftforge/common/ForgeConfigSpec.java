// Stand-in for Forge's net.minecraftforge.common.ForgeConfigSpec (host class): a config layout built with Builder;
// load() reads its TOML file with night-config, puts defaults (and comments) where values are missing or of the
// wrong type, and writes the file back if that changed it. Only boolean values; no ranges, no reloading.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
    private final Map<List<String>, String> comments;
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(Map<List<String>, String> comments, List<ConfigValue<?>> values) {
        this.comments = comments;
        this.values = values;
    }

    public void load(Path file) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig cfg = CommentedFileConfig.builder(file).preserveInsertionOrder().build();
        cfg.load();
        boolean changed = false;
        for (ConfigValue<?> v : values) {
            // A value passes when it is an instance of the default's class, so a missing key
            // (null) or a non-boolean is reset to the default. Forge instead checks each value
            // with its own validator when it corrects a config.
            if (!v.def.getClass().isInstance(cfg.get(v.path))) {
                cfg.set(v.path, v.def);
                changed = true;
            }
        }
        for (Map.Entry<List<String>, String> c : comments.entrySet()) {
            if (!c.getValue().equals(cfg.getComment(c.getKey()))) {
                cfg.setComment(c.getKey(), c.getValue());
                changed = true;
            }
        }
        if (changed) cfg.save();
        config = cfg;
    }

    public static class Builder {
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            section.addAll(List.of(path.split("\\.")));
            takeComment(List.copyOf(section));
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            List<String> full = new ArrayList<>(section);
            full.addAll(List.of(path.split("\\.")));
            takeComment(full);
            BooleanValue value = new BooleanValue(full, defaultValue);
            values.add(value);
            return value;
        }

        private void takeComment(List<String> path) {
            if (comment != null) comments.put(path, comment);
            comment = null;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(comments), List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T def;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T def) {
            this.path = path;
            this.def = def;
        }

        public T get() {
            if (spec == null || spec.config == null)
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def) {
            super(path, def);
        }
    }
}
