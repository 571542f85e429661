package com.renvozo.library.optimus.apm.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/***
 * sqlite database helper class
 */
public final class CacheDbHelper extends SQLiteOpenHelper {


    /**
     * Per-database schema and row-mapping hooks used by CacheDbHelper's static operations.
     */
    public interface DbSpec {

        String getDatabaseName();

        int getVersion();

        /**
         * Create tables
         *
         * @return sql statement
         */
        List<String> createStatements();

        /**
         * Fill {@link ContentValues} by the value
         *
         * @param table  table name
         * @param value  entity to convert
         * @param target {@link ContentValues} filled
         */
        <T> void fillValues(String table, T value, ContentValues target);

        /**
         * Parse cursor row by table name
         *
         * @param table  table name
         * @param cursor {@link Cursor}
         * @return JavaBean obj
         */
        <T> T parseRow(String table, Cursor cursor);

        /**
         * Upgrade Database in onUpgrade
         *
         * @param db         {@link SQLiteDatabase}
         * @param oldVersion old version
         * @param newVersion new version
         */
        void upgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    /**
     * Unique instance
     */
    private static CacheDbHelper instance;
    private final DbSpec spec;

    private CacheDbHelper(Context context, DbSpec spec) {
        super(context, spec.getDatabaseName(), null, spec.getVersion());
        this.spec = spec;
    }

    /**
     * Initial CacheDbHelper
     *
     * @param spec DbSpec{@link DbSpec}
     */
    public static void init(@NonNull Context context, @NonNull DbSpec spec) {
        // Overwrites any earlier instance. All static methods below throw NullPointerException
        // until init has been called.
        instance = new CacheDbHelper(context, spec);
    }


    /**
     * Execute a sql statement in a transaction
     * @param sql sql statement
     */
    public static void execSQL(String sql) {
        // Each static operation opens the database, runs in its own transaction and closes it in
        // finally. A failure ends the transaction without setTransactionSuccessful, so it rolls
        // back.
        SQLiteDatabase db = instance.getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL(sql);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }


    /**
     *
     * @param table table name
     * @param value entity
     * @param <T> entity type
     */
    public static <T> void insert(String table, T value) {
        SQLiteDatabase db = instance.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            instance.spec.fillValues(table, value, values);
            long rowID = db.insert(table, null, values);
            // Writes the generated id back to the entry so it can later be removed by rowId. The
            // cast to int truncates ids above Integer.MAX_VALUE.
            if(value instanceof CacheStore.CacheEntry){
                if(((CacheStore.CacheEntry) value).rowId<=0 && rowID>0){
                    ((CacheStore.CacheEntry) value).rowId = (int)rowID;
                }
            }
            values.clear();
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            db.close();

        }
    }

    /**
     * The whole list is inserted in one transaction: all rows commit together, or none do if any
     * insert throws.
     */
    public static <T> void insertAll(String table, List<T> list) {
        SQLiteDatabase db = instance.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            // The ContentValues object is reused, so it is cleared after each row to keep one
            // row's columns out of the next.
            for (T value : list) {
                instance.spec.fillValues(table, value, values);
                long rowId = db.insert(table, null, values);
                if(value instanceof CacheStore.CacheEntry){
                    if(((CacheStore.CacheEntry) value).rowId<=0 && rowId>0){
                        ((CacheStore.CacheEntry) value).rowId = (int)rowId;
                    }
                }

                values.clear();
            }

            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            db.close();

        }
    }

    /**
     *
     * @param table table name
     * @param value entity
     * @param where update condition
     * @param <T> entity type
     */
    public static <T> void update(String table, T value, String where, String[] args) {
        SQLiteDatabase db = instance.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            instance.spec.fillValues(table, value, values);
            db.update(table, values, where, args);
            values.clear();
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            db.close();
        }
    }


    /**
     *
     * @param table table name
     * @param where delete condition
     */
    public static void delete(String table, String where, String[] args) {
        SQLiteDatabase database = instance.getWritableDatabase();
        database.beginTransaction();
        try {
            database.delete(table, where, args);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * delete all records
     */

    public static void clearTable(String table){
        SQLiteDatabase database = instance.getWritableDatabase();
        database.beginTransaction();
        try {
            StringBuilder sql = new StringBuilder();
            sql.append("DELETE FROM ");
            sql.append(table);
            database.execSQL(sql.toString());
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Query List by sql
     *
     * @param table table name
     * @param sql   query sql
     * @return List
     */
    public static <T> List<T> queryList(@NonNull String table, @NonNull String sql, @Nullable String[] args) {
        SQLiteDatabase database = instance.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, args);
        try {
            // Get list for initial capacity of the cursor row count
            List<T> list = new ArrayList<>(cursor.getCount());
            if (cursor.moveToFirst()) {
                do {
                    T value = instance.spec.parseRow(table, cursor);
                    if (value != null) {
                        list.add(value);
                    }
                } while (cursor.moveToNext());
            }

            return list;
        } finally {
            cursor.close();
            database.close();
        }
    }

    /**
     * Query count
     *
     * @param sql query sql
     * @return count
     */
    public static int queryCount(@NonNull String sql, @Nullable String[] args) {
        SQLiteDatabase database = instance.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, args);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            cursor.close();
            database.close();
        }
    }

    /**
     * Creates the tables with the statements of the spec.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : spec.createStatements()) {
            db.execSQL(sql);
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        spec.upgrade(db, oldVersion, newVersion);
    }
}
