/*
 * Keeps the analytics SDK's SQLite store: it builds the schema, moves older databases up to
 * version 14, and reads finished sessions with their events, launches, pages and Wi-Fi rows into
 * one upload packet. SQLiteOpenHelper calls onCreate, onUpgrade or onDowngrade when the stored
 * version differs from DATABASE_VERSION. onCreate and onDowngrade rebuild through createTables,
 * and onUpgrade does so too when migration fails or starts below version 8. Rows are tied together
 * only by the session_id text. The triggers made in createTables clear a session's dependent rows
 * when deleteSessions removes the session, which takes a packet like the one querySessions
 * returns. Each method brackets its body with AnrTracer.enter and exit using one number, calling
 * exit before each normal return.
 */
package com.renvozo.library.analytics.storage.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.renvozo.library.analytics.entity.EventParam;
import com.renvozo.library.analytics.entity.LaunchEntity;
import com.renvozo.library.analytics.entity.PageEntity;
import com.renvozo.library.analytics.entity.SessionEntity;
import com.renvozo.library.analytics.entity.SessionReportPacket;
import com.renvozo.library.analytics.entity.SessionSummary;
import com.renvozo.library.analytics.entity.SessionWithPages;
import com.renvozo.library.analytics.entity.WifiEntity;
import com.renvozo.library.analytics.upload.UploadConfig;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnalyticsDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelper";
    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "AnalyticsSdk.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade for any stored version below it; migrate
     * only chains steps up to 14, so a new version needs its own case there.
     */
    private static final int DATABASE_VERSION = 14;

    public AnalyticsDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Drops every analytics table before creating it again, so any call erases all stored data.
     * Dropping a table also removes its triggers, which is why the CREATE TRIGGER statements below
     * can run without IF NOT EXISTS.
     */
    private void createTables(SQLiteDatabase db) {
        AnrTracer.enter(54079);
        db.execSQL("DROP TABLE IF EXISTS t_wifi");
        db.execSQL("DROP TABLE IF EXISTS t_session");
        db.execSQL(EventTable.DROP_TABLE);
        db.execSQL(LaunchTable.DROP_TABLE);
        db.execSQL("DROP TABLE IF EXISTS t_param");
        db.execSQL("DROP TABLE IF EXISTS t_page");
        db.execSQL(EventTypeTable.DROP_TABLE);
        db.execSQL("DROP TABLE IF EXISTS t_monitor_event");
        db.execSQL("CREATE TABLE IF NOT EXISTS t_session(_id INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT NOT NULL,start_time INTEGER NOT NULL,end_time INTEGER DEFAULT NULL,state INTEGER DEFAULT 0,app_version TEXT,network TEXT,ab_codes TEXT)");
        db.execSQL(EventTable.CREATE_TABLE);
        db.execSQL(LaunchTable.CREATE_TABLE);
        db.execSQL("CREATE TABLE IF NOT EXISTS t_param(_id INTEGER PRIMARY KEY AUTOINCREMENT,param_name TEXT NOT NULL,param_value TEXT NOT NULL,event_id TEXT NOT NULL,event_minor_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS t_page(_id INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT NOT NULL, page_id TEXT NOT NULL, start_time INTEGER NOT NULL,end_time INTEGER DEFAULT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS t_wifi(_id INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT NOT NULL, name TEXT DEFAULT NULL, time INTEGER DEFAULT NULL)");
        db.execSQL(EventTypeTable.CREATE_TABLE);
        db.execSQL("CREATE TABLE IF NOT EXISTS t_monitor_event(_id INTEGER PRIMARY KEY AUTOINCREMENT,app_key TEXT NOT NULL,sdk_version TEXT NOT NULL,app_version TEXT NOT NULL,network TEXT NOT NULL,carrier TEXT NOT NULL,device_model TEXT NOT NULL,language TEXT NOT NULL,channel TEXT NOT NULL,imei TEXT NOT NULL,android_id TEXT NOT NULL,iccid TEXT NOT NULL,g_uuid TEXT NOT NULL,mac_addr TEXT NOT NULL,http_code INTEGER,resp_code TEXT,elapse_time DOUBLE,is_connect INTEGER,type INTEGER NOT NULL,event_id TEXT,time DOUBLE,params TEXT,error_code INTEGER NOT NULL DEFAULT '0')");

        //创建触发器：删除会话或事件时，自动删除对应的数据
        db.execSQL("CREATE TRIGGER trigger_auto_delete_event AFTER DELETE ON t_session BEGIN DELETE FROM t_event WHERE session_id = OLD.session_id; END");
        db.execSQL("CREATE TRIGGER trigger_auto_delete_launch AFTER DELETE ON t_session BEGIN DELETE FROM t_launch WHERE session_id = OLD.session_id; END");
        db.execSQL("CREATE TRIGGER trigger_auto_delete_page AFTER DELETE ON t_session BEGIN DELETE FROM t_page WHERE session_id =  OLD.session_id; END");
        db.execSQL("CREATE TRIGGER trigger_auto_delete_wifi AFTER DELETE ON t_session BEGIN DELETE FROM t_wifi WHERE session_id =  OLD.session_id; END");
        // The event trigger clears t_param rows keyed by an event's event_id and _id, the same
        // pair querySessions uses to load parameters.
        db.execSQL(EventTable.CREATE_TRIGGER);
        AnrTracer.exit(54079);
    }

    /**
     * Returns the t_wifi rows whose session_id equals the session's rowId. It returns null when
     * the cursor is null or no row matches, because the list is only created on the first row, so
     * callers must check for null.
     */
    private Collection<WifiEntity> loadWifiRecords(SQLiteDatabase db, SessionEntity entity) {
        AnrTracer.enter(54086);
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ").append("session_id")
                .append(", ").append("name")
                .append(", ").append("time")
                .append(" FROM ").append("t_wifi")
                .append(" WHERE ").append("session_id")
                .append(" = ?");
        final Cursor c = db.rawQuery(builder.toString(), new String[]{String.valueOf(entity.rowId)});
        if (c != null) {
            List<WifiEntity> wifiEntities = null;
            // Column indexes are looked up once, before the loop, rather than per row.
            int indexName = c.getColumnIndex("name");
            int indexTime = c.getColumnIndex("time");
            while (c.moveToNext()) {
                if (wifiEntities == null) {
                    wifiEntities = new ArrayList<WifiEntity>();
                }
                WifiEntity wifiEntity = new WifiEntity();
                wifiEntity.sessionId = entity.rowId;
                wifiEntity.name = c.getString(indexName);
                wifiEntity.time = c.getLong(indexTime);
                wifiEntities.add(wifiEntity);
            }
            c.close();
            AnrTracer.exit(54086);
            return wifiEntities;
        }
        AnrTracer.exit(54086);
        return null;
    }

    /**
     * Runs createTables and only prints any exception, so a rebuild that fails halfway leaves a
     * partial schema and the caller carries on.
     */
    private void createTablesSafely(SQLiteDatabase db) {
        AnrTracer.enter(54080);
        try {
            createTables(db);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        AnrTracer.exit(54080);
    }

    /**
     * Applies schema steps from oldVersion upward by recursion. Each case from 8 on makes its own
     * changes and then calls itself with the next version, until the guard above returns. For
     * example, 11 to 14 runs the calls in case 11, then 12, then 13, and returns at 14. An
     * exception from any step climbs back out to onUpgrade.
     */
    private void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        AnrTracer.enter(54082);
        if (oldVersion >= newVersion) {
            AnrTracer.exit(54082);
            return;
        }
        // There is no default branch, so an oldVersion without a case changes nothing.
        switch (oldVersion) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Versions 1 to 7 have no stepwise path: the whole schema is dropped and recreated
                // at the current layout, their data is lost, and no later step runs. Errors here
                // are printed, not thrown, so onUpgrade's catch never sees them.
                createTablesSafely(db);
                break;
            case 8:
                SessionTable.addAppVersionAndNetworkColumns(db);
                EventTable.addEventTypeColumn(db);
                EventTypeTable.createTable(db);
                try {
                    // The rethrow passes the failure up unchanged, so onUpgrade drops and
                    // rebuilds every table and commits the rebuild.
                    migrate(db, 9, newVersion);
                } catch (final Throwable t) {
                    throw t;
                }
                break;
            case 9:
                MonitorEventTable.createTable(db);
                migrate(db, 10, newVersion);
                break;
            case 10:
                MonitorEventTable.addErrorCodeColumn(db);
                migrate(db, 11, newVersion);
                break;
            case 11:
                WifiTable.createTable(db);
                SessionTable.addAbCodesAndWifiTrigger(db);
                migrate(db, 12, newVersion);
                break;
            case 12:
                LaunchTable.addSourceColumn(db);
                migrate(db, 13, newVersion);
                break;
            case 13:
                MonitorEventTable.addGUuidColumn(db);
                migrate(db, 14, newVersion);
                break;
        }
        AnrTracer.exit(54082);
    }

    /**
     * Test hook that wipes and rebuilds the schema on the writable database without the exception
     * guard of createTablesSafely, so a failure reaches the test.
     */
    @VisibleForTesting
    void recreateTables() {
        AnrTracer.enter(54078);
        final SQLiteDatabase db = getWritableDatabase();
        createTables(db);
        AnrTracer.exit(54078);
    }

    /**
     * Returns -1 for a null packet; otherwise it counts each delete call that did not throw, so an
     * id with no stored row still counts. With three sessions where one delete throws, the result
     * is 2. Each removed t_session row fires the createTables triggers, which clear that session's
     * event, launch, page and Wi-Fi rows.
     */
    public int deleteSessions(final SessionReportPacket report) {
        AnrTracer.enter(54087);
        if (report == null) {
            AnrTracer.exit(54087);
            return -1;
        }
        final SQLiteDatabase db = getWritableDatabase();
        int deletedCount = 0;
        for (SessionEntity entity : report.getSessions()) {
            try {
                db.delete("t_session", "session_id = ?", new String[]{entity.rowId});
                deletedCount++;
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        AnrTracer.exit(54087);
        return deletedCount;
    }

    /**
     * Builds the upload packet in four passes: sessions, events with their parameters, launches,
     * then pages and Wi-Fi rows for each session. Each pass applies the same session time filter,
     * so rows of a session that has not ended stay stored for a later call.
     */
    public SessionReportPacket querySessions(final UploadConfig config) {
        AnrTracer.enter(54085);
        final SQLiteDatabase db = getWritableDatabase();
        SessionReportPacket report = new SessionReportPacket(config);

        // A session qualifies only once end_time is set and is not before start_time; start 1000
        // with end 900, or with end still NULL, is skipped.
        final Cursor sessionCursor = db.rawQuery(
                "SELECT * FROM t_session WHERE " +
                        "session_id IS NOT NULL AND " +
                        "start_time IS NOT NULL AND " +
                        "end_time IS NOT NULL AND " +
                        "end_time >= start_time",
                null);
        if (sessionCursor != null) {
            while (sessionCursor.moveToNext()) {
                final SessionEntity sessionEntity = new SessionEntity();
                sessionEntity.rowId = sessionCursor.getString(
                        sessionCursor.getColumnIndex("session_id"));
                sessionEntity.startTime = sessionCursor.getLong(
                        sessionCursor.getColumnIndex("start_time"));
                sessionEntity.endTime = sessionCursor.getLong(
                        sessionCursor.getColumnIndex("end_time"));
                sessionEntity.appVersion = sessionCursor.getString(
                        sessionCursor.getColumnIndex("app_version"));
                sessionEntity.network = sessionCursor.getString(
                        sessionCursor.getColumnIndex("network"));
                sessionEntity.abCodes = sessionCursor.getString(
                        sessionCursor.getColumnIndex("ab_codes"));
                report.addSession(sessionEntity);
            }
            sessionCursor.close();
        }
        // The join repeats the session conditions above, with equality implying a non-null
        // session_id, so an event is read exactly when its session was.
        final Cursor eventCursor = db.rawQuery(
                "SELECT " +
                        "events." + EventTable._ID + ", " +
                        "events." + EventTable.COLUMN_EVENT_ID + ", " +
                        "events." + EventTable.COLUMN_SESSION_ID + ", " +
                        "events." + EventTable.COLUMN_START_TIME + ", " +
                        "events." + EventTable.COLUMN_DURATION + ", " +
                        "events." + EventTable.COLUMN_EVENT_TYPE +
                        " FROM " + EventTable.TABLE_NAME + " AS events INNER JOIN "
                        + "t_session AS sessions ON events." +
                        EventTable.COLUMN_SESSION_ID + " = sessions." +
                        "session_id WHERE " +
                        "events." + EventTable.COLUMN_EVENT_ID + " IS NOT NULL " +
                        "AND events." + EventTable.COLUMN_START_TIME + " IS NOT NULL "
                        + "AND sessions.start_time IS NOT NULL " +
                        "AND sessions.end_time IS NOT NULL " +
                        "AND sessions.end_time >= sessions." +
                        "start_time",
                null);
        if (eventCursor != null) {
            while (eventCursor.moveToNext()) {
                final SessionSummary eventEntity = new SessionSummary();
                eventEntity.rowId = eventCursor.getLong(
                        eventCursor.getColumnIndex(EventTable._ID));
                eventEntity.eventId = eventCursor.getString(
                        eventCursor.getColumnIndex(EventTable.COLUMN_EVENT_ID));
                eventEntity.sessionId = eventCursor.getString(
                        eventCursor.getColumnIndex(EventTable.COLUMN_SESSION_ID));
                eventEntity.startTime = eventCursor.getLong(
                        eventCursor.getColumnIndex(EventTable.COLUMN_START_TIME));
                eventEntity.duration = eventCursor.getDouble(
                        eventCursor.getColumnIndex(EventTable.COLUMN_DURATION));
                eventEntity.source = eventCursor.getString(
                        eventCursor.getColumnIndex(EventTable.COLUMN_EVENT_TYPE));
                // Parameters are stored against the event's event_id plus its row _id in
                // event_minor_id, so the row id is passed as text for the first placeholder. This
                // runs one query per event.
                final Cursor paramCursor = db.rawQuery(
                        "SELECT * FROM t_param WHERE " +
                                "event_minor_id = ? AND " +
                                "event_id = ?",
                        new String[]{eventEntity.rowId + "", eventEntity.eventId});
                if (paramCursor != null) {
                    while (paramCursor.moveToNext()) {
                        final EventParam param = new EventParam();
                        param.key = paramCursor.getString(
                                paramCursor.getColumnIndex("param_name"));
                        param.value = paramCursor.getString(
                                paramCursor.getColumnIndex("param_value"));
                        eventEntity.events.add(param);
                    }
                    paramCursor.close();
                }
                report.addEvent(eventEntity);
            }
            eventCursor.close();
        }
        // Launches also need a duration above 0, so rows still holding the column default of 0 are
        // left out.
        final Cursor launchCursor = db.rawQuery(
                "SELECT " +
                        "launches." + LaunchTable.COLUMN_SESSION_ID + ", " +
                        "launches." + LaunchTable.COLUMN_START_TIME + ", " +
                        "launches." + LaunchTable.COLUMN_DURATION + ", " +
                        "launches." + LaunchTable.COLUMN_SOURCE +
                        " FROM " + LaunchTable.TABLE_NAME + " AS launches INNER JOIN "
                        + "t_session AS sessions ON launches."
                        + LaunchTable.COLUMN_SESSION_ID + " = sessions." +
                        "session_id WHERE " +
                        "launches." + LaunchTable.COLUMN_SESSION_ID + " IS NOT NULL " +
                        "AND launches." + LaunchTable.COLUMN_START_TIME + " IS NOT NULL " +
                        "AND launches." + LaunchTable.COLUMN_DURATION + " > 0 AND " +
                        "sessions.start_time IS NOT NULL " +
                        "AND sessions.end_time IS NOT NULL " +
                        "AND sessions.end_time >= sessions." +
                        "start_time",
                null);
        if (launchCursor != null) {
            while (launchCursor.moveToNext()) {
                LaunchEntity launchEntity = new LaunchEntity();
                launchEntity.sessionId = launchCursor.getString(
                        launchCursor.getColumnIndex(LaunchTable.COLUMN_SESSION_ID));
                launchEntity.startTime = launchCursor.getLong(
                        launchCursor.getColumnIndex(LaunchTable.COLUMN_START_TIME));
                launchEntity.duration = launchCursor.getDouble(
                        launchCursor.getColumnIndex(LaunchTable.COLUMN_DURATION));
                launchEntity.source = launchCursor.getString(
                        launchCursor.getColumnIndex(LaunchTable.COLUMN_SOURCE));
                report.addLaunch(launchEntity);
            }
            launchCursor.close();
        }
        // Pages and Wi-Fi rows are loaded with two queries per reported session, using the session
        // ids gathered in the first pass.
        final List<SessionEntity> sessionEntities = report.getSessions();
        for (SessionEntity entity : sessionEntities) {
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT ")
                    .append("pages.session_id, ")
                    .append("pages.page_id, ")
                    .append("pages.start_time, ")
                    .append("pages.end_time")
                    .append(" FROM t_page AS pages ")
                    .append("INNER JOIN t_session AS sessions ")
                    .append("ON pages.session_id = sessions.session_id")
                    .append(" WHERE pages.session_id = ? AND ")
                    .append("pages.start_time IS NOT NULL AND ")
                    .append("sessions.start_time IS NOT NULL ")
                    .append("AND ")
                    .append("sessions.end_time IS NOT NULL ").append("AND ")
                    .append("sessions.end_time >= sessions.start_time");
            final Cursor c = db.rawQuery(builder.toString(), new String[]{String.valueOf(entity.rowId)});
            if (c != null) {
                // A SessionWithPages is added for every session whose cursor opened, even when it
                // holds no pages.
                SessionWithPages pages = new SessionWithPages();
                pages.sessionId = entity.rowId;
                while (c.moveToNext()) {
                    PageEntity pageEntity = new PageEntity();
                    pageEntity.sessionId = entity.rowId;
                    pageEntity.pageId = c.getString(c.getColumnIndex("page_id"));
                    pageEntity.startTime = c.getLong(c.getColumnIndex("start_time"));
                    pageEntity.endTime = c.getLong(c.getColumnIndex("end_time"));
                    pages.pages.add(pageEntity);
                }
                report.addPage(pages);
                c.close();
            }
            // Wi-Fi records reach the packet through addErrors, and only when loadWifiRecords
            // found at least one row.
            final Collection<WifiEntity> wifiEntities = loadWifiRecords(db, entity);
            if (wifiEntities != null) {
                report.addErrors(wifiEntities);
            }
        }
        AnrTracer.exit(54085);
        return report;
    }

    /**
     * Called by SQLiteOpenHelper for a database with no version yet; it builds the full current
     * schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        AnrTracer.enter(54077);
        createTablesSafely(db);
        AnrTracer.exit(54077);
    }

    /**
     * The whole migration runs in a single transaction. On any exception createTables drops and
     * rebuilds everything within that transaction, which is then marked successful, losing the
     * stored data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AnrTracer.enter(54081);
        db.beginTransaction();
        try {
            migrate(db, oldVersion, newVersion);
            db.setTransactionSuccessful();
        } catch (final Exception e) {
            // The rebuild drops every table the partial steps touched, so the transaction is
            // marked successful to keep the rebuilt schema.
            createTablesSafely(db);
            db.setTransactionSuccessful();
        } finally {
            // Both paths above marked the transaction successful, so ending it commits; any error
            // it raises is only printed.
            endTransactionSafely(db);
            AnrTracer.exit(54081);
        }
    }

    /**
     * Ends the open transaction and swallows any exception, so the finally block in onUpgrade
     * cannot throw from here.
     */
    private static void endTransactionSafely(SQLiteDatabase db) {
        AnrTracer.enter(54084);
        try {
            db.endTransaction();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        AnrTracer.exit(54084);
    }

    /**
     * Called when the stored version is above 14. There is no step down, so every user table
     * listed in sqlite_master is dropped and the current schema is rebuilt, discarding all data.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AnrTracer.enter(54083);
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        // Names are collected and the cursor is closed before any DROP, so the schema is not
        // altered while it is still being read.
        List<String> tables = new ArrayList<String>();
        while (c.moveToNext()) {
            tables.add(c.getString(0));
        }
        c.close();
        for (String table : tables) {
            // Names beginning with sqlite_ are reserved for SQLite's own tables and are left in
            // place.
            if (table.startsWith("sqlite_")) {
                continue;
            }
            db.execSQL("DROP TABLE IF EXISTS " + table);
            Log.d(TAG, "Clear database with:" + table);
        }
        createTablesSafely(db);
        AnrTracer.exit(54083);
    }
}
