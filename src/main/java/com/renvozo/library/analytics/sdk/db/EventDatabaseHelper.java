/*
 * Holds one SQLiteOpenHelper for the events and sessions database at schema version 5 and hands
 * out readable or writable handles through a process-wide singleton. The inner helper builds both
 * tables on first open, migrates one version at a time on upgrade, and on downgrade drops every
 * user table and rebuilds. The static logTag is shared with subclasses and set by each constructor
 * through the overridable getLogTag, and the static dump methods read it.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite Manager
 *
 */
class EventDatabaseHelper {
    protected static final String DB_NAME = "teemo.db";
    /**
     * Static, so each new instance of this class or a subclass overwrites it; it stays null until
     * the first instance is constructed.
     */
    static protected String logTag;
    private static EventDatabaseHelper instance;
    private final EventOpenHelper openHelper;
    private static final int DB_VERSION = 5;

    protected EventDatabaseHelper(Context context, String dbName) {
        openHelper = new EventOpenHelper(context, dbName, null, DB_VERSION);
        // getLogTag is virtual, so a subclass override runs here even though the subclass
        // constructor body has not run yet.
        logTag = getLogTag();
    }

    /**
     * Lazily creates the single instance under the class lock; only the context from the first
     * call is used, and later contexts are ignored.
     */
    static EventDatabaseHelper getInstance(Context context) {
        synchronized (EventDatabaseHelper.class) {
            AnrTracer.enter(54553);
            if (instance == null) {
                instance = new EventDatabaseHelper(context, DB_NAME);
            }
            AnrTracer.exit(54553);
            return instance;
        }
    }

    /**
     * Logs the _id, event_id, event_type, session_id and params columns of every events row;
     * getColumnIndexOrThrow throws if a column is absent.
     */
    public static void dumpEvents(SQLiteDatabase readDb) {
        AnrTracer.enter(54557);
        AnalyticsLog.info(logTag, "====== events ======");
        AnalyticsLog.info(logTag, " | _id | event_id | event_type | session_id | params | ");
        Cursor cursor = readDb.rawQuery("select * from " + TableNames.EVENTS_TABLE, null);
        while (cursor.moveToNext()) {
            AnalyticsLog.info(logTag, " | "
                    + cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    + " | " + cursor.getString(cursor.getColumnIndexOrThrow("event_id"))
                    + " | " + cursor.getLong(cursor
                    .getColumnIndexOrThrow("event_type")) + " | " + cursor
                    .getLong(cursor.getColumnIndexOrThrow("session_id")) +
                    " | " + cursor.getString(cursor.getColumnIndexOrThrow("params")) + " | ");
        }
        cursor.close();
        AnrTracer.exit(54557);
    }

    public static void dumpSessions(SQLiteDatabase readDb) {
        AnrTracer.enter(54556);
        AnalyticsLog.info(logTag, "====== sessions ======");
        AnalyticsLog.info(logTag, " | session_id | session_value | ");
        Cursor cursor = readDb.rawQuery("select * from " + TableNames.SESSIONS_TABLE, null);
        while (cursor.moveToNext()) {
            AnalyticsLog.info(logTag, " | " + cursor.getLong(cursor.getColumnIndexOrThrow
                    ("session_id")) + " | " + cursor.getString(cursor
                    .getColumnIndexOrThrow("session_value")) + " | ");
        }
        cursor.close();
        AnrTracer.exit(54556);
    }

    /**
     * The first readable or writable open is the point where the open helper runs onCreate,
     * onUpgrade or onDowngrade.
     */
    SQLiteDatabase getReadableDb() {
        AnrTracer.enter(54554);
        SQLiteDatabase readableDatabase = openHelper.getReadableDatabase();
        AnrTracer.exit(54554);
        return readableDatabase;
    }

    protected String getLogTag() {
        AnrTracer.enter(54552);
        AnrTracer.exit(54552);
        return "EventDatabaseHelper";
    }

    SQLiteDatabase getWritableDb() {
        AnrTracer.enter(54555);
        SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
        AnrTracer.exit(54555);
        return writableDatabase;
    }

