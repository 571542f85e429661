package com.renvozo.library.appcia.bodyinfo;

import n.e.a.d_2;

/**
 * Static accessors exposing the field-name keys held by BodyInfo.KEYS, so callers need not reach
 * into the nested Keys instance.
 */
public final class BodyInfoKeys {

    @d_2
    public static String getActionsKey() {
        String actions = BodyInfo.KEYS.getActions();
        return actions;
    }

    @d_2
    public static String getLabelKey() {
        String label = BodyInfo.KEYS.getLabel();
        return label;
    }

    @d_2
    public static String getMetricKey() {
        String metric = BodyInfo.KEYS.getMetric();
        return metric;
    }

    @d_2
    public static String getCategoryKey() {
        String category = BodyInfo.KEYS.getCategory();
        return category;
    }

    @d_2
    public static String getNameKey() {
        String name = BodyInfo.KEYS.getName();
        return name;
    }
}
