/*
 * Defines the schema for page visit rows, each tied to a session by session_id, with a required
 * start time and an end time that stays null until set.
 */
package com.renvozo.library.analytics.storage.db;

import android.provider.BaseColumns;

public class PageTable implements BaseColumns {
    public static final String TABLE_NAME = "t_page";
    /**
     * Reuses the session table's column name so the session page trigger's WHERE clause matches
     * this column.
     */
    public static final String SESSION_ID = SessionTable.SESSION_ID;
    public static final String PAGE_ID = "page_id";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";

    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;

    public static final String CREATE_TABLE_V1 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + SESSION_ID
            + " TEXT NOT NULL, " + PAGE_ID + " TEXT NOT NULL, " + START_TIME
            + " INTEGER NOT NULL," + END_TIME + " INTEGER DEFAULT NULL)";

    /**
     * Produces the same SQL text as the first layout.
     */
    public static final String CREATE_TABLE_V2 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + SESSION_ID
            + " TEXT NOT NULL, " + PAGE_ID + " TEXT NOT NULL, " + START_TIME
            + " INTEGER NOT NULL," + END_TIME + " INTEGER DEFAULT NULL" + ")";
}
