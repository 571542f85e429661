/*
 * Answers config queries from its own value map first. When a key is absent, it hands the query to
 * an optional fallback ConfigReader, so chained readers act as layered overrides. Each typed
 * getter looks up the entry by type and name. Packed dimension and fraction values are decoded
 * with TypedValue, and otherwise the caller's default is returned. getEntries merges both layers,
 * with this map's entries winning and marked not valid.
 */
package com.renvozo.library.channel;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Support fallback {@link ConfigReader} while reading channel config.
 */
class FallbackChannelConfig extends AbstractConfigSource {

    /**
     * Held by reference, not copied. The channel is read from it once, at construction, so later
     * changes to "channel" are not seen by getChannel.
     */
    private final Map<String, Object> values;
    private final String channel;
    private final ConfigReader fallback;

    FallbackChannelConfig(@NonNull Map<String, Object> values, @Nullable ConfigReader fallback) {
        this.values = values;
        this.channel = (String)values.get("channel");
        this.fallback = fallback;
    }

    private <T> T lookup(@NonNull String type, @NonNull String key, T defaultValue) {
        AnrTracer.enter(53408);
        final Object result = values.get(ResourcesParser.buildResourceKey(type, key));
        T value = result != null ? (T)result : defaultValue;
        AnrTracer.exit(53408);
        return value;
    }

    private void putEntries(Map<String, ConfigEntry> entryMap, Collection<ConfigEntry> entries) {
        AnrTracer.enter(53407);
        for (ConfigEntry entry : entries) {
            // Entry keys join type and name; for example, "string" and "title" give "stringtitle".
            // A later put with the same type and name replaces the earlier entry, and the entry
            // keeps its original position in the LinkedHashMap.
            entryMap.put(entry.getType() + entry.getKey(), entry);
        }
        AnrTracer.exit(53407);
    }

    @Nullable
    @Override
    public String getChannel() {
        AnrTracer.enter(53395);

        // A local channel wins. Otherwise the fallback's answer is returned, and that answer may
        // itself be null.
        if (channel != null) {
            AnrTracer.exit(53395);
            return channel;
        }

        if (fallback != null) {
            String fallbackValue = fallback.getChannel();
            AnrTracer.exit(53395);
            return fallbackValue;
        }

        AnrTracer.exit(53395);
        return null;
    }

    @Override
    public int getDimensionPixelOffset(@NonNull String key, int defaultValue, @NonNull DisplayMetrics metrics) {
        AnrTracer.enter(53403);
        Integer ret = lookup(ConfigEntry.DIMEN_TYPE, key, null);
        // The fallback answers only when the local entry is missing. It receives the caller's
        // default, so that default applies at the end of the chain.
        if (ret == null && fallback != null) {
            int fallbackValue = fallback.getDimensionPixelOffset(key, defaultValue, metrics);
            AnrTracer.exit(53403);
            return fallbackValue;
        }
        // The stored Integer is a packed TypedValue complex dimension.
        // complexToDimensionPixelOffset converts it for the given metrics and truncates to whole
        // pixels.
        int value = (ret != null) ? TypedValue.complexToDimensionPixelOffset(ret, metrics) : defaultValue;
        AnrTracer.exit(53403);
        return value;
    }

    @Nullable
    @Override
    public int[] getIntArray(@NonNull String key) {
        AnrTracer.enter(53401);
        int[] ret = lookup(ConfigEntry.INTEGER_ARRAY_TYPE, key, null);
        if (ret == null && fallback != null) {
            int[] fallbackValue = fallback.getIntArray(key);
            AnrTracer.exit(53401);
            return fallbackValue;
        }
        AnrTracer.exit(53401);
        return ret;
    }

    @Override
    public float getFraction(@NonNull String key, int base, int pbase, float defaultValue) {
        AnrTracer.enter(53405);

        Integer ret = lookup(ConfigEntry.FRACTION_TYPE, key, null);
        if (ret == null && fallback != null) {
            float fallbackValue = fallback.getFraction(key, base, pbase, defaultValue);
            AnrTracer.exit(53405);
            return fallbackValue;
        }

        // complexToFraction scales by base, or by pbase when the value is a parent-relative
        // fraction.
        float value = (ret != null) ? TypedValue.complexToFraction(ret, base, pbase) : defaultValue;
        AnrTracer.exit(53405);
        return value;
    }

