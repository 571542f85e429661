/*
 * Shared constants: the SDK version, retry, batch and timeout limits, record types, and integer
 * code groups declared as nested interfaces. VERSION_NAME and TYPE_NETWORK feed
 * HubbleConfig.SDK_VERSION and DEFAULT_TYPE. DEFAULT_INTERVAL_MS, 60000 ms, is both HubbleConfig's
 * default interval and the floor that setInterval enforces.
 */
package com.renvozo.hubble;

public class HubbleConstants {

    public static final String VERSION_NAME = "3.0.18";
    public static final int VERSION_CODE = 3001800;

    public static final int MAX_RETRY_COUNT = 15;
    public static final int MAX_BATCH_SIZE = 20;
    /**
     * These work out to 20000 and 30000 milliseconds.
     */
    public static final int CONNECT_TIMEOUT_MS = 1000 * 20;
    public static final int TIMEOUT_MS = 1000 * 30;
    public static final long DEFAULT_INTERVAL_MS = 1000 * 60;
    public static final String TYPE_NETWORK = "network";
    public static final String TYPE_NETWORK_METRIC = "network_metric";
    public static final int DEFAULT_VALUE = 1;

    // Priority
    public interface Priority2 {
        int PRIORITY_LOW = 0;
        int PRIORITY_NORMAL = 1;
        int PRIORITY_HIGH = 2;
        int PRIORITY_URGENT = 3;
    }

    // Network state
    public interface NetType {
        int NET_NONE = 0;
        int NET_WIFI = 1;
        int NET_2G = 10;
        int NET_3G = 11;
        int NET_4G = 12;
    }

    public interface Status2 {
        int STATUS_IDLE = 0;
        int STATUS_RUNNING = 1;
        int STATUS_STOPPED = 2;
    }

    // Log level
    public interface Level {
        int LEVEL_NONE = 0;
        int LEVEL_BASIC = 1;
        int LEVEL_FULL = 2;
    }

    // ERROR code definition
    public interface ErrorCode {
        int ERROR_0 = 0;
        int ERROR_MINUS_1 = -1;
        int ERROR_412 = 412;
        int ERROR_411 = 411;

        int ERROR_517 = 517;
        int ERROR_444 = 444;
        int ERROR_445 = 445;
        int ERROR_446 = 446;

        int ERROR_900 = 900;
        int ERROR_901 = 901;
        int ERROR_902 = 902;
        int ERROR_903 = 903;
        int ERROR_904 = 904;
        int ERROR_907 = 907;
        int ERROR_908 = 908;
        int ERROR_909 = 909;
        int ERROR_910 = 910;
        int ERROR_911 = 911;
        int ERROR_912 = 912;

        int ERROR_1001 = 1001;
        int ERROR_1002 = 1002;
        int ERROR_1003 = 1003;
        int ERROR_1004 = 1004;
        int ERROR_1005 = 1005;
        int ERROR_1006 = 1006;
        int ERROR_1100 = 1100;
        int ERROR_1101 = 1101;
    }

    // Broadcast action
    public static final String ACTION_TIMING = "action.hubble.timing.";
    public static final String ACTION_STAT = "action.hubble.stat.";
}
