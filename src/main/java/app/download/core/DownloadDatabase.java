/*
 * Stores download progress per URL (file size and written byte count) in one SQLite table, so a
 * download can be looked up and resumed later. Every public operation takes the class-wide LOCK
 * and opens the database, which also creates the table if needed. It then runs one delete, insert,
 * update or query and closes the database again in a finally block, so no connection stays open
 * between calls. Errors are printed and swallowed rather than thrown. After close() the context is
 * cleared, so later calls cannot open the database and do nothing, and find returns null.
 */
package app.download.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.json.JSONObject;

public class DownloadDatabase {
    public static final String DB_NAME = "filedownloader.db";
    public static final String TABLE_NAME = "filedownloader";
    /**
     * Reassigned by every openDatabase call and usable only until the matching closeDatabase.
     */
    private SQLiteDatabase database;
    /**
     * Set to null by close(); openDatabase then refuses to open, which turns every later operation
     * into a no-op.
     */
    private Context context = null;
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_FILE_SIZE = "filesize";
    public static final String COLUMN_WRITE = "write";
    // Shared by all instances, so every access to the database file is serialized.
    public static final Object LOCK;

    static {
        AnrTracer.recordExit(55998);
        LOCK = new Object();
        AnrTracer.recordEnter(55998);
    }

    public DownloadDatabase(Context context) {
        this.context = context;
    }

    /**
     * Closes the connection if one is open. The field still holds the closed object afterwards, so
     * callers must reopen through openDatabase before using it again.
     */
    private void closeDatabase() {
        AnrTracer.recordExit(55992);
        try {
            synchronized (LOCK) {
                if (this.database != null && this.database.isOpen()) {
                    try {
                        database.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } finally {
            AnrTracer.recordEnter(55992);
        }
    }

    /**
     * Returns false when the context has been cleared or when opening throws, and every caller
     * then skips its work. Each successful call creates a new connection, so it must be paired
     * with closeDatabase.
     */
    private boolean openDatabase() {
        AnrTracer.recordExit(55991);
        try {
            synchronized (LOCK) {
                try {
                    if (this.context == null) {
                        return false;
                    }
                    database = context.openOrCreateDatabase(DB_NAME, Context.MODE_MULTI_PROCESS, null);
                    // SQLite assigns id on insert because it is an INTEGER PRIMARY KEY. url has no
                    // unique constraint, so one row per URL is kept only because save deletes
                    // first.
                    database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                            + "( " + COLUMN_ID
                            + " INTEGER PRIMARY KEY, " + COLUMN_URL + " VARCHAR, "
                            + COLUMN_FILE_SIZE + " INTEGER, " + COLUMN_WRITE + " INTEGER)");
                    return true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        } finally {
            AnrTracer.recordEnter(55991);
        }
    }

    /**
     * Java monitors are reentrant, so calling closeDatabase while this thread already holds LOCK
     * does not deadlock.
     */
    public void close() {
        AnrTracer.recordExit(55997);
        try {
            synchronized (LOCK) {
                closeDatabase();
                context = null;
            }
        } finally {
            AnrTracer.recordEnter(55997);
        }
    }

    /**
     * Replaces any stored record for url. Deleting before inserting keeps at most one row per URL,
     * which find depends on because it accepts exactly one match.
     */
    public void save(String url, long fileSize, long writtenSize) {
        AnrTracer.recordExit(55994);
        try {
            synchronized (LOCK) {
                if (!openDatabase()) {
                    return;
                }
                try {
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(COLUMN_URL, url);
                        contentValues.put(COLUMN_FILE_SIZE, fileSize);
                        contentValues.put(COLUMN_WRITE, writtenSize);
                        // url + "" turns a null url into the text "null" for the bound argument
                        // instead of passing null.
                        database.delete(TABLE_NAME, COLUMN_URL + "=?",
                                new String[]{url + ""});
                        database.insert(TABLE_NAME, null, contentValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Runs even when the write throws, so the connection never outlives the call.
                    closeDatabase();
                }
            }
        } finally {
            AnrTracer.recordEnter(55994);
        }
    }

    /**
     * Returns the record as JSON with the keys url, filesize and write. It returns null when the
     * database cannot be opened, when no row matches, or when more than one row matches.
     */
    public JSONObject find(String url) {
        AnrTracer.recordExit(55993);
        try {
            synchronized (LOCK) {
                Cursor cursor = null;
                JSONObject jsonObject = null;
                if (!openDatabase()) {
                    return null;
                }
                try {
                    try {
                        cursor = database.rawQuery(" Select * From "
                                + TABLE_NAME + " Where " + COLUMN_URL + "=?", new String[]{url + ""});
                        // A count of 0, or of 2 or more, leaves jsonObject null.
                        if (cursor != null && cursor.getCount() == 1) {
                            cursor.moveToFirst();

                            jsonObject = new JSONObject();

                            jsonObject.put("url",
                                    cursor.getString(cursor.getColumnIndex(COLUMN_URL)));
                            jsonObject.put("filesize",
                                    cursor.getLong(cursor.getColumnIndex(COLUMN_FILE_SIZE)));
                            jsonObject.put("write",
                                    cursor.getLong(cursor.getColumnIndex(COLUMN_WRITE)));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The cursor is closed here, before the outer finally closes the database
                        // it reads from.
                        if (cursor != null) {
                            if (!cursor.isClosed())
                                try {
                                    cursor.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        }
                    }
                } finally {
                    closeDatabase();
                }
                // May be partially filled if reading a column failed.
                return jsonObject;
            }
        } finally {
            AnrTracer.recordEnter(55993);
        }
    }

    /**
     * Overwrites both size columns of an existing row for url. Unlike save it inserts nothing, so
     * a URL that was never saved stays absent.
     */
    public void update(String url, long downSize, long totalSize) {
        AnrTracer.recordExit(55996);
        try {
            synchronized (LOCK) {
                if (!openDatabase()) {
                    return;
                }
                try {
                    try {
                        ContentValues values = new ContentValues();
                        values.put(COLUMN_URL, url);
                        values.put(COLUMN_FILE_SIZE, downSize);
                        values.put(COLUMN_WRITE, totalSize);
                        database.update(TABLE_NAME, values, COLUMN_URL + "=" + "?",
                                new String[]{url + ""});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    closeDatabase();
                }
            }
        } finally {
            AnrTracer.recordEnter(55996);
        }
    }

    /**
     * Removes every row whose url matches; a URL with no row is a no-op.
     */
    public void deleteByUrl(String url) {
        AnrTracer.recordExit(55995);
        try {
            synchronized (LOCK) {
                if (!openDatabase()) {
                    return;
                }
                try {
                    try {
                        database.delete(TABLE_NAME, COLUMN_URL + "=?",
                                new String[]{url + ""});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    closeDatabase();
                }
            }
        } finally {
            AnrTracer.recordEnter(55995);
        }
    }
}
