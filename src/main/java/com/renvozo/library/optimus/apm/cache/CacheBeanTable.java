/*
 * Maps cache entries to and from rows of one SQLite table. It builds the CREATE TABLE statement
 * from its column constants, fills ContentValues from an entry for insert or update, and rebuilds
 * an entry from a cursor row. The data bytes are stored as URL-safe Base64 text without line
 * breaks, so putValues and readEntry must use the same flags.
 */
package com.renvozo.library.optimus.apm.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;

public class CacheBeanTable {
    public static final String TABLE_NAME = "CacheBean";
    public static final String KEY_ID = "_id";
    public static final String KEY_TAG = "tag";
    public static final String KEY_DATA = "data";
    public static final String KEY_TIME = "time";

    public static String createTableSql(){
        StringBuilder sc = new StringBuilder();
        sc.append("CREATE TABLE ");
        sc.append(TABLE_NAME);
        sc.append("(");
        sc.append(KEY_ID+ " "+ CacheDbSpec.TYPE_INTEGER+" PRIMARY KEY AUTOINCREMENT");
        sc.append(",");
        sc.append(KEY_TAG+" "+CacheDbSpec.TYPE_TEXT);
        sc.append(",");
        sc.append(KEY_DATA+" "+CacheDbSpec.TYPE_TEXT);
        sc.append(",");
        sc.append(KEY_TIME+" "+CacheDbSpec.TYPE_INTEGER);
        sc.append(")");
        return sc.toString();
    }

    public static <T> void putValues(T value, ContentValues values) {
        CacheStore.CacheEntry entry = (CacheStore.CacheEntry)value;
        // An id of zero or less, including the default -1, marks an entry that was never stored;
        // leaving _id out lets the autoincrement column assign one.
        if(entry.rowId>0){
            values.put(KEY_ID, entry.rowId);
        }
        values.put(KEY_TAG, entry.tag);
        values.put(KEY_TIME, entry.time);
        values.put(KEY_DATA, Base64.encodeToString(entry.data, Base64.NO_WRAP | Base64.URL_SAFE));
    }

    public static CacheStore.CacheEntry readEntry(Cursor cursor){
        String tag = cursor.getString(cursor.getColumnIndex(KEY_TAG));
        long time = cursor.getLong(cursor.getColumnIndex(KEY_TIME));
        // Decoding with other flags than putValues uses would not map the URL-safe '-' and '_'
        // characters back to the original bytes.
        byte[] data = Base64.decode(cursor.getString(cursor.getColumnIndex(KEY_DATA)), Base64.NO_WRAP | Base64.URL_SAFE);
        return new CacheStore.CacheEntry(cursor.getLong(cursor.getColumnIndex(KEY_ID)), data, time, tag);
    }
}
