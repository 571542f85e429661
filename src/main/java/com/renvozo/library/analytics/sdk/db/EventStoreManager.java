/*
 * Stores and reads analytics events, sessions, app-global parameters, trace records and
 * geo-location records for the SDK. Nearly every call goes through the app's ContentResolver to a
 * provider whose authority is the package name plus .analytics.EventDbProvider, with one path
 * segment per table. Event counts are the exception: they read the database directly through
 * EventDatabaseHelper. buildContentValues turns an EventInfo into a row and adds switch,
 * permission and BSSID values from static fields, so setStates and setBssid must run before an
 * insert for their values to appear in it. Provider failures are logged and swallowed, so callers
 * get 0 rows or -1 instead of an exception; queryEventCount does not catch.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.AppUtil;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.trace.TraceInfo;

/**
 * 事件表操作
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class EventStoreManager {
    private static final String TAG = "EventStoreManager";

    /**
     * These three statics are shared by every caller without locking and are read each time a row
     * is built, so a change affects only rows built after it.
     */
    private static String switchState = null;
    private static String permissionState = null;
    /**
     * Defaults to no_wifi, and setBssid restores that value on empty input, so rows normally carry
     * a BSSID.
     */
    private static String bssid = "no_wifi";

    private EventStoreManager() {
        throw new UnsupportedOperationException();
    }

    /**
     * Replaces both values at once; passing null for either one leaves its column out of rows
     * built afterwards.
     */
    public static void setStates(String switchState, String permissionState) {
        EventStoreManager.switchState = switchState;
        EventStoreManager.permissionState = permissionState;
    }

    /**
     * Matches the single row by its BaseColumns _ID, passed as a bound argument rather than
     * spliced into the clause.
     */
    public static int updateById(@NonNull Context context, long id, EventInfo eventInfo) {
        return updateEvent(context, eventInfo,
                EventDbContract.EventColumns._ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Sessions are matched on the session_id column, not _ID. Returns the provider's updated-row
     * count, or 0 if the call throws.
     */
    public static int updateSessionValue(@NonNull Context context, long sessionId, String sessionInfo) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(EventDbContract.SessionColumns.SESSION_VALUE, sessionInfo);
        int rows = 0;
        try {
            rows = resolver.update(getSessionsUri(context), cv,
                    EventDbContract.SessionColumns.SESSION_ID_COLUMN + "=?", new String[]{String.valueOf(sessionId)});
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * 更新事件
     */
    public static int updateEvent(@NonNull Context context, EventInfo eventInfo, String whereClause, String[] whereArgs) {
        ContentResolver resolver = context.getContentResolver();

        // putString skips null or empty strings, so an update never blanks an existing text
        // column; those columns keep their stored values.
        ContentValues cv = buildContentValues(eventInfo);
        if (cv.size() == 0) {
            AnalyticsLog.error(TAG, "In update method，The contentValues size is zero");
            return 0;
        }

        int rows = 0;
        try {
            rows = resolver.update(getEventsUri(context), cv, whereClause, whereArgs);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
            e.printStackTrace();
        }

        return rows;
    }

    public static void updateAppGlobalParams(@NonNull Context context, ContentValues values) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // No selection or arguments are sent, so the provider decides which row the values
            // apply to.
            resolver.update(getAppGlobalParamsUri(context), values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEventsParam(@NonNull Context context, String key, String value) {
        // An empty or null key is ignored before any provider work.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        TeemoContext teemoContext = TeemoContext.getInstance();
        // The in-process path is taken only if all four checks pass, in this order. Because of
        // short-circuiting, the main-process lookup runs only after the privacy check allows
        // running-process access, and a negative result from updateTeemoGlobalParams falls through
        // to the IPC update.
        if (teemoContext != null //
                && teemoContext.isPrivacyAllowed(PrivacyControl.C_RUNNING_APP_PROCESS)//
                && AppUtil.isMainProcess(context)//
                && EventContentProvider.updateTeemoGlobalParams(key, value) > -1) {
            return;
        }
        // 如果是非主进程或者隐私协议未确认，走IPC方式
        ContentValues contentValues = new ContentValues(1);
        // A null value is sent as an empty string so the key always carries a string.
        contentValues.put(key, value == null ? "" : value);
        ContentResolver resolver = context.getContentResolver();
        try {
            resolver.update(getEventsParamsUri(context), contentValues, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateTraceInfo(@NonNull Context context, @NonNull String modelId, @NonNull String dotId, String traceId,
                                       boolean singleMode, int bufferCacheSize) {
        // The NonNull annotations are not enforced at runtime, so this check still guards the
        // TraceInfo constructor.
        if (modelId == null || dotId == null) {
            AnalyticsLog.debug(TAG, "ti input params null");
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            TraceInfo traceInfo = new TraceInfo(null, modelId, dotId, traceId, 0, singleMode, bufferCacheSize);
            // The whole trace record goes in one update with no selection; failures are logged and
            // dropped.
            resolver.update(getTraceInfoUri(context), traceInfo.toContentValues(), null, null);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
        }
    }

    private static ContentValues buildContentValues(EventInfo eventInfo) {
        ContentValues cv = new ContentValues();
        putString(cv, EventDbContract.EventColumns.EVENT_ID, eventInfo.getEventId());
        putInt(cv, EventDbContract.EventColumns.EVENT_TYPE, eventInfo.getEventType());
        putInt(cv, EventDbContract.EventColumns.EVENT_SOURCE, eventInfo.getEventSource());
        putLong(cv, EventDbContract.EventColumns.TIME, eventInfo.getTime());
        putLong(cv, EventDbContract.EventColumns.DURATION, eventInfo.getDuration());
        putString(cv, EventDbContract.EventColumns.PARAMS, eventInfo.getParams());
        putString(cv, EventDbContract.EventColumns.DEVICE_INFO, eventInfo.getDeviceInfo());

        // Both the priority and persistent columns get 1 when the event ID is app_start or app_end
        // and 0 otherwise: for example, app_end gives 1 and page_start gives 0.
        int persistent =
                (eventInfo.getEventId().equals(EventDbContract.EVENT_APP_START) || eventInfo.getEventId().equals(EventDbContract.EVENT_APP_END)) ? 1 : 0;
        putInt(cv, EventDbContract.EventColumns.EVENT_PRIORITY, persistent);

        persistent =
                (eventInfo.getEventId().equals(EventDbContract.EVENT_APP_START) || eventInfo.getEventId().equals(EventDbContract.EVENT_APP_END)) ? 1 : 0;
        putInt(cv, EventDbContract.EventColumns.EVENT_PERSISTENT, persistent);

        // An unset state leaves the column out entirely instead of writing a null into it.
        if (switchState != null) {
            putString(cv, EventDbContract.EventColumns.SWITCH_STATE, switchState);
        }
        if (permissionState != null) {
            putString(cv, EventDbContract.EventColumns.PERMISSION_STATE, permissionState);
        }
        if (bssid != null && bssid.length() > 0) {
            putString(cv, EventDbContract.EventColumns.BSSID, bssid);
        }

        return cv;
    }


    public static int deleteById(@NonNull Context context, long id) {

        // A negative ID returns 0 without reaching the provider.
        if (id < 0) {
            return 0;
        }

        return deleteEvents(context, EventDbContract.EventColumns._ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * 根据 where 条件，删除事件
     */
    public static int deleteEvents(@NonNull Context context, String whereClause, String[] whereArgs) {
        ContentResolver resolver = context.getContentResolver();
        int rows = 0;
        try {
            // Returns the provider's deleted-row count, or 0 when the delete throws.
            rows = resolver.delete(getEventsUri(context), whereClause, whereArgs);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
            e.printStackTrace();
        }
        return rows;
    }

    public static void deleteAppGlobalParams(@NonNull Context context, String[] args) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // No selection is sent; the arguments alone tell the provider what to remove.
            resolver.delete(getAppGlobalParamsUri(context), null, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int deleteOverflowEvents(@NonNull Context context) {
        TeemoContext instance = TeemoContext.getInstance();
        boolean testServer = instance != null && instance.isTestServer();
        // With 2100 rows, of which 300 are persistent: 2100 > 2000, the offset is 2100*4/5 = 1680,
        // and the 1800 non-persistent IDs sorted newest first lose their first 1680, so the 120
        // oldest are deleted. The offset uses the total count, including persistent rows, so the
        // amount removed can be below 20%. The first comparison makes the clause match nothing
        // until the count exceeds the cap, and LIMIT -1 means no row limit in SQLite.
        int maxEventCount = testServer ? 30 : EventDbContract.MAX_EVENT_COUNT;

        //大于最大值时，删除20%的非持久化事件
        String where = new StringBuilder().append(maxEventCount).append(" < (")
                .append("   SELECT COUNT(").append(EventDbContract.EventColumns._ID).append(") FROM ").append("events")
                .append(") AND ").append(EventDbContract.EventColumns._ID)
                .append(" IN (SELECT ").append(EventDbContract.EventColumns._ID).append(" FROM ").append("events")
                .append(" WHERE ").append(EventDbContract.EventColumns.EVENT_PERSISTENT).append("=0")
                .append(" ORDER BY ").append(EventDbContract.EventColumns._ID).append(" DESC ")
                .append(" LIMIT -1 OFFSET ((SELECT COUNT(").append(EventDbContract.EventColumns._ID).append(") FROM ").append("events").append(")")
                .append(" * 4 / 5))")
                .toString();
        AnalyticsLog.debug(TAG, where);
        return deleteEvents(context, where, null);
    }

    public static int deleteTraceInfo(@NonNull Context context, boolean update, @NonNull String... traceIds) {
        ContentResolver resolver = context.getContentResolver();
        int rows;
        try {
            // When update is true the selection is the literal clear_all, which the provider
            // interprets; otherwise only the given trace IDs are passed.
            rows = resolver.delete(getTraceInfoUri(context), update ? "clear_all" : null, traceIds);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
            return 0;
        }
        return rows;
    }

    public static long getElapsedTimeNano() {
        // Returns nanoseconds since boot on API 17 and above and milliseconds on older versions,
        // so values from the two cases are not comparable.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? SystemClock.elapsedRealtimeNanos() : SystemClock.elapsedRealtime();
    }

    private static Uri getAppGlobalParamsUri(@NonNull Context context) {
        String pkgName = context.getPackageName();
        // Every URI builder repeats this authority, which must match the provider's declared
        // authority for resolver calls to reach it.
        String authority = pkgName + ".analytics.EventDbProvider";
        return Uri.parse("content://" + authority + "/" + "appglobalparams");
    }

    private static Uri getEventsUri(@NonNull Context context) {
        String pkgName = context.getPackageName();
        String authority = pkgName + ".analytics.EventDbProvider";
        return Uri.parse("content://" + authority + "/" + "events");
    }

    public static long getEventCount(@NonNull Context context) {
        return queryEventCount(context, null, null);
    }

    public static long queryEventCount(@NonNull Context context, String whereClause, String[] whereArgs) {
        long count = 0;
        // Bypasses the provider, reads the table directly and closes the database in finally; null
        // clauses count every row, and any exception reaches the caller.
        SQLiteDatabase db = EventDatabaseHelper.getInstance(context).getReadableDb();
        try {
            count = DatabaseUtils.queryNumEntries(db, "events", whereClause, whereArgs);
        } finally {
            db.close();
        }
        return count;
    }

    private static Uri getGeoLocationUri(@NonNull Context context) {
        String pkgName = context.getPackageName();
        String authority = pkgName + ".analytics.EventDbProvider";
        return Uri.parse("content://" + authority + "/" + "geolocationinfo");
    }


    private static Uri getSessionsUri(@NonNull Context context) {
        String pkgName = context.getPackageName();
        String authority = pkgName + ".analytics.EventDbProvider";
        return Uri.parse("content://" + authority + "/" + "sessions");
    }

    public static String getSwitchState() {
        return switchState;
    }

    private static Uri getEventsParamsUri(@NonNull Context context) {
        String pkgName = context.getPackageName();
        String authority = pkgName + ".analytics.EventDbProvider";
        return Uri.parse("content://" + authority + "/" + "eventsparams");
    }

    private static Uri getTraceInfoUri(@NonNull Context context) {
        String pkgName = context.getPackageName();
        String authority = pkgName + ".analytics.EventDbProvider";
        return Uri.parse("content://" + authority + "/" + "traceinfo");
    }

    /**
     * 插入一条事件，返回新建行的行号
     */
    public static long insertEvent(@NonNull Context context, EventInfo eventInfo) {
        ContentResolver resolver = context.getContentResolver();

        long rowID = -1;
        try {
            ContentValues cv = buildContentValues(eventInfo);
            //使用开机后经过的时间作为日志ID
            putLong(cv, EventDbContract.EventColumns.EVENT_LOG_ID, getElapsedTimeNano());
            Uri uri = resolver.insert(getEventsUri(context), cv);
            if (uri != null) {
                String rowIDStr = uri.getPathSegments().get(1);
                if (!TextUtils.isEmpty(rowIDStr)) {
                    rowID = Long.parseLong(rowIDStr);
                }
            }
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
            e.printStackTrace();
        }

        return rowID;
    }

    public static long insertSession(@NonNull Context context, String sessionValue) {
        ContentResolver resolver = context.getContentResolver();

        long rowID = -1;
        try {
            ContentValues cv = new ContentValues();
            // Only session_value is written; the row ID is read back from the URI in the same way
            // as in insertEvent, with -1 on any failure.
            cv.put(EventDbContract.SessionColumns.SESSION_VALUE, sessionValue);
            Uri uri = resolver.insert(getSessionsUri(context), cv);
            if (uri != null) {
                String rowIDStr = uri.getPathSegments().get(1);
                if (!TextUtils.isEmpty(rowIDStr)) {
                    rowID = Long.parseLong(rowIDStr);
                }
            }
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
            e.printStackTrace();
        }

        return rowID;
    }

    private static void putInt(ContentValues cv, String key, int value) {
        cv.put(key, value);
    }

    private static void putLong(ContentValues cv, String key, long value) {
        cv.put(key, value);
    }

    private static void putString(ContentValues cv, String key, String value) {
        // Shared by inserts and updates: a null or empty string is never written, so the column
        // keeps its default or existing value.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        cv.put(key, value);
    }

    /**
     * 查找所有事件
     */
    public static Cursor queryEvents(@NonNull Context context, String[] projection, String selection, String[] selectionArgs,
                                     String order) {

        // Returns null if the query throws, and callers must close any cursor they receive.
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;

        try {
            cursor = resolver.query(getEventsUri(context), projection, selection, selectionArgs, order);
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.getMessage());
        }

        return cursor;
    }

    public static void setBssid(String localBssid) {
        // A null or empty BSSID resets the value to no_wifi rather than clearing it.
        if (TextUtils.isEmpty(localBssid)) {
            EventStoreManager.bssid = "no_wifi";
            return;
        }

        EventStoreManager.bssid = localBssid;
    }

    /**
     * 更新Geo Location数据
     */
    public static void updateGeoLocationInfo(@NonNull Context context, CacheRecord record) {
        // A null record is ignored; otherwise the record fills the values, which are sent with no
        // selection.
        if (record == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            ContentValues cv = new ContentValues();
            record.toContentValues(cv);
            resolver.update(getGeoLocationUri(context), cv, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
