/*
 * Defines the SQLite database that stores upload token rows in one table, through a single shared
 * helper. getInstance builds the helper on its first call. Android runs onCreate when the database
 * file is first created and onUpgrade when DB_VERSION is raised.
 */
package com.renvozo.mtuploader.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TokenDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "mtuploader.db";
    public static final String TABLE_NAME = "token";
    private final static int DB_VERSION = 1;

    /**
     * Every column is not null, so an insert must supply all fifteen values besides the
     * autoincrement id.
     */
    private final static String CREATE_TABLE_SQL = "create table " + TABLE_NAME +
            " (id integer primary key autoincrement, orders varchar(20) not null, " +
            "groupid integer not null, sequence integer not null, " +
            "starttime long not null, token varchar(100) not null, key varchar(60) not null, url varchar(100) not null, " +
            "backup_url varchar(100) not null, ttl integer not null, chunk_size integer not null, " +
            "connect_timeout integer not null, socket_timeout integer not null, uploadkey varchar(100) not null," +
            " filetype varchar(10) not null, suffix varchar(10) not null);";

    private final static String DROP_TABLE_SQL = "drop table if exists " + TABLE_NAME;

    private volatile static TokenDatabase instance;

    private TokenDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static TokenDatabase getInstance(Context context) {
        // Double-checked locking on the volatile field builds one instance; only the first
        // caller's Context is used and later ones are ignored.
        if (instance == null) {
            synchronized (TokenDatabase.class) {
                if (instance == null) {
                    instance = new TokenDatabase(context, DB_NAME, null, DB_VERSION);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and recreates it empty, so all stored tokens are lost whenever
        // DB_VERSION increases.
        db.execSQL(DROP_TABLE_SQL);
        onCreate(db);
    }
}
