/*
 * Holds the constants shared by the analytics storage code: MIME types for provider URIs, event
 * names, flag values, limits, priority levels, and the column keys of the events, sessions and
 * app-global-parameter tables. EventStoreManager builds its ContentValues, selections and overflow
 * cleanup query from these names, so changing a constant's string value changes the stored schema
 * and stops existing rows from matching. The class cannot be instantiated, and its nested classes
 * only group column keys; EventColumns and SessionColumns also inherit _ID and _COUNT from
 * BaseColumns.
 */
package com.renvozo.library.analytics.sdk.db;

import android.provider.BaseColumns;

import androidx.annotation.RestrictTo;

/**
 * 数据库和表结构
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class EventDbContract {
    /**
     * Follows the Android convention in which vnd.android.cursor.dir marks a set of rows and
     * vnd.android.cursor.item marks a single row; of the types here, only events has both forms.
     */
    public static final String MIME_EVENTS_DIR = "vnd.android.cursor.dir/events";
    public static final String MIME_EVENT_ITEM = "vnd.android.cursor.item/events";
    public static final String MIME_APP_GLOBAL_PARAM_ITEM = "vnd.android.cursor.item/appglobalparam";
    public static final String MIME_GEO_LOCATION_ITEM = "vnd.android.cursor.item/geolocationinfo";
    public static final String MIME_TRACE_INFO_ITEM = "vnd.android.cursor.item/mttraceinfo";
    public static final String MIME_SESSIONS_ITEM = "vnd.android.cursor.item/sessions";

    /**
     * Table name only; the content URI that EventStoreManager builds for trace records uses the
     * path segment traceinfo, so this value and that segment are not interchangeable.
     */
    public static final String TRACE_INFO_TABLE = "trace_info";
    public static final String HARMONY_FLAG_KEY = "harmony";
    public static final String LOCAL_PRIVACY_OPEN_KEY = "local_privacy_open";
    public static final String LIMIT_PARAM = "limit";
    /**
     * When EventStoreManager builds a row, events named app_start or app_end get event_persistent
     * set to 1, which keeps them out of overflow deletion; any other name, such as page_start,
     * gets 0.
     */
    public static final String EVENT_APP_START = "app_start";
    public static final String EVENT_APP_END = "app_end";
    public static final String EVENT_PAGE_START = "page_start";
    public static final String EVENT_PAGE_END = "page_end";
    public static final String CRASH_INFO_EVENT = "crash_info";
    public static final String APP_LIST_EVENT = "app_list";
    public static final String WIFI_INFO_EVENT = "wifi_info";
    public static final String LOG_DELETE_EVENT = "log_delete";
    public static final String IS_BASE_MODE_KEY = "is_base_mode";
    /**
     * Row cap for the events table before deleteOverflowEvents trims it, replaced by 30 when the
     * context reports a test server. The comparison is strictly greater than, so 2000 rows trigger
     * nothing and 2001 rows start a trim.
     */
    public static final int MAX_EVENT_COUNT = 2000;
    /**
     * Value of event_persistent that protects a row; overflow deletion only selects rows whose
     * value is 0.
     */
    public static final int PERSISTENT_TRUE_VALUE = 1;
    /**
     * The integer and string constants below are the same 1 and 0 flags in two forms, for integer
     * columns and for string parameters respectively.
     */
    public static final int FLAG_TRUE = 1;
    public static final int FLAG_FALSE = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;
    public static final String FLAG_ONE_STRING = "1";
    public static final String FLAG_ZERO_STRING = "0";
    public static final int SESSION_ACTION_UPDATE = 2;
    public static final int SESSION_ACTION_INSERT = 3;
    /**
     * Negative, so it stays apart from any row count and from the -1 that EventStoreManager
     * returns for a failed insert.
     */
    public static final int ERROR_CODE_INVALID = -101;

    /**
     * 事件实时性 - 优先级定义
     */
    public static final int PRIORITY_HIGH_VALUE = 2;   //高优先级
    /**
     * Lower numbers are more urgent, from 2 for high to 5 for lowest, so an ascending sort over
     * these values puts the most urgent events first.
     */
    public static final int PRIORITY_MEDIUM_VALUE = 3; //中优先级
    public static final int PRIORITY_LOW_VALUE = 4;    //低优先级
    public static final int PRIORITY_LOWEST_VALUE = 5; //最低优先级

    /**
     * Throwing here blocks creation through reflection as well as through ordinary calls.
     */
    private EventDbContract() {
        throw new UnsupportedOperationException();
    }

    /**
     * Column keys of the events table. BaseColumns supplies _ID, which EventStoreManager uses as
     * the row key for update and delete by ID and sorts on in descending order during overflow
     * cleanup.
     */
    public static class EventColumns implements BaseColumns {
        /**
         * 事件ID
         * <P>Type: TEXT</P>
         */
        public static final String EVENT_ID = "event_id";

        /**
         * 事件类型
         * <P>Type: INTEGER</P>
         */
        public static final String EVENT_TYPE = "event_type";

        /**
         * 标识事件来源
         * <P>Type: INTEGER</P>
         */
        public static final String EVENT_SOURCE = "event_source";

        /**
         * 事件发生时间
         * <P>Type: INTEGER</P>
         */
        public static final String TIME = "time";

        /**
         * 使用时长
         */
        public static final String USING_TIME = "using_time";

        /**
         * 持续时间
         * <P>Type: INTEGER</P>
         */
        public static final String DURATION = "duration";

        /**
         * 事件参数
         * <P>Type: TEXT</P>
         */
        public static final String PARAMS = "params";

        /**
         * 设备信息
         * <P>Type: TEXT</P>
         */
        public static final String DEVICE_INFO = "device_info";
        /**
         * 事件的实时性
         * <P>Type: INTEGER</P>
         */
        public static final String EVENT_PRIORITY = "event_priority";
        /**
         * 事件与会话的对应关系
         */
        public static final String SESSION_ID = "session_id";
        /**
         * Written as 1 for app_start and app_end events and 0 for every other event when
         * EventStoreManager builds a row; only rows with 0 can be trimmed when the table
         * overflows.
         */
        public static final String EVENT_PERSISTENT = "event_persistent";
        /**
         * Filled on insert with EventStoreManager.getElapsedTimeNano, which gives nanoseconds on
         * API 17 and above and milliseconds below that, so the unit depends on the device.
         */
        public static final String EVENT_LOG_ID = "event_log_id";
        /**
         * The switch, permission and BSSID columns are copied from static values in
         * EventStoreManager at row-building time and left out of the row when those values are
         * unset.
         */
        public static final String SWITCH_STATE = "switch_state";
        public static final String PERMISSION_STATE = "permission_state";
        public static final String BSSID = "bssid";
        public static final String GEO_LOCATION_INFO = "geo_location_info";
    }

    /**
     * updateSessionValue matches rows on the session_id column rather than _ID, while
     * insertSession writes only session_value and reads the new row's ID back from the returned
     * URI.
     */
    public static class SessionColumns implements BaseColumns {
        public static final String SESSION_ID_COLUMN = "session_id";
        public static final String SESSION_VALUE = "session_value";
    }

    /**
     * Unlike the event and session groups, this class does not implement BaseColumns, so it
     * provides no _ID key.
     */
    public static class AppGlobalParamColumns {

        public static final String APP_GLOBAL_PARAMS = "app_global_params";
        public static final String G_UUID = "g_uuid";
        public static final String UDID = "udid";
        public static final String VAID = "vaid";
        public static final String OAID = "oaid";
        public static final String AAID = "aaid";
        public static final String ID_PARAMS = "id_params";
        public static final String OS_INFO = "os_info";
        public static final String PACKAGE_INFO = "package_info";
        public static final String APP_KEY = "app_key";
        public static final String APP_SIGN = "app_sign";
        public static final String PACKAGE_NAME = "package_name";
        public static final String RESOLUTION = "resolution";
        public static final String OS_TYPE = "os_type";
        public static final String SDK_TYPE = "sdk_type";

        public static final String IMEI = "imei";
        public static final String ICCID = "iccid";
        public static final String MAC_ADDR = "mac_addr";
        public static final String ANDROID_ID = "android_id";
        public static final String ADVERTISING_ID = "advertising_id";
        public static final String CHANNEL = "channel";
        public static final String APP_VERSION = "app_version";
        public static final String SDK_VERSION = "sdk_version";

        public static final String DEVICE_MODEL = "device_model";
        public static final String CARRIER = "carrier";
        public static final String NETWORK = "network";
        public static final String OS_VERSION = "os_version";
        public static final String LANGUAGE = "language";
        public static final String IS_ROOT = "is_root";
        public static final String UID = "uid";
        public static final String TIMEZONE = "timezone";
        public static final String LONGITUDE = "longitude";
        public static final String LATITUDE = "latitude";
        public static final String BRAND = "brand";

        public static final String CURRENT_ADVERTISING_ID = "current_advertising_id";
        public static final String CURRENT_ANDROID_ID = "current_android_id";
        public static final String CURRENT_IMEI = "current_imei";
        public static final String CURRENT_ICCID = "current_iccid";
        public static final String GID = "gid";
        public static final String GID_STATUS = "gid_status";
        public static final String PSEUDO_UNIQUE_ID = "pseudo_unique_id";
        public static final String HARDWARE_SERIAL_NUMBER = "hardware_serial_number";
        public static final String IMSI = "imsi";
        public static final String AB_CODES = "ab_codes";

        public static final String AB_INFO = "ab_info";
        public static final String CPU_INFO = "cpu_info";
        public static final String RAM_INFO = "ram_info";
        public static final String ROM_INFO = "rom_info";
        public static final String SD_CARD_INFO = "sd_card_info";
        public static final String BATTERY_INFO = "battery_info";
        public static final String CAMERA_INFO = "camera_info";

        /**
         * OS_TYPE in this group has the same string value as AppGlobalParamColumns.OS_TYPE, so
         * either constant names the same key.
         */
        public static class DeviceInfoColumns {
            public static final String CPU_KERNELS = "cpu_kernels";
            public static final String CPU_MAX_FREQ = "cpu_max_freq";
            public static final String CPU_MIN_FREQ = "cpu_min_freq";
            public static final String CPU_PROCESSOR = "cpu_processor";
            public static final String CPU_ABIS = "cpu_abis";
            public static final String RAM_TOTAL = "ram_total";
            public static final String RAM_FREE = "ram_free";
            public static final String ROM_TOTAL = "rom_total";
            public static final String ROM_FREE = "rom_free";
            public static final String SD_CARD_TOTAL = "sd_card_total";
            public static final String SD_CARD_FREE = "sd_card_free";
            public static final String BATTERY_STATUS = "battery_status";
            public static final String BATTERY_HEALTH = "battery_health";
            public static final String BATTERY_LEVEL = "battery_level";
            public static final String BATTERY_VOLTAGE = "battery_voltage";
            public static final String BATTERY_TEMPERATURE = "battery_temperature";
            public static final String IMEI2 = "imei2";
            public static final String OS_TYPE = "os_type";
            public static final String HARMONY_VERSION = "harmony_version";
            public static final String ANDROID_VERSION = "android_version";
        }
    }
}