    /**
     * Errors from close are only logged, so super.finalize still runs.
     */
    @Override
    protected void finalize() throws Throwable {
        AnrTracer.enter(54558);
        try {
            if (openHelper != null) {
                openHelper.close();
            }
        } catch (Exception e) {
            AnalyticsLog.error(logTag, "mOpenHelper.close failed: " + e.toString());
        }
        super.finalize();
        AnrTracer.exit(54558);
    }

    /**
     * The create and migration code below writes these same names as literals, so renaming one
     * requires changing both places.
     */
    public interface TableNames {
        String EVENTS_TABLE = "events";
        String SESSIONS_TABLE = "sessions";
    }

    /**
     * Snapshot of one events row, used within this class only by the version 2 migration;
     * SESSION_START and SESSION_CLEAR are event_type values that mark session rows in the old
     * layout.
     */
    private static class EventRecord {
        public static final int SESSION_START = -101;

        public static final int SESSION_CLEAR = -102;
        private long id;
        private String eventId;
        private int eventType;
        private String eventSource;
        private long time;
        private int duration;
        private String params;
        private String deviceInfo;
        /**
         * Reads the cursor's current row and needs only the version 1 columns; any missing column
         * throws IllegalArgumentException.
         */
        public EventRecord(final Cursor cursor) {
            id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            eventId = cursor.getString(cursor.getColumnIndexOrThrow("event_id"));
            eventType = cursor.getInt(cursor.getColumnIndexOrThrow("event_type"));
            eventSource = cursor.getString(cursor.getColumnIndexOrThrow("event_source"));
            time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
            duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
            params = cursor.getString(cursor.getColumnIndexOrThrow("params"));
            deviceInfo = cursor.getString(cursor.getColumnIndexOrThrow("device_info"));
        }

        static int getEventType(EventRecord eventRecord) {
            AnrTracer.enter(54900);
            int type = eventRecord.eventType;
            AnrTracer.exit(54900);
            return type;
        }

        static String getEventId(EventRecord eventRecord) {
            AnrTracer.enter(54901);
            String id = eventRecord.eventId;
            AnrTracer.exit(54901);
            return id;
        }

        static String getEventSource(EventRecord eventRecord) {
            AnrTracer.enter(54902);
            String source = eventRecord.eventSource;
            AnrTracer.exit(54902);
            return source;
        }

        static long getTime(EventRecord eventRecord) {
            AnrTracer.enter(54903);
            long eventTime = eventRecord.time;
            AnrTracer.exit(54903);
            return eventTime;
        }

        static int getDuration(EventRecord eventRecord) {
            AnrTracer.enter(54904);
            int eventDuration = eventRecord.duration;
            AnrTracer.exit(54904);
            return eventDuration;
        }

        static String getParams(EventRecord eventRecord) {
            AnrTracer.enter(54905);
            String eventParams = eventRecord.params;
            AnrTracer.exit(54905);
            return eventParams;
        }

        static String getDeviceInfo(EventRecord eventRecord) {
            AnrTracer.enter(54906);
            String info = eventRecord.deviceInfo;
            AnrTracer.exit(54906);
            return info;
        }
    }

    private class EventOpenHelper extends SQLiteOpenHelper {

