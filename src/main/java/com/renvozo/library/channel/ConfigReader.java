package com.renvozo.library.channel;

import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Readers return the given default, or null for object results, when a key is absent. Values are
 * looked up by type and name, so the same name under two types gives two separate values.
 */
public interface ConfigReader {

    /**
     * Get channel id.
     *
     * @return channel id.
     */
    @Nullable
    String getChannel();

    /**
     * Get the dimension value by name.
     *
     * @param key          the attribute name.
     * @param defaultValue default value
     * @param metrics      the current display metrics that are in effect for this resource object.
     * @return the dimension value.
     */
    int getDimensionPixelOffset(@NonNull String key, int defaultValue, @NonNull DisplayMetrics metrics);

    /**
     * Get the int array by name.
     *
     * @param key array name
     * @return The int array.
     */
    @Nullable
    int[] getIntArray(@NonNull String key);

    /**
     * Get fraction for attribute.
     *
     * @param key          attribute name.
     * @param base         base that fraction represents
     * @param pbase        set for {@link android.util.TypedValue#TYPE_FRACTION_PARENT}.
     * @param defaultValue default value
     * @return fraction from the TypedValue
     */
    float getFraction(@NonNull String key, int base, int pbase, float defaultValue);

    /**
     * Get string for attribute.
     *
     * @param key attribute name.
     * @return the string associate
     */
    @Nullable
    String getString(@NonNull String key);

    /**
     * Get string array by the key.
     *
     * @param key attribute name
     * @return string array
     */
    @Nullable
    String[] getStringArray(@NonNull String key);

    /**
     * Get boolean value of the key.
     *
     * @param key          attribute name
     * @param defaultValue default value
     * @return boolean value of the key
     */
    boolean getBoolean(@NonNull String key, boolean defaultValue);

    /**
     * Get integer value of the key.
     *
     * @param key          attribute name
     * @param defaultValue default value
     * @return integer value of the key
     */
    int getInt(@NonNull String key, int defaultValue);

    /**
     * Get dimension value of the key.
     *
     * @param key          attribute name
     * @param defaultValue default value
     * @param metrics      the current display metrics that are in effect for this resource object.
     * @return dimension value of the key
     */
    float getDimension(@NonNull String key, float defaultValue, @NonNull DisplayMetrics metrics);

    /**
     * Get dimension value of the key.
     *
     * @param key          attribute name
     * @param defaultValue default value
     * @param metrics      the current display metrics that are in effect for this resource object.
     * @return dimension value of the key
     */
    int getDimensionPixelSize(@NonNull String key, int defaultValue, @NonNull DisplayMetrics metrics);

    /**
     * Get color value of the key.
     *
     * @param key          attribute name
     * @param defaultValue default value
     * @return color value of the key
     */
    @ColorInt
    int getColor(@NonNull String key, @ColorInt int defaultValue);

    /**
     * Get all entries.
     *
     * @return collection of {@link ConfigEntry}
     */
    Collection<ConfigEntry> getEntries();

    /**
     * A type is one of the constants below. It matches the prefix of the key in the raw config
     * map, for example "color/x" has type "color".
     */
    interface ConfigEntry {
        String DIMEN_TYPE = "dimen";
        String COLOR_TYPE = "color";
        String INTEGER_TYPE = "integer";
        String BOOL_TYPE = "bool";
        String STRING_TYPE = "string";
        String ARRAY_TYPE = "array";
        String INTEGER_ARRAY_TYPE = "integer-array";
        String FRACTION_TYPE = "fraction";

        /**
         * The entry's name without its type prefix, except for the channel, whose key is
         * "channel_id".
         */
        String getKey();

        <T> T getValue();

        /**
         * getType() and getKey() together identify an entry. FallbackChannelConfig merges entries
         * on that pair.
         */
        String getType();

        /**
         * The flag is taken from collectEntries. MapChannelConfig marks every entry valid, and
         * FallbackChannelConfig marks its own entries invalid.
         */
        boolean isValid();
    }
}
