/*
 * Holds the name, columns and SQL strings for t_event, which AnalyticsDatabaseHelper uses to
 * create, drop and migrate the table and to build its event query. Each event row belongs to a
 * session through session_id. Its parameters live in t_param, keyed by event_id and this table's
 * _id, and CREATE_TRIGGER deletes them with the event.
 */
package com.renvozo.library.analytics.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.renvozo.library.appcia.anr.AnrTracer;

public class EventTable implements BaseColumns {

    public static final String TABLE_NAME = "t_event";
    public static final String COLUMN_SESSION_ID = "session_id";
    public static final String COLUMN_EVENT_ID = "event_id";
    public static final String COLUMN_START_TIME = "start_time";
    public static final String COLUMN_END_TIME = "end_time";
    public static final String COLUMN_DURATION = "duration";
    public static final String COLUMN_EVENT_TYPE = "event_type";
    public static final String TRIGGER_NAME = "trigger_auto_delete_param";

    /**
     * Every event needs a session, an id and both times. duration defaults to 0 and event_type to
     * '1', the same default addEventTypeColumn gives upgraded rows.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " +
                    TABLE_NAME + "(" +
                    _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COLUMN_SESSION_ID + " TEXT NOT NULL," +
                    COLUMN_EVENT_ID + " TEXT NOT NULL," +
                    COLUMN_START_TIME + " INTEGER NOT NULL," +
                    COLUMN_END_TIME + " INTEGER NOT NULL," +
                    COLUMN_DURATION + " DOUBLE DEFAULT 0," +
                    COLUMN_EVENT_TYPE + " TEXT NOT NULL DEFAULT '1'" +
                    ")";
    /**
     * Alias holding the same string as CREATE_TABLE.
     */
    public static final String CREATE_TABLE_SQL = CREATE_TABLE;

    // 删除事件时，自动删除该事件的参数
    public static final String CREATE_TRIGGER =
            "CREATE TRIGGER " +
                    TRIGGER_NAME + " " +
                    "AFTER DELETE ON " +
                    TABLE_NAME +
                    " " +
                    "BEGIN " +
                    "DELETE FROM " +
                    "t_param" + " " +
                    "WHERE " +
                    "event_id" +
                    " = OLD." +
                    COLUMN_EVENT_ID + " AND " +
                    "event_minor_id" +
                    " = OLD." + _ID +
                    "; " +
                    "END";
    /**
     * Dropping t_event also removes its trigger, which lets CREATE_TRIGGER, lacking IF NOT EXISTS,
     * run again afterwards.
     */
    public static final String DROP_TABLE =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * SQLite accepts a NOT NULL column added by ALTER TABLE only with a non-null default, so every
     * existing row takes event_type '1'.
     */
    public static void addEventTypeColumn(SQLiteDatabase db) {
        AnrTracer.enter(54216);
        db.execSQL("ALTER TABLE "+TABLE_NAME+" ADD COLUMN "+ COLUMN_EVENT_TYPE + " TEXT NOT NULL DEFAULT '1'");
        AnrTracer.exit(54216);
    }
}