        EventOpenHelper(Context context, String name,
                        SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        private void createEventsTable(SQLiteDatabase db) {
            AnrTracer.enter(55006);
            // Full version 5 layout: the version 1 columns plus the six from upgradeToV2,
            // geo_location_info from upgradeToV3 and event_priority from upgradeToV5, so fresh
            // installs need no migration; a new column must be added both here and in a new
            // upgrade step.
            db.execSQL("CREATE TABLE " + "events" + " ( "
                            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "event_id TEXT NOT NULL DEFAULT '', "
                            + "event_type INTEGER NOT NULL DEFAULT 0, "
                            + "event_source TEXT NOT NULL DEFAULT 0, "
                            + "time INTEGER NOT NULL DEFAULT 0, "
                            + "duration INTEGER NOT NULL DEFAULT 0, "
                            + "params TEXT NOT NULL DEFAULT '', "
                            + "device_info TEXT NOT NULL DEFAULT '', "
                            + "session_id INTEGER NOT NULL DEFAULT 0, "
                            + "event_persistent BOOL NOT NULL DEFAULT 0, "
                            + "event_log_id INTEGER NOT NULL DEFAULT 0, "
                            + "switch_state TEXT NOT NULL DEFAULT '', "
                            + "permission_state TEXT NOT NULL DEFAULT '', "
                            + "bssid TEXT NOT NULL DEFAULT 'no_wifi', "
                            + "geo_location_info TEXT NOT NULL DEFAULT '',"
                            + "event_priority INTEGER NOT NULL " +
                            "DEFAULT 0 "
                            + " );"

            );
            AnrTracer.exit(55006);
        }

        private void createSessionsTable(SQLiteDatabase db) {
            AnrTracer.enter(55007);
            // session_id is the value that events.session_id stores, linked by value only, without
            // a foreign key.
            db.execSQL("CREATE TABLE sessions("
                    + "session_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "session_value TEXT NOT NULL DEFAULT ''"
                    + ");");
            AnrTracer.exit(55007);
        }

        /**
         * Adds the six version 2 columns and then rewrites the events table. It keeps only the
         * newest 500 rows, turns session marker rows into sessions rows, and tags each remaining
         * event with the id of the latest open session.
         */
        private void upgradeToV2(SQLiteDatabase db) {
            AnrTracer.enter(55009);
            db.execSQL("ALTER TABLE events ADD COLUMN "
                    + "session_id INTEGER NOT NULL DEFAULT 0;");
            db.execSQL("ALTER TABLE events ADD COLUMN "
                    + "event_persistent BOOL NOT NULL DEFAULT 0;");
            db.execSQL("ALTER TABLE events ADD COLUMN "
                    + "event_log_id INTEGER NOT NULL DEFAULT 0;");
            db.execSQL("ALTER TABLE events ADD COLUMN "
                    + "switch_state TEXT NOT NULL DEFAULT '';");
            db.execSQL("ALTER TABLE events ADD COLUMN "
                    + "permission_state TEXT NOT NULL DEFAULT '';");
            db.execSQL("ALTER TABLE events ADD COLUMN "
                    + "bssid"
                    + " TEXT NOT NULL DEFAULT 'no_wifi';");

            // 保留最近的500条记录
            Cursor c = db.rawQuery("SELECT * from " + TableNames.EVENTS_TABLE +
                    " ORDER BY " + "_id" + " ASC LIMIT 500 offset " +
                    "(SELECT count(" + "_id" + ") from "
                    + TableNames.EVENTS_TABLE + ")-500", null);
            ArrayList<EventRecord> eventRecords;
            try {
                eventRecords = new ArrayList<>(c.getCount());
                while (c.moveToNext()) {
                    eventRecords.add(new EventRecord(c));
                }
            } finally {
                c.close();
            }

            // Every row is removed after the snapshot, so reinserted events get new _id values,
            // which AUTOINCREMENT places above the old maximum.
            db.execSQL("DELETE from " + TableNames.EVENTS_TABLE);

            // 0 means no open session; events before the first SESSION_START marker keep it.
            long latestSessionId = 0;
            int size = eventRecords.size();
            for (int i = 0; i < size; ++i) {
                EventRecord record = eventRecords.get(i);
                // For a start marker, event_id holds the session value, and the new sessions row
                // id becomes the session_id for the events that follow.
                if (EventRecord.getEventType(record) == EventRecord.SESSION_START) {
                    String sessionValue = EventRecord.getEventId(record);
                    ContentValues values = new ContentValues();
                    values.put("session_value", sessionValue);
                    latestSessionId = db.insert(TableNames.SESSIONS_TABLE, null, values);
                } else if (EventRecord.getEventType(record) == EventRecord.SESSION_CLEAR) {
                    ContentValues values = new ContentValues();
                    values.put("session_value", "");
                    db.insert(TableNames.SESSIONS_TABLE, null, values);
                    latestSessionId = 0;
                } else {
                    ContentValues values = new ContentValues();
                    values.put("event_id", EventRecord.getEventId(record));
                    values.put("event_type", EventRecord.getEventType(record));
                    values.put("event_source", EventRecord.getEventSource(record));
                    values.put("time", EventRecord.getTime(record));
                    values.put("duration", EventRecord.getDuration(record));
                    values.put("params", EventRecord.getParams(record));
                    values.put("device_info", EventRecord.getDeviceInfo(record));
                    values.put("session_id", latestSessionId);
                    // Each reinserted row takes its event_log_id from a separate
                    // getElapsedTimeNano call.
                    values.put("event_log_id", EventStoreManager.getElapsedTimeNano());
                    db.insert(TableNames.EVENTS_TABLE, null, values);
                }
            }
            AnrTracer.exit(55009);
        }

        private void upgradeToV3(SQLiteDatabase db) {
            AnrTracer.enter(55010);
            // 添加geo_location_info字段
            db.execSQL("ALTER TABLE events ADD COLUMN "
                    + "geo_location_info"
                    + " TEXT NOT NULL DEFAULT '';");
            AnrTracer.exit(55010);
        }

        /**
         * There is no version 4 step; onUpgrade passes through version 4 without changes.
         */
        private void upgradeToV5(SQLiteDatabase sqLiteDatabase) {
            AnrTracer.enter(55011);
            sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN " + "event_priority"
                    + " INTEGER NOT NULL DEFAULT 0;");
            AnrTracer.exit(55011);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            AnrTracer.enter(55005);
            createEventsTable(db);
            createSessionsTable(db);
            AnrTracer.exit(55005);
        }

