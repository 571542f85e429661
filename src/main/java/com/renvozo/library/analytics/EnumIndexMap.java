/*
 * Index tables that Analytics switches on, mapping each enum ordinal to a fixed case number from 1
 * to 4; 0 means unmapped. This keeps the case numbers tied to constant names rather than to
 * declaration order.
 */
package com.renvozo.library.analytics;

import com.renvozo.library.appcia.anr.AnrTracer;

class EnumIndexMap {
    static final int[] eventTypeIndex;
    static final int[] permissionIndex;

    static {
        AnrTracer.traceStart(51843);
        permissionIndex = new int[Permission.values().length];
        // Each entry is guarded separately: if the constant is absent at runtime, NoSuchFieldError
        // is caught and that slot stays 0, so the switches simply skip it.
        try {
            permissionIndex[Permission.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            permissionIndex[Permission.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            permissionIndex[Permission.APP_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            permissionIndex[Permission.LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        // EventType ordinals map to cases 1 to 4, which Analytics then turns into integer event
        // types.
        eventTypeIndex = new int[EventType.values().length];
        try {
            eventTypeIndex[EventType.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            eventTypeIndex[EventType.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            eventTypeIndex[EventType.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e7) {
        }
        try {
            eventTypeIndex[EventType.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e8) {
        }
        AnrTracer.traceEnd(51843);
    }
}
