/*
 * Describes t_launch, where each row records one launch in a session with start and end times, a
 * duration and an optional source text. AnalyticsDatabaseHelper creates and drops it in
 * createTables, adds the source column in the step from version 12, and reads launches joined to
 * t_session for upload.
 */
package com.renvozo.library.analytics.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.renvozo.library.appcia.anr.AnrTracer;

public class LaunchTable implements BaseColumns {

    public static final String TABLE_NAME = "t_launch";
    public static final String COLUMN_START_TIME = "start_time";
    public static final String COLUMN_END_TIME = "end_time";
    public static final String COLUMN_SESSION_ID = "session_id";
    public static final String COLUMN_DURATION = "duration";
    public static final String COLUMN_SOURCE = "source";


    /**
     * source is the only column here without NOT NULL or a default. duration defaults to 0, a
     * value the upload query filters out.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " +
                    TABLE_NAME + "(" +
                    _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COLUMN_START_TIME + " INTEGER NOT NULL," +
                    COLUMN_END_TIME + " INTEGER NOT NULL," +
                    COLUMN_SESSION_ID + " TEXT NOT NULL, " +
                    COLUMN_DURATION + " DOUBLE DEFAULT 0," +
                    COLUMN_SOURCE + " TEXT " +
                    ")";
    public static final String CREATE_TABLE_SQL = CREATE_TABLE;
    public static final String DROP_TABLE =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Rows stored before this step keep a NULL source, since the added column has no default.
     */
    public static void addSourceColumn(SQLiteDatabase db) {
        AnrTracer.enter(54199);
        db.execSQL("ALTER TABLE "+ TABLE_NAME +" ADD COLUMN "+COLUMN_SOURCE+" TEXT");
        AnrTracer.exit(54199);
    }
}