        /**
         * Collects all table names first and closes the cursor before dropping. It skips names
         * that start with sqlite_ or android_ and recreates the version 5 tables, so every stored
         * event and session is lost.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AnrTracer.enter(55012);
            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
            List<String> tableNames = new ArrayList<>();

            while (c.moveToNext()) {
                tableNames.add(c.getString(0));
            }
            c.close();
            for (String tableName : tableNames) {
                if (!tableName.startsWith("sqlite_") && !tableName.startsWith("android_")) {
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                    AnalyticsLog.info(logTag, "Clear database with:" + tableName);
                }
            }
            onCreate(db);
            AnrTracer.exit(55012);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AnrTracer.enter(55008);
            if (oldVersion == 3) {
                // 从版本3升级时直接重建两张表
                db.execSQL("DROP TABLE IF EXISTS " + TableNames.EVENTS_TABLE);
                createEventsTable(db);
                db.execSQL("DROP TABLE IF EXISTS " + TableNames.SESSIONS_TABLE);
                createSessionsTable(db);
                AnrTracer.exit(55008);
                return;
            }
            // Steps one version at a time; for example, from 1 to 5 it runs the version 2
            // migration, the geo_location_info column, nothing for 4, and then event_priority;
            // from 4 it runs only the version 5 step.
            for (int i = oldVersion; i < newVersion; ) {
                AnalyticsLog.infoFormat(logTag, "====== upgrade_from_%d_to_%d ======", i, i + 1);
                int toVersion = i + 1;
                if (toVersion == 2) {
                    // The sessions table must exist before upgradeToV2, because the migration
                    // inserts into it.
                    createSessionsTable(db);
                    try {
                        // If the migration fails, the events table is recreated empty at the
                        // version 5 layout and the method returns, since the later steps would add
                        // columns that already exist; the sessions table is kept.
                        upgradeToV2(db);
                    } catch (Exception e) {
                        e.printStackTrace();
                        db.execSQL("DROP TABLE IF EXISTS " + TableNames.EVENTS_TABLE);
                        createEventsTable(db);
                        AnrTracer.exit(55008);
                        return;
                    }
                } else if (toVersion == 3) {
                    upgradeToV3(db);
                } else if (toVersion == 4) {
                    /*不处理*/
                } else if (toVersion == 5) {
                    upgradeToV5(db);
                }
                AnalyticsLog.infoFormat(logTag, "====== end of upgrade_from_%d_to_%d ======",
                        i, i + 1);
                // The loop header has no increment; i advances only here.
                i = toVersion;
            }
            AnrTracer.exit(55008);
        }
    }

}
