/*
 * Stores analytics events and sessions in SQLite, and keeps in-memory global parameters, a
 * geo-location record and trace data, choosing the action by URI path under the app package name
 * plus AUTHORITY_SUFFIX. onCreate must run before any other call: it publishes the instance in
 * gInstance, picks the database helper, registers the URI patterns and fills the column whitelists
 * that insert and update check against. Each inserted event is stamped with the highest session
 * id, a nanosecond log id and the current geo-location JSON, and in debug mode event and session
 * writes are also copied into a test database. Changes to global parameters are serialized into
 * DeviceInfoHelper's cache while holding the provider's monitor, and methods bracket their work
 * with AnrTracer enter/exit calls that use one number per method.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.SdkCoreHolder;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.query.ColumnValidator;
import com.renvozo.library.analytics.sdk.db.trace.TraceCache;
import com.renvozo.library.analytics.sdk.db.trace.TraceInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Set;

/**
 * The system creates this provider and calls onCreate before it routes any query, insert, update,
 * delete or call to it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EventContentProvider extends ContentProvider {
    /**
     * The full authority is the host app's package name followed by this suffix, so each embedding
     * app gets its own authority; package "a.b" gives "a.b.analytics.EventDbProvider".
     */
    public static final String AUTHORITY_SUFFIX = ".analytics.EventDbProvider";
    private static final String TAG = "EventContentProvider";
    /**
     * Match codes returned by mURIMatcher; they only need to be distinct, and their order carries
     * no meaning, since 6 is declared before 5.
     */
    private static final int EVENTS = 1;
    private static final int EVENTS_ID = 2;
    private static final int EVENTS_TEEMO_GLOBAL_PARAMS = 3;
    private static final int EVENTS_APP_GLOBAL_PARAMS = 4;
    private static final int EVENTS_GEO_LOCATION_INFO = 6;
    private static final int EVENTS_SESSIONS = 5;
    private static final int EVENT_TRACE_INFO = 7;
    /**
     * Row cap applied to events-list queries when the URI has no "limit" parameter.
     */
    public static final int DEFAULT_QUERY_LIMIT_COUNT = 64;
    public static final String PATH_EVENTS = "events";
    /**
     * UriMatcher's "#" matches a numeric segment, so "events/12" maps to EVENTS_ID while
     * "events/abc" does not.
     */
    public static final String PATH_EVENTS_ID = "events/#";
    public static final String PATH_TEEMO_GLOBAL_PARAMS = "eventsparams";
    public static final String PATH_APP_GLOBAL_PARAMS = "appglobalparams";
    public static final String PATH_GEO_LOCATION_INFO = "geolocationinfo";
    public static final String PATH_SESSIONS = "sessions";
    public static final String PATH_TRACE_INFO = "traceinfo";
    /**
     * Passed as the where argument of a trace-path delete to clear every trace instead of the
     * listed ones; whereArgs must still be non-null for that branch to be reached.
     */
    public static final String DELETE_WHERE_ALL_CLEAR = "clear_all";
    /**
     * Set in onCreate and read by the static update helpers; volatile so that other threads see
     * the published instance, and those helpers return -1 while it is still null.
     */
    public static volatile EventContentProvider gInstance;
    /**
     * Whitelists for ColumnValidator in which keys and values are identical, so they act as sets
     * of allowed column names for events and sessions.
     */
    private final HashMap<String, String> mEventsProjectionMap = new HashMap<>();
    private final HashMap<String, String> mSessionsProjecttionMap = new HashMap<>();
    private final UriMatcher mURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private EventDatabaseHelper mDbHelper;
    private EventDatabaseHelper mTestDbHelper;

    /**
     * App-level global params; each change here runs inside synchronized(this) and is followed by
     * writing the store's JSON to DeviceInfoHelper's cache under "global_params".
     */
    private GlobalParamsStore appGlobalParams = new GlobalParamsStore();
    /**
     * Latest geo-location record. An update on the geolocationinfo path replaces it, and its JSON
     * is copied into each new event row.
     */
    private CacheRecord geoLocationInfo = new CacheRecord();

    public volatile SdkCoreHolder teemoContextHolder;

    public EventContentProvider() {
    }

    /**
     * Fetches device info while holding the provider's monitor, the same lock that guards global
     * params, and logs the elapsed milliseconds when the log level is below 4. The catch rethrows
     * after calling exit, so the tracer stays balanced on failure.
     */
    private String getEventDeviceInfo() {
        AnrTracer.enter(54319);
        long s = System.currentTimeMillis();
        String deviceInfo;
        try {
            synchronized (this) {
                deviceInfo = DeviceInfoHelper.getDeviceInfo();
            }
        } catch (Throwable t) {
            AnrTracer.exit(54319);
            throw t;
        }
        if (AnalyticsLog.getLevel() < 4) {
            AnalyticsLog.d(TAG, "TimeElapsed(%s):%sms", "getEventDeviceInfo", (System.currentTimeMillis() - s));
        }
        AnrTracer.exit(54319);
        return deviceInfo;
    }

    @NonNull
    private String getEventIdClauseFromUri(Uri url) {
        AnrTracer.enter(54311);
        String clause = "(" + BaseColumns._ID + "=" + parseEventIdFromUri(url) + ")";
        AnrTracer.exit(54311);
        return clause;
    }

    /**
     * A missing parameter yields defaultValue, and a non-numeric one such as "?limit=abc" throws
     * IllegalArgumentException naming the key. Zero or negative values pass through unchanged, and
     * queryEvents then omits LIMIT.
     */
    private int getIntParam(Uri url, String key, int defaultValue) {
        AnrTracer.enter(54310);
        String v = url.getQueryParameter(key);
        if (v == null) {
            AnrTracer.exit(54310);
            return defaultValue;
        }
        int value;
        try {
            value = Integer.parseInt(v);
        } catch (NumberFormatException e) {
            AnrTracer.exit(54310);
            throw new IllegalArgumentException("Integer required for " + key + " parameter but value '" + v + "' was found instead.", e);
        }
        AnrTracer.exit(54310);
        return value;
    }

    /**
     * Reads path segment index 1, so "events/42" yields 42. The EVENTS_ID pattern ensures that
     * segment is all digits, yet digits too large for a long still raise IllegalArgumentException.
     */
    private long parseEventIdFromUri(Uri url) {
        AnrTracer.enter(54312);
        long id;
        try {
            id = Long.parseLong(url.getPathSegments().get(1));
        } catch (NumberFormatException e) {
            AnrTracer.exit(54312);
            throw new IllegalArgumentException("Invalid call id in uri: " + url, e);
        }
        AnrTracer.exit(54312);
        return id;
    }

    /**
     * Left-joins events with sessions on session_id, so an event whose session row is gone still
     * appears, with null session columns. Selection and sortOrder become part of the SQL text and
     * only selectionArgs are bound. For example, "event_type=?", "_id" and 64 produce "SELECT *
     * FROM events LEFT JOIN sessions ON events.session_id=sessions.session_id WHERE event_type=?
     * ORDER BY _id LIMIT 64;".
     */
    private Cursor queryEvents(@Nullable final String selection, @Nullable final String[] selectionArgs,
            @Nullable final String sortOrder, final int queryLimit) {
        AnrTracer.enter(54308);
        final SQLiteDatabase db = mDbHelper.getReadableDb();
        final StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ")
                .append("events")
                .append(" LEFT JOIN ")
                .append("sessions")
                .append(" ON ")
                .append("events").append('.').append("session_id").append('=')
                .append("sessions").append('.').append("session_id");
        if (selection != null && selection.length() > 0) {
            query.append(" WHERE ")
                    .append(selection);
        }
        if (sortOrder != null && sortOrder.length() > 0) {
            query.append(" ORDER BY ")
                    .append(sortOrder);
        }
        if (queryLimit > 0) {
            query.append(" LIMIT ")
                    .append(queryLimit);
        }
        query.append(";");
        Cursor cursor = db.rawQuery(query.toString(), selectionArgs);
        AnrTracer.exit(54308);
        return cursor;
    }

    /**
     * Static entry that changes one app global param without a provider reference. It returns -1
     * before onCreate has run; otherwise it returns GlobalParamsStore.put's result after the whole
     * store has been written to the cache again.
     */
    protected static int updateAppGlobalParams(String paramKey, String paramValue) {
        AnrTracer.enter(54318);
        EventContentProvider instance = gInstance;
        if (instance == null) {
            AnrTracer.exit(54318);
            return -1;
        }
        try {
            // Locking on the instance matches the synchronized(this) blocks used by delete and
            // update on the appglobalparams path.
            synchronized (instance) {
                final int ret = instance.appGlobalParams.put(paramKey, paramValue);
                String json = instance.appGlobalParams.toString();
                DeviceInfoHelper.putCachedValue("global_params", json);
                return ret;
            }
        } finally {
            AnrTracer.exit(54318);
        }
    }

    /**
     * Writes one key straight into DeviceInfoHelper's cache, unlike the app params, which also
     * keep an in-memory store. It returns 1, or -1 when no provider exists yet.
     */
    protected static int updateTeemoGlobalParams(String paramKey, String paramValue) {
        AnrTracer.enter(54317);
        EventContentProvider instance = gInstance;
        if (instance == null) {
            AnrTracer.exit(54317);
            return -1;
        }
        try {
            synchronized (instance) {
                DeviceInfoHelper.putCachedValue(paramKey, paramValue);
                return 1;
            }
        } finally {
            AnrTracer.exit(54317);
        }
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        AnrTracer.enter(54309);
        TeemoContext teemoContext = TeemoContext.getInstance();
        Bundle result;
        if (teemoContext == null) {
            result = null;
        } else {
            result = teemoContext.dispatchAction(teemoContext, method, arg, extras);
        }
        AnrTracer.exit(54309);
        return result;
    }

    @Override
    public int delete(@NonNull Uri url, @Nullable String where, @Nullable String[] whereArgs) {
        AnrTracer.enter(54315);
        final int uriType = mURIMatcher.match(url);
        switch (uriType) {
            case EVENTS: {
                final SQLiteDatabase db = mDbHelper.getWritableDb();
                final int ret = db.delete("events", where, whereArgs);
                // The subquery lists unreferenced sessions from the highest id down and skips the
                // first with "limit -1 offset 1", so the highest unreferenced session survives.
                // insert attaches new events to the highest session_id, so that row must stay.
                // With sessions 1, 2 and 3 and events only in session 1, sessions 2 and 3 are
                // unreferenced; the subquery lists 3 then 2, skips 3, and only 2 is deleted.
                db.execSQL("delete FROM sessions WHERE session_id IN  (SELECT session_id FROM sessions WHERE session_id NOT IN (SELECT distinct session_id FROM events WHERE session_id NOT NULL ) ORDER BY session_id DESC limit -1 offset 1 );");
                AnrTracer.exit(54315);
                return ret;
            }

            case EVENTS_APP_GLOBAL_PARAMS: {
                try {
                    synchronized (this) {
                        // whereArgs name the keys to remove, and the count returned is whatever
                        // removeParams reports.
                        final int ret = appGlobalParams.removeParams(whereArgs);
                        String json = appGlobalParams.toString();
                        DeviceInfoHelper.putCachedValue("global_params", json);
                        return ret;
                    }
                } finally {
                    AnrTracer.exit(54315);
                }
            }

            case EVENT_TRACE_INFO: {
                // Trace deletes need non-null whereArgs even for clear_all; when whereArgs is null
                // the method returns 0 and changes nothing.
                if (whereArgs == null) {
                    AnrTracer.exit(54315);
                    return 0;
                }
                try {
                    synchronized (this) {
                        final int ret;
                        if (TextUtils.equals(DELETE_WHERE_ALL_CLEAR, where)) {
                            ret = TraceCache.clear();
                        } else {
                            ret = TraceCache.removeTraces(whereArgs);
                        }
                        return ret;
                    }
                } finally {
                    AnrTracer.exit(54315);
                }
            }

            // Deletes on single-event, teemo-params, session or geo-location paths throw, whereas
            // an unmatched URI is only logged and returns 0.
            case EVENTS_ID:
            case EVENTS_TEEMO_GLOBAL_PARAMS:
            case EVENTS_SESSIONS:
            case EVENTS_GEO_LOCATION_INFO:
                AnrTracer.exit(54315);
                throw new UnsupportedOperationException("Teemo does not support delete for " + url);
            default:
                AnalyticsLog.w(TAG, "unknown ecp d type %d", uriType);
                AnrTracer.exit(54315);
                return 0;
        }
    }

    /**
     * Overridable hook that returns the shared EventDatabaseHelper for the context; onCreate calls
     * it once to set mDbHelper.
     */
    protected EventDatabaseHelper getDatabaseHelper(Context context) {
        AnrTracer.enter(54306);
        EventDatabaseHelper helper = EventDatabaseHelper.getInstance(context);
        AnrTracer.exit(54306);
        return helper;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri url) {
        AnrTracer.enter(54313);
        switch (mURIMatcher.match(url)) {
            case EVENTS:
                AnrTracer.exit(54313);
                return "vnd.android.cursor.dir/events";

            case EVENTS_ID:
            case EVENTS_TEEMO_GLOBAL_PARAMS:
                AnrTracer.exit(54313);
                return "vnd.android.cursor.item/events";

            case EVENTS_APP_GLOBAL_PARAMS:
                AnrTracer.exit(54313);
                return "vnd.android.cursor.item/appglobalparam";

            case EVENTS_SESSIONS:
                AnrTracer.exit(54313);
                return "vnd.android.cursor.item/sessions";

            case EVENTS_GEO_LOCATION_INFO:
                AnrTracer.exit(54313);
                return "vnd.android.cursor.item/geolocationinfo";

            case EVENT_TRACE_INFO:
                AnrTracer.exit(54313);
                return "vnd.android.cursor.item/mttraceinfo";

            default:
                AnrTracer.exit(54313);
                throw new IllegalArgumentException("Invalid URI: " + url);
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri url, @Nullable ContentValues values) {
        AnrTracer.enter(54314);
        if (values == null) {
            AnrTracer.exit(54314);
            return null;
        }
        final int uriType = mURIMatcher.match(url);
        switch (uriType) {
            case EVENTS: {
                // event_type is required, because a missing value comes back as a null Integer
                // that fails when unboxed to int.
                int type = values.getAsInteger("event_type");
                // Events with a positive type get device info unless the caller already supplied
                // it; types of zero or below are stored without it.
                if (type > 0 && !values.keySet().contains("device_info")) {
                    values.put("device_info", getEventDeviceInfo());
                }
                final SQLiteDatabase db = mDbHelper.getWritableDb();
                // The caller's keys are checked against the events whitelist before the provider
                // adds its own columns, and the puts below overwrite any caller-supplied
                // session_id, event_log_id or geo_location_info.
                ColumnValidator.validateKeys(mEventsProjectionMap, values);
                // Each new event is tied to the session with the highest id. On an empty sessions
                // table longForQuery throws SQLiteDoneException, so a session must be inserted
                // first.
                long session = DatabaseUtils.longForQuery(db, "select session_id from sessions order by session_id desc limit 1", null);
                values.put("session_id", session);
                values.put("event_log_id", EventStoreManager.getElapsedTimeNano());
                values.put("geo_location_info", geoLocationInfo.getJson());

                long rowId = db.insert("events", null, values);
                // In debug mode the same values go into the test database; its row id is ignored
                // and only the main database's id decides the result.
                if (mTestDbHelper != null) {
                    SQLiteDatabase testWritableDB = mTestDbHelper.getWritableDb();
                    testWritableDB.insert("events", null, values);
                }
                // SQLiteDatabase.insert returns -1 on failure, so only a positive id produces a
                // row URI such as ".../events/17".
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(url, rowId);
                    AnrTracer.exit(54314);
                    return rowUri;
                }
                AnrTracer.exit(54314);
                return null;
            }

            case EVENTS_SESSIONS: {
                final SQLiteDatabase db = mDbHelper.getWritableDb();
                // Session rows are inserted as given, limited to session_id and session_value by
                // the whitelist, and get no stamped columns.
                ColumnValidator.validateKeys(mSessionsProjecttionMap, values);
                long rowId = db.insert("sessions", null, values);
                if (mTestDbHelper != null) {
                    SQLiteDatabase testWritableDB = mTestDbHelper.getWritableDb();
                    testWritableDB.insert("sessions", null, values);
                }
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(url, rowId);
                    AnrTracer.exit(54314);
                    return rowUri;
                }
                AnrTracer.exit(54314);
                return null;
            }

            case EVENTS_ID:
            case EVENTS_TEEMO_GLOBAL_PARAMS:
            case EVENTS_APP_GLOBAL_PARAMS:
            case EVENTS_GEO_LOCATION_INFO:
            // Every other matched path rejects insert, while an unmatched URI only logs and
            // returns null.
            case EVENT_TRACE_INFO:
                AnrTracer.exit(54314);
                throw new UnsupportedOperationException("Teemo does not support insert for " + url);

            default:
                AnalyticsLog.w(TAG, "unknown ecp i type %d", uriType);
                AnrTracer.exit(54314);
                return null;
        }
    }

    @Override
    public boolean onCreate() {
        AnrTracer.enter(54304);
        // gInstance is published before the matcher and maps are filled, so the static update
        // helpers work from this point on.
        gInstance = this;
        mDbHelper = getDatabaseHelper(getContext());
        final String packageName = getContext().getPackageName();
        final String authority = packageName + AUTHORITY_SUFFIX;
        // Patterns are bound to this app's authority, so URIs built for another package do not
        // match and fall into each method's default branch.
        mURIMatcher.addURI(authority, PATH_EVENTS, EVENTS);
        mURIMatcher.addURI(authority, PATH_EVENTS_ID, EVENTS_ID);
        mURIMatcher.addURI(authority, PATH_TEEMO_GLOBAL_PARAMS, EVENTS_TEEMO_GLOBAL_PARAMS);
        mURIMatcher.addURI(authority, PATH_APP_GLOBAL_PARAMS, EVENTS_APP_GLOBAL_PARAMS);
        mURIMatcher.addURI(authority, PATH_GEO_LOCATION_INFO, EVENTS_GEO_LOCATION_INFO);
        mURIMatcher.addURI(authority, PATH_TRACE_INFO, EVENT_TRACE_INFO);
        mURIMatcher.addURI(authority, PATH_SESSIONS, EVENTS_SESSIONS);

        // Event column whitelist; _id is included, so inserts and updates may name it.
        mEventsProjectionMap.put(BaseColumns._ID, BaseColumns._ID);
        mEventsProjectionMap.put("event_id", "event_id");
        mEventsProjectionMap.put("event_type", "event_type");
        mEventsProjectionMap.put("event_source", "event_source");
        mEventsProjectionMap.put("time", "time");
        mEventsProjectionMap.put("duration", "duration");
        mEventsProjectionMap.put("params", "params");
        mEventsProjectionMap.put("device_info", "device_info");
        mEventsProjectionMap.put("session_id", "session_id");
        mEventsProjectionMap.put("event_persistent", "event_persistent");
        mEventsProjectionMap.put("event_log_id", "event_log_id");
        mEventsProjectionMap.put("switch_state", "switch_state");
        mEventsProjectionMap.put("permission_state", "permission_state");
        mEventsProjectionMap.put("bssid", "bssid");
        mEventsProjectionMap.put("geo_location_info", "geo_location_info");
        mEventsProjectionMap.put("event_priority", "event_priority");

        mSessionsProjecttionMap.put("session_id", "session_id");
        mSessionsProjecttionMap.put("session_value", "session_value");

        // Decides once at creation whether writes are copied to the test database; call
        // resetTestDBHelper again when the debug setting changes.
        resetTestDBHelper();
        AnrTracer.exit(54304);
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri url, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        AnrTracer.enter(54307);
        final int uriType = mURIMatcher.match(url);
        switch (uriType) {
            case EVENTS_ID: {
                // For a single event, the caller's selection, args and limit are ignored and the
                // id from the path is the only condition.
                long eventID = parseEventIdFromUri(url);
                String query = BaseColumns._ID + "=" + eventID;
                Cursor cursor = queryEvents(query, null, sortOrder, -1);
                AnrTracer.exit(54307);
                return cursor;
            }
            case EVENTS: {
                // The limit comes from the "limit" query parameter with a default of 64, so
                // "events?limit=10" returns at most 10 rows and "limit=0" returns all matching
                // rows.
                Cursor cursor = queryEvents(selection, selectionArgs, sortOrder, getIntParam(url, "limit", DEFAULT_QUERY_LIMIT_COUNT));
                AnrTracer.exit(54307);
                return cursor;
            }
            default:
                AnrTracer.exit(54307);
                throw new IllegalArgumentException("Teemo does not support URL " + url);
        }
    }

    /**
     * 重置测试数据库只有测试模式才保存
     */
    public void resetTestDBHelper() {
        // An existing test helper is kept while debug stays on, and it is dropped when debug is
        // off so that later writes skip the copy.
        AnrTracer.enter(54305);
        if (TeemoContext.isDebugEnabled()) {
            if (mTestDbHelper == null) {
                mTestDbHelper = TestEventDatabaseHelper.getInstance(getContext());
            }
        } else {
            mTestDbHelper = null;
        }
        AnrTracer.exit(54305);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String where, @Nullable String[] whereArgs) {
        // The events and sessions paths update SQLite, while the teemo-params, app-params, geo and
        // trace paths change only caches held in memory or in DeviceInfoHelper.
        AnrTracer.enter(54316);
        final int uriType = mURIMatcher.match(uri);
        switch (uriType) {
            case EVENTS: {
                final SQLiteDatabase db = mDbHelper.getWritableDb();
                // Keys are checked before either database is touched; the test database is updated
                // first and its count is discarded, so the caller gets the main database's count.
                ColumnValidator.validateKeys(mEventsProjectionMap, values);
                if (mTestDbHelper != null) {
                    SQLiteDatabase writableDb = mTestDbHelper.getWritableDb();
                    writableDb.update("events", values, where, whereArgs);
                }
                int count = db.update("events", values, where, whereArgs);
                AnrTracer.exit(54316);
                return count;
            }
            case EVENTS_TEEMO_GLOBAL_PARAMS: {
                // Each key is written to the cache as a string, and the result counts the keys, so
                // two keys return 2.
                final Set<String> keys = values.keySet();
                if (keys == null) {
                    AnrTracer.exit(54316);
                    return 0;
                }
                try {
                    synchronized (this) {
                        int i = 0;
                        for (String key : keys) {
                            i++;
                            DeviceInfoHelper.putCachedValue(key, values.getAsString(key));
                        }
                        return i;
                    }
                } finally {
                    AnrTracer.exit(54316);
                }
            }
            case EVENTS_APP_GLOBAL_PARAMS: {
                try {
                    synchronized (this) {
                        // putValues decides the count, and the whole store is serialized again to
                        // the cache afterwards.
                        int ret = appGlobalParams.putValues(values);
                        String json = appGlobalParams.toString();
                        DeviceInfoHelper.putCachedValue("global_params", json);
                        return ret;
                    }
                } finally {
                    AnrTracer.exit(54316);
                }
            }
            case EVENTS_GEO_LOCATION_INFO: {
                // Replaces the geo record in memory only; later event inserts copy it. The result
                // is 1 no matter what the values contain.
                geoLocationInfo.fromContentValues(values);
                AnrTracer.exit(54316);
                return 1;
            }
            case EVENT_TRACE_INFO: {
                // Trace data goes to TraceCache, not to the database, and the method returns 1
                // whatever the cache does with it.
                final TraceInfo info = TraceInfo.fromContentValues(values);
                TraceCache.putTrace(info.modelId, info.source, info.info, info.isUpdate, info.infoUpdateType);
                AnrTracer.exit(54316);
                return 1;
            }
            case EVENTS_SESSIONS: {
                final SQLiteDatabase db = mDbHelper.getWritableDb();
                // Same order as the events path: whitelist check, then the test copy, then the
                // main update, whose count is returned.
                ColumnValidator.validateKeys(mSessionsProjecttionMap, values);
                if (mTestDbHelper != null) {
                    SQLiteDatabase writableDb = mTestDbHelper.getWritableDb();
                    writableDb.update("sessions", values, where, whereArgs);
                }
                int count = db.update("sessions", values, where, whereArgs);
                AnrTracer.exit(54316);
                return count;
            }
            // Updating a single event by id throws, while an unmatched URI is logged and returns
            // 0.
            case EVENTS_ID:
                AnrTracer.exit(54316);
                throw new UnsupportedOperationException("Teemo does not support update for " + uri);
            default:
                AnalyticsLog.w(TAG, "unknown ecp u type %d", uriType);
                AnrTracer.exit(54316);
                return 0;
        }
    }
}
