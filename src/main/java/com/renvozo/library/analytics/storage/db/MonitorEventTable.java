/*
 * Holds the SQL schema for a table of monitoring events, one row per event with app and device
 * context plus request results such as HTTP code, response code, elapsed time and connectivity.
 * Column names are shared constants so inserts and queries can match the DDL strings here.
 * createTable builds the first layout, and the two ALTER helpers then add error_code and g_uuid to
 * reach the later layout; the V2 and V3 strings already hold both columns and are identical.
 */
package com.renvozo.library.analytics.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MonitorEventTable implements BaseColumns {
    public static final String TABLE_NAME = "t_monitor_event";

    public static final String APP_KEY = "app_key";
    public static final String SDK_VERSION = "sdk_version";
    public static final String APP_VERSION = "app_version";
    public static final String NETWORK = "network";
    public static final String CARRIER = "carrier";
    public static final String DEVICE_MODEL = "device_model";
    public static final String LANGUAGE = "language";
    public static final String CHANNEL = "channel";
    public static final String IMEI = "imei";
    public static final String ANDROID_ID = "android_id";
    public static final String ICCID = "iccid";
    /**
     * Absent from the first layout; it exists only after addGUuidColumn runs or when a later
     * layout creates the table.
     */
    public static final String G_UUID = "g_uuid";
    public static final String MAC_ADDR = "mac_addr";
    //for monitor
    public static final String HTTP_CODE = "http_code";
    public static final String RESP_CODE = "resp_code";
    public static final String ELAPSE_TIME = "elapse_time";
    public static final String IS_CONNECT = "is_connect";
    public static final String TYPE = "type";
    public static final String EVENT_ID = "event_id";
    public static final String TIME = "time";
    public static final String PARAMS = "params";
    /**
     * Declared INTEGER NOT NULL with default '0'; SQLite's integer affinity stores that quoted
     * default as the number 0.
     */
    public static final String ERROR_CODE = "error_code";

    /**
     * Twelve NOT NULL text columns for app and device context come first, so every insert must
     * give each of them and type a non-null value, while request metrics and event fields may stay
     * null.
     */
    public static final String CREATE_TABLE_V1 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + APP_KEY + " TEXT NOT NULL,"//2
            + SDK_VERSION + " TEXT NOT NULL,"
            + APP_VERSION + " TEXT NOT NULL,"
            + NETWORK + " TEXT NOT NULL,"
            + CARRIER + " TEXT NOT NULL,"
            + DEVICE_MODEL + " TEXT NOT NULL,"
            + LANGUAGE + " TEXT NOT NULL,"
            + CHANNEL + " TEXT NOT NULL,"
            + IMEI + " TEXT NOT NULL,"
            + ANDROID_ID + " TEXT NOT NULL,"
            + ICCID + " TEXT NOT NULL,"//12
            + MAC_ADDR + " TEXT NOT NULL,"//13
            + HTTP_CODE + " INTEGER,"
            + RESP_CODE + " TEXT,"
            + ELAPSE_TIME + " DOUBLE,"
            + IS_CONNECT + " INTEGER,"
            + TYPE + " INTEGER NOT NULL,"
            + EVENT_ID + " TEXT," + TIME + " DOUBLE,"
            + PARAMS + " TEXT" + ")";

    /**
     * Puts g_uuid as NOT NULL text between iccid and mac_addr and ends with error_code.
     */
    public static final String CREATE_TABLE_V2 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + APP_KEY + " TEXT NOT NULL,"//2
            + SDK_VERSION + " TEXT NOT NULL,"
            + APP_VERSION + " TEXT NOT NULL,"
            + NETWORK + " TEXT NOT NULL,"
            + CARRIER + " TEXT NOT NULL,"
            + DEVICE_MODEL + " TEXT NOT NULL,"
            + LANGUAGE + " TEXT NOT NULL,"
            + CHANNEL + " TEXT NOT NULL,"
            + IMEI + " TEXT NOT NULL,"
            + ANDROID_ID + " TEXT NOT NULL,"
            + ICCID + " TEXT NOT NULL,"//12
            + G_UUID + " TEXT NOT NULL,"
            + MAC_ADDR + " TEXT NOT NULL,"//14
            + HTTP_CODE + " INTEGER,"
            + RESP_CODE + " TEXT,"
            + ELAPSE_TIME + " DOUBLE,"
            + IS_CONNECT + " INTEGER,"
            + TYPE + " INTEGER NOT NULL,"
            + EVENT_ID + " TEXT," + TIME + " DOUBLE,"
            + PARAMS + " TEXT," + ERROR_CODE + " INTEGER NOT NULL DEFAULT '0'" + ")";

    public static final String CREATE_TABLE_V3 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + APP_KEY + " TEXT NOT NULL,"//2
            + SDK_VERSION + " TEXT NOT NULL,"
            + APP_VERSION + " TEXT NOT NULL,"
            + NETWORK + " TEXT NOT NULL,"
            + CARRIER + " TEXT NOT NULL,"
            + DEVICE_MODEL + " TEXT NOT NULL,"
            + LANGUAGE + " TEXT NOT NULL,"
            + CHANNEL + " TEXT NOT NULL,"
            + IMEI + " TEXT NOT NULL,"
            + ANDROID_ID + " TEXT NOT NULL,"
            + ICCID + " TEXT NOT NULL,"//12
            + G_UUID + " TEXT NOT NULL,"
            + MAC_ADDR + " TEXT NOT NULL,"//14
            + HTTP_CODE + " INTEGER,"
            + RESP_CODE + " TEXT,"
            + ELAPSE_TIME + " DOUBLE,"
            + IS_CONNECT + " INTEGER,"
            + TYPE + " INTEGER NOT NULL,"
            + EVENT_ID + " TEXT," + TIME + " DOUBLE,"
            + PARAMS + " TEXT," + ERROR_CODE + " INTEGER NOT NULL DEFAULT '0'" + ")";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Builds only the first layout, without g_uuid or error_code, so writes to those columns need
     * addErrorCodeColumn and addGUuidColumn to have run afterwards; IF NOT EXISTS leaves an
     * existing table untouched whatever its columns.
     */
    public static void createTable(SQLiteDatabase db) {
        // Each method brackets its work with enter and exit calls carrying the same id.
        AnrTracer.methodEnter(54090);
        db.execSQL(CREATE_TABLE_V1);
        AnrTracer.methodExit(54090);
    }

    /**
     * SQLite needs a non-null default to add a NOT NULL column, so existing rows take 0; on a
     * table that already has error_code the statement fails with a duplicate column error.
     */
    public static void addErrorCodeColumn(SQLiteDatabase db) {
        AnrTracer.methodEnter(54091);
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ERROR_CODE + " INTEGER"
                + " NOT NULL DEFAULT '0'");
        AnrTracer.methodExit(54091);
    }

    /**
     * Added as nullable text with no default, so existing rows read null here; it also fails if
     * the column already exists.
     */
    public static void addGUuidColumn(SQLiteDatabase db) {
        AnrTracer.methodEnter(54092);
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + G_UUID + " TEXT");
        AnrTracer.methodExit(54092);
    }
}
