/*
 * Shared string names for the GID change events and for the action string tied to GID info
 * changes.
 */
package com.renvozo.library.analytics.gid;

public class GidEvents {
    public static String MDID_CHANGED_EVENT = "T_MDID_CHANGED_EVENT";
    public static String GID_INFO_CHANGED_EVENT = "T_GID_INFO_CHANGED_EVENT";
    public static String GID_INFO_CHANGED_ACTION = "com.renvozo.library.analytics.gid.GID_INFO_CHANGED";
}
