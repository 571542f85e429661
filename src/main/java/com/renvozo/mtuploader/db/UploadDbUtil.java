/*
 * Static helpers around the SQLite database from TokenDatabase.getInstance. query opens it
 * readable, while insertAll and delete2 open it writable. An SQLException while opening is logged
 * and turns into a null database; after that, inserts and deletes do nothing and query returns
 * null. Callers own any returned cursor and must close it.
 */
package com.renvozo.mtuploader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.util.Logger2;

import java.util.List;

public class UploadDbUtil {
    private static final String TAG = "MTUploadDBUtil";

    public static void clear(Context context, String table) {
        AnrTracer.begin(55713);
        // A null where clause makes SQLiteDatabase.delete remove every row of the table.
        delete2(context, table, (String) null, (String[]) null);
        AnrTracer.end(55713);
    }

    public static void delete2(Context context, String table, String whereClause, String[] whereArgs) {
        AnrTracer.begin(55711);
        // getDatabase may return null; a failed open then quietly deletes nothing.
        SQLiteDatabase database = getDatabase(context, true);
        if (database != null) {
            database.delete(table, whereClause, whereArgs);
        }
        AnrTracer.end(55711);
    }

    private static SQLiteDatabase getDatabase(Context context, boolean writable) {
        AnrTracer.begin(55714);
        SQLiteOpenHelper helper = TokenDatabase.getInstance(context);
        SQLiteDatabase database = null;
        // Only SQLException is caught; any other exception thrown while opening the database
        // reaches the caller.
        if (writable) {
            try {
                database = helper.getWritableDatabase();
            } catch (SQLException e) {
                Logger2.debug(TAG, e.getMessage());
                AnrTracer.end(55714);
                return null;
            }
        } else {
            try {
                database = helper.getReadableDatabase();
            } catch (SQLException e) {
                Logger2.debug(TAG, e.getMessage());
                AnrTracer.end(55714);
                return null;
            }
        }
        AnrTracer.end(55714);
        return database;
    }

    public static void insertAll(Context context, String table, List<ContentValues> list) {
        AnrTracer.begin(55710);
        SQLiteDatabase database = getDatabase(context, true);
        if (database != null && list != null) {
            // Rows are inserted one at a time without a transaction, and each insert's result is
            // ignored. A failed row leaves the rows before it in place.
            for (ContentValues values : list) {
                database.insert(table, (String) null, values);
            }
        }
        AnrTracer.end(55710);
    }

    public static Cursor query(Context context, String table, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        AnrTracer.begin(55712);
        SQLiteDatabase database = getDatabase(context, false);
        if (database != null) {
            // orderBy and limit pass straight through, for example "groupid DESC" with limit "1";
            // no grouping or having clause is applied.
            Cursor cursor = database.query(table, columns, selection, selectionArgs, (String) null, (String) null, orderBy, limit);
            AnrTracer.end(55712);
            return cursor;
        }
        AnrTracer.end(55712);
        return null;
    }
}
