/*
 * Defines the session table and the triggers that keep dependent tables in step with it: each
 * AFTER DELETE trigger removes the rows of one dependent table that share the deleted session's
 * session_id. A session row carries start and end times, a state flag that defaults to inactive,
 * and optional app version, network and ab codes. The two helpers upgrade an older table by adding
 * columns, and the second also installs the wifi trigger, so wifi cleanup exists only once that
 * helper or the trigger SQL itself has run.
 */
package com.renvozo.library.analytics.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SessionTable implements BaseColumns {
    public static final String TABLE_NAME = "t_session";
    public static final String SESSION_ID = "session_id";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String STATE = "state";
    public static final String APP_VERSION = "app_version";
    public static final String NETWORK = "network";
    public static final String AB_CODES = "ab_codes";

    /**
     * Stored in the state column; rows inserted without an explicit state get STATE_INACTIVE, 0.
     */
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    public static final String TRIGGER_AUTO_DELETE_EVENT = "trigger_auto_delete_event";
    public static final String TRIGGER_AUTO_DELETE_LAUNCH = "trigger_auto_delete_launch";
    public static final String TRIGGER_AUTO_DELETE_PAGE = "trigger_auto_delete_page";
    public static final String TRIGGER_AUTO_DELETE_WIFI = "trigger_auto_delete_wifi";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;

    public static final String CREATE_TABLE_V1 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + SESSION_ID
            + " TEXT NOT NULL," + START_TIME + " INTEGER NOT NULL," + END_TIME
            + " INTEGER DEFAULT NULL," + STATE + " INTEGER DEFAULT " + STATE_INACTIVE + ","
            + APP_VERSION + " TEXT," + NETWORK + " TEXT," + AB_CODES + " TEXT" + ")";

    public static final String CREATE_TABLE_V2 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + SESSION_ID
            + " TEXT NOT NULL," + START_TIME + " INTEGER NOT NULL," + END_TIME
            + " INTEGER DEFAULT NULL," + STATE + " INTEGER DEFAULT " + STATE_INACTIVE + ","
            + APP_VERSION + " TEXT," + NETWORK + " TEXT," + AB_CODES + " TEXT" + ")";

    // Triggers removing a deleted session's rows from the dependent tables
    public static final String CREATE_TRIGGER_EVENT_SQL = "CREATE TRIGGER "
            + TRIGGER_AUTO_DELETE_EVENT + " AFTER DELETE ON " + TABLE_NAME
            + " BEGIN DELETE FROM " + "t_event"
            + " WHERE " + SESSION_ID + " = " + "OLD."
            + SESSION_ID + "; END";

    /**
     * OLD is the session row just deleted, so deleting session s1 also deletes every t_launch row
     * whose session_id is s1; with no IF NOT EXISTS, running this on a database that already has
     * the trigger fails.
     */
    public static final String CREATE_TRIGGER_LAUNCH_SQL = "CREATE TRIGGER "
            + TRIGGER_AUTO_DELETE_LAUNCH + " AFTER DELETE ON " + TABLE_NAME
            + " BEGIN DELETE FROM " + "t_launch"
            + " WHERE " + SESSION_ID + " = " + "OLD."
            + SESSION_ID + "; END";

    public static final String CREATE_TRIGGER_PAGE_SQL = "CREATE TRIGGER "
            + TRIGGER_AUTO_DELETE_PAGE + " AFTER DELETE ON " + TABLE_NAME
            + " BEGIN DELETE FROM " + PageTable.TABLE_NAME
            + " WHERE " + SESSION_ID + " = " + " OLD."
            + SESSION_ID + "; END";

    public static final String CREATE_TRIGGER_WIFI_SQL = "CREATE TRIGGER "
            + TRIGGER_AUTO_DELETE_WIFI + " AFTER DELETE ON " + TABLE_NAME
            + " BEGIN DELETE FROM " + WifiTable.TABLE_NAME
            + " WHERE " + SESSION_ID + " = " + " OLD."
            + SESSION_ID + "; END";

    /**
     * Each ALTER adds one nullable text column that reads null in existing rows; each fails if its
     * column already exists.
     */
    public static void addAppVersionAndNetworkColumns(SQLiteDatabase db) {
        AnrTracer.methodEnter(54132);
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + APP_VERSION + " TEXT");
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + NETWORK + " TEXT");
        AnrTracer.methodExit(54132);
    }

    /**
     * Adding ab_codes comes first, so if it fails the wifi trigger is not created by this call.
     */
    public static void addAbCodesAndWifiTrigger(SQLiteDatabase db) {
        AnrTracer.methodEnter(54133);
        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + AB_CODES + " TEXT");
        db.execSQL(CREATE_TRIGGER_WIFI_SQL);
        AnrTracer.methodExit(54133);
    }
}
