/*
 * Defines t_event_type, whose auto-numbered rows each hold one event_id, with SQL strings to
 * create, drop or empty it. AnalyticsDatabaseHelper drops and creates it in createTables and calls
 * createTable in the step from version 8.
 */
package com.renvozo.library.analytics.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.renvozo.library.appcia.anr.AnrTracer;

public class EventTypeTable implements BaseColumns {

    public static final String TABLE_NAME = "t_event_type";
    public static final String COLUMN_EVENT_ID = "event_id";

    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " +
                    TABLE_NAME + "(" +
                    _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COLUMN_EVENT_ID + " TEXT NOT NULL" +
                    ")";
    public static final String DROP_TABLE =
            "DROP TABLE IF EXISTS " + TABLE_NAME;
    /**
     * Removes every row but keeps the table and its schema.
     */
    public static final String DELETE_ALL =
            "DELETE FROM " + TABLE_NAME;
    public static final String CREATE_TABLE_SQL = CREATE_TABLE;

    /**
     * Uses IF NOT EXISTS, so running it on a database that already has the table changes nothing.
     */
    public static void createTable(SQLiteDatabase db) {
        AnrTracer.enter(54124);
        db.execSQL(CREATE_TABLE);
        AnrTracer.exit(54124);
    }
}
