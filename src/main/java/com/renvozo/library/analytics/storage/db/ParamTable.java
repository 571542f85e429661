/*
 * Defines the schema for name and value parameter rows keyed by an event id and an integer minor
 * id; every column except the generated _ID is NOT NULL.
 */
package com.renvozo.library.analytics.storage.db;

import android.provider.BaseColumns;

public class ParamTable implements BaseColumns {
    public static final String TABLE_NAME = "t_param";
    public static final String PARAM_NAME = "param_name";
    public static final String PARAM_VALUE = "param_value";
    public static final String EVENT_ID = "event_id";
    public static final String EVENT_MINOR_ID = "event_minor_id";

    public static final String CREATE_TABLE_V1 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + PARAM_NAME + " TEXT NOT NULL,"
            + PARAM_VALUE + " TEXT NOT NULL," + EVENT_ID + " TEXT NOT NULL," + EVENT_MINOR_ID
            + " INTEGER NOT NULL" + ")";

    /**
     * Same text as the first layout, so either creates the same table.
     */
    public static final String CREATE_TABLE_V2 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + PARAM_NAME + " TEXT NOT NULL,"
            + PARAM_VALUE + " TEXT NOT NULL," + EVENT_ID + " TEXT NOT NULL," + EVENT_MINOR_ID
            + " INTEGER NOT NULL" + ")";

    /**
     * This table is in none of the session delete triggers, so deleting a session leaves its rows
     * in place.
     */
    public static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;
}
