/*
 * Shared base for config readers that turns a flat value map into config entries, marking each
 * entry with the validity flag the caller passes; subclasses call collectEntries from getEntries.
 */
package com.renvozo.library.channel;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base class for config source.
 */
abstract class AbstractConfigSource implements ConfigReader {
    /**
     * The raw map stores the channel under the bare key "channel", but it is reported as a string
     * entry named "channel_id".
     */
    private static final String CHANNEL_KEY = "channel";
    private static final String CHANNEL_ID_KEY = "channel_id";

    /**
     * Collect entries from key-value pair.
     *
     * @param values key-value pair
     * @param valid  whether the entry is valid.
     */
    Collection<ConfigEntry> collectEntries(@NonNull Map<String, Object> values, boolean valid) {
        // A LinkedHashSet keeps the map's iteration order in the returned collection.
        Set<ConfigEntry> entries = new LinkedHashSet<>();
        for (Map.Entry<String, Object> item : values.entrySet()) {
            if (CHANNEL_KEY.equals(item.getKey())) {
                entries.add(new SimpleConfigEntry(ConfigEntry.STRING_TYPE, CHANNEL_ID_KEY, item.getValue(), valid));
            } else {
                // Every other key is split into type and name by ResourcesParser; keys it cannot
                // split (null result) are dropped from the entries.
                Pair<String, String> pair = ResourcesParser.splitResourceName(item.getKey());
                if (pair != null) {
                    entries.add(new SimpleConfigEntry(pair.first, pair.second, item.getValue(), valid));
                }
            }
        }
        return entries;
    }
}
