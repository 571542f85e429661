/*
 * Describes the cache database for the SQLite helper: its file name and version, the single table
 * it creates, and how values of that table are written to and read from rows. Both directions are
 * delegated to CacheBeanTable. Any other table name leaves the ContentValues untouched on write
 * and yields null on read, so queryList then drops that row.
 */
package com.renvozo.library.optimus.apm.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

public class CacheDbSpec implements CacheDbHelper.DbSpec {
    public static final String TYPE_INTEGER = "INTEGER";
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_REAL = "REAL";
    public static final String TYPE_BLOB = "BLOB";

    private static final String DATABASE_NAME = "apm.db";
    private static final int DATABASE_VERSION = 1;

    @Override
    public String getDatabaseName() {
        return DATABASE_NAME;
    }

    @Override
    public int getVersion() {
        return DATABASE_VERSION;
    }

    @Override
    public List<String> createStatements() {
        return Arrays.asList(CacheBeanTable.createTableSql());
    }

    @Override
    public <T> void fillValues(String table, T value, ContentValues values) {
        switch (table) {
            case CacheBeanTable.TABLE_NAME:
                // Only cache entries are written; another value type for this table leaves the
                // ContentValues as they were.
                if(value instanceof CacheStore.CacheEntry){
                    CacheBeanTable.putValues(value, values);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public <T> T parseRow(String table, Cursor cursor) {
        switch (table) {
            case CacheBeanTable.TABLE_NAME:
                // An unchecked cast, so the caller's element type must be CacheStore.CacheEntry
                // for this table.
                return (T) CacheBeanTable.readEntry(cursor);
            default:
                return null;
        }
    }

    @Override
    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
