/*
 * Defines the schema for wifi rows tied to a session, each with a nullable name and time, and
 * creates the table from the first layout.
 */
package com.renvozo.library.analytics.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import com.renvozo.library.appcia.anr.AnrTracer;

public class WifiTable implements BaseColumns {
    public static final String TABLE_NAME = "t_wifi";
    /**
     * Shares the session column name so the wifi delete trigger in SessionTable matches it.
     */
    public static final String SESSION_ID = SessionTable.SESSION_ID;
    public static final String NAME = "name";
    public static final String TIME = "time";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;

    public static final String CREATE_TABLE_V1 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + SESSION_ID
            + " TEXT NOT NULL, " + NAME + " TEXT DEFAULT NULL, " + TIME
            + " INTEGER DEFAULT NULL)";

    /**
     * Identical to the first layout's SQL text.
     */
    public static final String CREATE_TABLE_V2 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + SESSION_ID
            + " TEXT NOT NULL, " + NAME + " TEXT DEFAULT NULL, " + TIME
            + " INTEGER DEFAULT NULL)";

    /**
     * IF NOT EXISTS makes repeated calls a no-op once the table exists.
     */
    public static void createTable(SQLiteDatabase db) {
        AnrTracer.methodEnter(54134);
        db.execSQL(CREATE_TABLE_V1);
        AnrTracer.methodExit(54134);
    }
}
