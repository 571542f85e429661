/*
 * Exposes the five BodyInfo JSON key names as static methods, each delegating to the matching
 * getter on the shared BodyInfo.KEYS instance; for example, getMetricKey returns "metric".
 */
package com.renvozo.library.appcia.bodyinfo;

import org.jetbrains.annotations.NotNull;

public final class BodyInfoKeys {

    @NotNull
    public static String getActionsKey() {
        // If nothing else has touched BodyInfo.KEYS yet, this read is what first triggers the Keys
        // static initializer.
        String actions = BodyInfo.KEYS.getActions();
        return actions;
    }

    @NotNull
    public static String getLabelKey() {
        String label = BodyInfo.KEYS.getLabel();
        return label;
    }

    @NotNull
    public static String getMetricKey() {
        String metric = BodyInfo.KEYS.getMetric();
        return metric;
    }

    @NotNull
    public static String getCategoryKey() {
        String category = BodyInfo.KEYS.getCategory();
        return category;
    }

    @NotNull
    public static String getNameKey() {
        String name = BodyInfo.KEYS.getName();
        return name;
    }
}
