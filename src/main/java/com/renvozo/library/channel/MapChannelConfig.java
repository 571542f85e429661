/*
 * Answers config queries from a single value map, with no fallback. Typed getters look up the
 * entry by type and name. When the key is absent they return the caller's default, or null for
 * strings and arrays. Packed dimension and fraction values are decoded with TypedValue. getEntries
 * reports every key the base class recognises as a valid entry.
 */
package com.renvozo.library.channel;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Read config data from map.
 */
class MapChannelConfig extends AbstractConfigSource {

    private final Map<String, Object> values;
    private final String channel;

    MapChannelConfig(@NonNull Map<String, Object> values) {
        this.values = values;
        // The channel is captured once here; the map itself is held by reference.
        this.channel = (String)values.get("channel");
    }

    private <T> T lookup(@NonNull String type, @NonNull String key, T defaultValue) {
        AnrTracer.enter(53429);
        final Object result = values.get(ResourcesParser.buildResourceKey(type, key));
        // The cast is unchecked, so the stored object must match the requested type.
        T value = result != null ? (T)result : defaultValue;
        AnrTracer.exit(53429);
        return value;
    }

    @Nullable
    @Override
    public String getChannel() {
        AnrTracer.enter(53417);
        String value = channel;
        AnrTracer.exit(53417);
        return value;
    }

    @Override
    public int getDimensionPixelOffset(@NonNull String key, int defaultValue, @NonNull DisplayMetrics metrics) {
        AnrTracer.enter(53425);
        Integer ret = lookup(ConfigEntry.DIMEN_TYPE, key, null);
        // Pixel offset truncates the converted dimension toward zero.
        int value = (ret != null) ? TypedValue.complexToDimensionPixelOffset(ret, metrics) : defaultValue;
        AnrTracer.exit(53425);
        return value;
    }

    @Nullable
    @Override
    public int[] getIntArray(@NonNull String key) {
        AnrTracer.enter(53423);
        int[] ret = lookup(ConfigEntry.INTEGER_ARRAY_TYPE, key, null);
        // Arrays are copied, so a caller that modifies the result does not change the stored
        // array; getStringArray does the same.
        int[] value = (ret != null) ? Arrays.copyOf(ret, ret.length) : null;
        AnrTracer.exit(53423);
        return value;
    }

    @Override
    public float getFraction(@NonNull String key, int base, int pbase, float defaultValue) {
        AnrTracer.enter(53427);
        Integer ret = lookup(ConfigEntry.FRACTION_TYPE, key, null);
        float value = (ret != null) ? TypedValue.complexToFraction(ret, base, pbase) : defaultValue;
        AnrTracer.exit(53427);
        return value;
    }

    @Nullable
    @Override
    public String getString(@NonNull String key) {
        AnrTracer.enter(53418);
        String value = lookup(ConfigEntry.STRING_TYPE, key, null);
        AnrTracer.exit(53418);
        return value;
    }

    @Nullable
    @Override
    public String[] getStringArray(@NonNull String key) {
        AnrTracer.enter(53422);
        String[] ret = lookup(ConfigEntry.ARRAY_TYPE, key, null);
        String[] value = (ret != null) ? Arrays.copyOf(ret, ret.length) : null;
        AnrTracer.exit(53422);
        return value;
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        AnrTracer.enter(53420);
        // defaultValue is autoboxed and passed to lookup, so an absent key returns it directly.
        // The result is unboxed on assignment.
        boolean value = lookup(ConfigEntry.BOOL_TYPE, key, defaultValue);
        AnrTracer.exit(53420);
        return value;
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        AnrTracer.enter(53419);
        int value = lookup(ConfigEntry.INTEGER_TYPE, key, defaultValue);
        AnrTracer.exit(53419);
        return value;
    }

    @Override
    public float getDimension(@NonNull String key, float defaultValue, @NonNull DisplayMetrics metrics) {
        AnrTracer.enter(53424);
        Integer ret = lookup(ConfigEntry.DIMEN_TYPE, key, null);
        float value = (ret != null) ? TypedValue.complexToDimension(ret, metrics) : defaultValue;
        AnrTracer.exit(53424);
        return value;
    }

    @Override
    public int getDimensionPixelSize(@NonNull String key, int defaultValue, @NonNull DisplayMetrics metrics) {
        AnrTracer.enter(53426);
        Integer ret = lookup(ConfigEntry.DIMEN_TYPE, key, null);
        // Pixel size rounds the converted value, and a non-zero dimension never becomes 0.
        int value = (ret != null) ? TypedValue.complexToDimensionPixelSize(ret, metrics) : defaultValue;
        AnrTracer.exit(53426);
        return value;
    }

    @Override
    @ColorInt
    public int getColor(@NonNull String key, @ColorInt int defaultValue) {
        AnrTracer.enter(53421);
        Integer ret = lookup(ConfigEntry.COLOR_TYPE, key, null);
        // Colors are stored as plain ints rather than packed values, so they are returned
        // unchanged.
        int value = (ret != null) ? ret : defaultValue;
        AnrTracer.exit(53421);
        return value;
    }

    @Override
    public Collection<ConfigEntry> getEntries() {
        AnrTracer.enter(53428);
        // Every entry is reported as valid, while FallbackChannelConfig marks its own entries not
        // valid.
        Collection<ConfigEntry> entries = super.collectEntries(values, true);
        AnrTracer.exit(53428);
        return entries;
    }
}
