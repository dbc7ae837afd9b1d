// Stand-in for the server API (stubs/): a plug-in's YAML settings, read and written with SnakeYAML; paths are dotted.
package org.bukkit.configuration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> root;
    private final Map<String, Object> defaults;
    private final Options options = new Options();
    private boolean copyDefaults;

    public class Options {
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    private FileConfiguration(Map<String, Object> root, Map<String, Object> defaults) {
        this.root = root == null ? new LinkedHashMap<>() : root;
        this.defaults = defaults == null ? new LinkedHashMap<>() : defaults;
    }

    /** Reads file when it exists, with the YAML of defaults (which may be null) as the values it lacks. */
    public static FileConfiguration load(File file, InputStream defaults) throws IOException {
        Map<String, Object> values = null;
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                values = new Yaml().load(in);
            }
        }
        if (defaults == null) {
            return new FileConfiguration(values, null);
        }
        try (InputStream in = defaults) {
            return new FileConfiguration(values, new Yaml().load(in));
        }
    }

    public Options options() {
        return options;
    }

    public Object get(String path) {
        Object value = find(root, path);
        return value != null ? value : find(defaults, path);
    }

    /** The whole number at path, or 0. */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /** The keys of the top section, or with deep every path. */
    public Set<String> getKeys(boolean deep) {
        // Only the file's own values are listed here, never the defaults; the server API's getKeys
        // also lists the default keys while copyDefaults is on, which this stub matches only after
        // save has merged them in.
        Set<String> keys = new LinkedHashSet<>();
        collect(root, "", deep, keys);
        return keys;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        if (value == null) {
            section.remove(keys[keys.length - 1]);
        } else {
            section.put(keys[keys.length - 1], value);
        }
    }

    /** Writes the values, and the defaults they lack when copyDefaults is on. */
    public void save(File file) throws IOException {
        // This stub writes the missing defaults into the live values before saving, so they stay
        // there afterwards; the server API adds them to the saved text without changing the
        // section.
        if (copyDefaults) {
            merge(defaults, root);
        }
        file.getParentFile().mkdirs();
        DumperOptions style = new DumperOptions();
        style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml(style).dump(root, out);
        }
    }

    private static Object find(Map<String, Object> section, String path) {
        Object value = section;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void collect(Map<String, Object> section, String prefix, boolean deep, Set<String> keys) {
        section.forEach((key, value) -> {
            keys.add(prefix + key);
            if (deep && value instanceof Map) {
                collect((Map<String, Object>) value, prefix + key + ".", true, keys);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> from, Map<String, Object> into) {
        from.forEach((key, value) -> {
            Object present = into.get(key);
            if (value instanceof Map && (present == null || present instanceof Map)) {
                if (present == null) {
                    present = new LinkedHashMap<String, Object>();
                    into.put(key, present);
                }
                merge((Map<String, Object>) value, (Map<String, Object>) present);
            } else {
                into.putIfAbsent(key, value);
            }
        });
    }
}
