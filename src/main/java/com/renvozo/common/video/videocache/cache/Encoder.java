package com.renvozo.common.video.videocache.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvozo.common.video.videocache.SourceInfo;

/**
 * Disk cache of source infos: one row per url in a small SQLite database, so the length and mime
 * of a video survive restarts.
 */
class Encoder extends SQLiteOpenHelper implements MediaCache {
    private static final String TABLE = "SourceInfo";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_LENGTH = "length";
    private static final String COLUMN_MIME = "mime";

    Encoder(Context context) {
        super(context, "VideoCacheSourceInfo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_URL + " TEXT NOT NULL UNIQUE, " + COLUMN_LENGTH + " INTEGER, " + COLUMN_MIME + " TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema, so there is nothing to migrate.
    }

    @Override
    public void put(String url, SourceInfo info) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_URL, info.url);
        values.put(COLUMN_LENGTH, info.length);
        values.put(COLUMN_MIME, info.mime);
        // The url column is unique, so a second put for the same url replaces the row.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public SourceInfo get(String url) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, COLUMN_URL + "=?",
                new String[]{url}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new SourceInfo(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_LENGTH)),
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME)));
        }
    }

    @Override
    public void release() {
        close();
    }
}
