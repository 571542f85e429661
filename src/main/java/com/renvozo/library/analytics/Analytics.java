/*
 * Public static entry points for app code. Each method forwards to the matching AnalyticsFacade
 * call, bracketed by AnrTracer.traceStart and traceEnd with an id specific to that method.
 * Permission values become Switcher values, and EventType values become integer event types, by
 * switching on EnumIndexMap's tables rather than on raw ordinals. Map parameters are turned into
 * IntentRule.IntentExtra arrays before being passed on.
 */
package com.renvozo.library.analytics;

import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Analytics {
    public static String getGid() {
        AnrTracer.traceStart(51901);
        String gid = AnalyticsFacade.getGid();
        AnrTracer.traceEnd(51901);
        return gid;
    }

    public static int getGidStatus() {
        AnrTracer.traceStart(51902);
        int status = AnalyticsFacade.getGidStatus();
        AnrTracer.traceEnd(51902);
        return status;
    }

    public static int getVersionCode() {
        AnrTracer.traceStart(51906);
        int versionCode = AnalyticsFacade.getVersionCode();
        AnrTracer.traceEnd(51906);
        return versionCode;
    }

    public static String getVersionName() {
        AnrTracer.traceStart(51907);
        String versionName = AnalyticsFacade.getVersionName();
        AnrTracer.traceEnd(51907);
        return versionName;
    }

    /**
     * ANDs the state of every mapped switch. An empty argument list returns true, and permissions
     * without a mapping are skipped, so they count as on. For example, with WIFI on and LOCATION
     * off, isPermissionOn(WIFI, LOCATION) returns false. A null element throws at ordinal().
     */
    public static boolean isPermissionOn(Permission... controls) {
        AnrTracer.traceStart(51899);
        boolean ret = true;
        for (Permission control : controls) {
            Switcher switcher = null;
            // An EnumIndexMap value of 0 matches no case, leaving switcher null.
            switch (EnumIndexMap.permissionIndex[control.ordinal()]) {
                case 1:
                    switcher = Switcher.WIFI;
                    break;
                case 2:
                    switcher = Switcher.NETWORK;
                    break;
                case 3:
                    switcher = Switcher.APP_LIST;
                    break;
                case 4:
                    switcher = Switcher.LOCATION;
                    break;
            }
            if (switcher != null) {
                ret &= AnalyticsFacade.isSwitchOn(switcher);
            }
        }
        AnrTracer.traceEnd(51899);
        return ret;
    }

    public static void trackEvent(String event) {
        AnrTracer.traceStart(51893);
        AnalyticsFacade.trackEvent(event);
        AnrTracer.traceEnd(51893);
    }

    /**
     * Table case 1 gives type 1, case 2 gives 3, case 3 gives 2 and case 4 gives 4, so ACTION
     * becomes 1, AUTO 3, DEBUG 2 and IMAGE 4. An unmapped value keeps the default 1. The facade
     * receives 0 as the second argument and no extras.
     */
    public static void trackEvent(String event, EventType eventType) {
        int type = 1;
        AnrTracer.traceStart(51895);
        switch (EnumIndexMap.eventTypeIndex[eventType.ordinal()]) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 2;
                break;
            case 4:
                type = 4;
                break;
        }
        AnalyticsFacade.trackEvent(type, 0, event, null);
        AnrTracer.traceEnd(51895);
    }

    /**
     * Uses the same type mapping as the two-argument overload, and adds one IntentExtra per map
     * entry in the map's own iteration order. Null values are passed on, and a null map throws.
     */
    public static void trackEvent(String event, EventType eventType, Map<String, String> parameters) {
        int type = 1;
        AnrTracer.traceStart(51896);
        switch (EnumIndexMap.eventTypeIndex[eventType.ordinal()]) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 2;
                break;
            case 4:
                type = 4;
                break;
        }
        // The list is copied into an exactly sized array so the facade gets a varargs array.
        List<IntentRule.IntentExtra> intentExtras = new ArrayList<>();
        for (String key : parameters.keySet()) {
            intentExtras.add(new IntentRule.IntentExtra(key, parameters.get(key)));
        }
        AnalyticsFacade.trackEvent(type, 0, event, intentExtras.toArray(new IntentRule.IntentExtra[intentExtras.size()]));
        AnrTracer.traceEnd(51896);
    }

    /**
     * Forwards with the default event type, after converting the map into extras as the typed
     * overload does.
     */
    public static void trackEvent(String event, Map<String, String> parameters) {
        AnrTracer.traceStart(51894);
        List<IntentRule.IntentExtra> intentExtras = new ArrayList<>();
        for (String key : parameters.keySet()) {
            intentExtras.add(new IntentRule.IntentExtra(key, parameters.get(key)));
        }
        AnalyticsFacade.trackEvent(event, intentExtras.toArray(new IntentRule.IntentExtra[intentExtras.size()]));
        AnrTracer.traceEnd(51894);
    }

    public static void onKillProcess() {
        AnrTracer.traceStart(51892);
        AnalyticsFacade.onKillProcess();
        AnrTracer.traceEnd(51892);
    }

    public static void setLocation(double latitude, double longitude) {
        AnrTracer.traceStart(51905);
        AnalyticsFacade.setLocation(latitude, longitude);
        AnrTracer.traceEnd(51905);
    }

    public static void setUserId(String userId) {
        AnrTracer.traceStart(51900);
        AnalyticsFacade.setUserId(userId);
        AnrTracer.traceEnd(51900);
    }

    public static void trackPageStart(String pageId) {
        AnrTracer.traceStart(51903);
        AnalyticsFacade.trackPageStart(pageId);
        AnrTracer.traceEnd(51903);
    }

    public static void trackPageStop(String pageId) {
        AnrTracer.traceStart(51904);
        AnalyticsFacade.trackPageStop(pageId);
        AnrTracer.traceEnd(51904);
    }

    /**
     * Each mapped permission makes its own switchOffAll call; unmapped permissions are skipped.
     */
    public static void switchOff(Permission... controls) {
        AnrTracer.traceStart(51897);
        for (Permission control : controls) {
            Switcher switcher = null;
            switch (EnumIndexMap.permissionIndex[control.ordinal()]) {
                case 1:
                    switcher = Switcher.WIFI;
                    break;
                case 2:
                    switcher = Switcher.NETWORK;
                    break;
                case 3:
                    switcher = Switcher.APP_LIST;
                    break;
                case 4:
                    switcher = Switcher.LOCATION;
                    break;
            }
            if (switcher != null) {
                AnalyticsFacade.switchOffAll(switcher);
            }
        }
        AnrTracer.traceEnd(51897);
    }

    /**
     * Each mapped permission makes its own switchOnAll call; unmapped permissions are skipped.
     */
    public static void switchOn(Permission... controls) {
        AnrTracer.traceStart(51898);
        for (Permission control : controls) {
            Switcher switcher = null;
            switch (EnumIndexMap.permissionIndex[control.ordinal()]) {
                case 1:
                    switcher = Switcher.WIFI;
                    break;
                case 2:
                    switcher = Switcher.NETWORK;
                    break;
                case 3:
                    switcher = Switcher.APP_LIST;
                    break;
                case 4:
                    switcher = Switcher.LOCATION;
                    break;
            }
            if (switcher != null) {
                AnalyticsFacade.switchOnAll(switcher);
            }
        }
        AnrTracer.traceEnd(51898);
    }
}
