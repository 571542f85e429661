/*
 * Loads the system partition's build.prop into a Properties table when constructed and answers
 * lookups from that snapshot. Every getInstance call opens and parses the file again, so holding
 * one instance avoids repeated disk reads.
 */
package com.renvozo.pushkit;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class BuildProp {
    private final Properties buildProps;

    private BuildProp() throws IOException {
        // A missing or unreadable file makes the FileInputStream constructor throw, and the
        // exception reaches callers of getInstance.
        final File buildPropFile = new File(Environment.getRootDirectory(), "build.prop");
        final InputStream stream = new FileInputStream(buildPropFile);
        this.buildProps = new Properties();
        try {
            this.buildProps.load(stream);
        } finally {
            // Closing in finally frees the file even when load throws on malformed input.
            stream.close();
        }
    }

    public static BuildProp getInstance() throws IOException {
        return new BuildProp();
    }

    public boolean hasKey(Object key) {
        return this.buildProps.containsKey(key);

    }

    public boolean hasValue(Object value) {
        return this.buildProps.containsValue(value);

    }

    public Set<Map.Entry<Object, Object>> entries() {
        return this.buildProps.entrySet();

    }

    public String getProperty(String name) {
        // Returns null when the name is absent.
        return this.buildProps.getProperty(name);

    }

    public String getPropertyOrDefault(String name, String def) {
        return this.buildProps.getProperty(name, def);

    }

    public boolean isEmpty() {
        return this.buildProps.isEmpty();

    }

    public Enumeration<Object> keyEnumeration() {
        return this.buildProps.keys();

    }

    public Set<Object> keys() {
        return this.buildProps.keySet();

    }

    public int size() {
        return this.buildProps.size();

    }

    public Collection<Object> values() {
        return this.buildProps.values();

    }
}