    @Nullable
    @Override
    public String getString(@NonNull String key) {
        AnrTracer.enter(53396);

        String ret = lookup(ConfigEntry.STRING_TYPE, key, null);
        if (ret == null && fallback != null) {
            String fallbackValue = fallback.getString(key);
            AnrTracer.exit(53396);
            return fallbackValue;
        }
        AnrTracer.exit(53396);
        return ret;
    }

    @Nullable
    @Override
    public String[] getStringArray(@NonNull String key) {
        AnrTracer.enter(53400);
        // String arrays are looked up under the "array" type only. The stored array is returned as
        // is, without the copy that MapChannelConfig makes.
        String[] ret = lookup(ConfigEntry.ARRAY_TYPE, key, null);
        if (ret == null && fallback != null) {
            String[] fallbackValue = fallback.getStringArray(key);
            AnrTracer.exit(53400);
            return fallbackValue;
        }
        AnrTracer.exit(53400);
        return ret;
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        AnrTracer.enter(53398);
        Boolean ret = lookup(ConfigEntry.BOOL_TYPE, key, null);
        if (ret == null && fallback != null) {
            // The fallback has already applied defaultValue, so ret is non-null after this branch.
            // The default below only covers the case with no fallback; getInt and getColor follow
            // the same pattern.
            ret = fallback.getBoolean(key, defaultValue);
        }
        boolean value = (ret != null) ? ret : defaultValue;
        AnrTracer.exit(53398);
        return value;
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        AnrTracer.enter(53397);
        Integer ret = lookup(ConfigEntry.INTEGER_TYPE, key, null);
        if (ret == null && fallback != null) {
            ret = fallback.getInt(key, defaultValue);
        }
        int value = (ret != null) ? ret : defaultValue;
        AnrTracer.exit(53397);
        return value;
    }

    @Override
    public float getDimension(@NonNull String key,
        float defaultValue,
        @NonNull DisplayMetrics metrics) {
        AnrTracer.enter(53402);
        Integer ret = lookup(ConfigEntry.DIMEN_TYPE, key, null);
        if (ret == null && fallback != null) {
            float fallbackValue = fallback.getDimension(key, defaultValue, metrics);
            AnrTracer.exit(53402);
            return fallbackValue;
        }
        // complexToDimension returns the unrounded float size, while the pixel-size variant below
        // rounds the value.
        float value = (ret != null) ? TypedValue.complexToDimension(ret, metrics) : defaultValue;
        AnrTracer.exit(53402);
        return value;
    }

    @Override
    public int getDimensionPixelSize(@NonNull String key,
        int defaultValue,
        @NonNull DisplayMetrics metrics) {
        AnrTracer.enter(53404);
        Integer ret = lookup(ConfigEntry.DIMEN_TYPE, key, null);
        if (ret == null && fallback != null) {
            int fallbackValue = fallback.getDimensionPixelSize(key, defaultValue, metrics);
            AnrTracer.exit(53404);
            return fallbackValue;
        }
        int value = (ret != null) ? TypedValue.complexToDimensionPixelSize(ret, metrics) : defaultValue;
        AnrTracer.exit(53404);
        return value;
    }

    @Override
    @ColorInt
    public int getColor(@NonNull String key, int defaultValue) {
        AnrTracer.enter(53399);
        Integer ret = lookup(ConfigEntry.COLOR_TYPE, key, null);
        if (ret == null && fallback != null) {
            ret = fallback.getColor(key, defaultValue);
        }
        int value = (ret != null) ? ret : defaultValue;
        AnrTracer.exit(53399);
        return value;
    }

    @Override
    public Collection<ConfigEntry> getEntries() {
        AnrTracer.enter(53406);

        // Fallback entries go in first, so putEntries lets local entries with the same type and
        // name overwrite them. The result keeps the fallback's order, with new local keys
        // appended.
        Map<String, ConfigEntry> entryMap = new LinkedHashMap<>();
        if (fallback != null) {
            putEntries(entryMap, fallback.getEntries());
        }
        putEntries(entryMap, super.collectEntries(values, false));

        // values() is a live view backed by the local LinkedHashMap.
        Collection<ConfigEntry> entries = entryMap.values();
        AnrTracer.exit(53406);
        return entries;
    }
}
