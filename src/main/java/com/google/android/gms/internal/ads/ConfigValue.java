/*
 * Holds one configuration value, either an int or a string; the constructor used decides which is
 * set, and the other keeps its default.
 */
package com.google.android.gms.internal.ads;

public final class ConfigValue {
    /**
     * Stays 2 when the string constructor is used.
     */
    private int intValue = 2;
    private String stringValue = "";

    public ConfigValue(int i) {
        this.intValue = i;
    }

    public ConfigValue(String str) {
        this.stringValue = str;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}
