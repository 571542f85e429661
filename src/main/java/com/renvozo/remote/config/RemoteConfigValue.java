package com.renvozo.remote.config;

import java.util.regex.Pattern;

/**
 * One config value as read from {@link RemoteConfig#getAll()}: the activated remote value or, when
 * no remote value is active for the key, the default set by the app.
 */
public final class RemoteConfigValue {

    /** The value came from the defaults set by the app. */
    public static final int VALUE_SOURCE_DEFAULT = 1;
    /** The value came from the last activated fetch. */
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    RemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    /**
     * Text such as "1", "true", "yes" or "on" is true; "0", "false", "no", "off" or empty is false;
     * anything else throws IllegalArgumentException.
     */
    public boolean asBoolean() throws IllegalArgumentException {
        String text = value.trim();
        if (TRUE_REGEX.matcher(text).matches()) {
            return true;
        }
        if (FALSE_REGEX.matcher(text).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    /**
     * Throws IllegalArgumentException when the text is not a whole number.
     */
    public long asLong() throws IllegalArgumentException {
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public int getSource() {
        return source;
    }
}
