/*
 * Implements SwitchController by querying a content provider: each read method builds a URI with
 * its own code from BridgeUris and reads column 0 of the first row. Every query closes its cursor
 * and ends its AnrTracer section in a finally block, and exceptions are logged and turned into
 * null, 0 or false. The two switch-setting methods only log that they are unsupported.
 */
package com.renvozo.library.analytics.bridge;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.IoUtils;
import com.renvozo.library.analytics.listener.SwitchController;
import com.renvozo.library.analytics.sdk.content.Switcher;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class InternalBridgeClient implements SwitchController {
    private static final String TAG = "SubFClient";

    private static final int SWITCHER_QUERY_CODE = 401;
    private static final int STRING_QUERY_CODE = 402;
    private static final int INT_QUERY_CODE = 403;
    private static final int OAID_QUERY_CODE = 404;

    private final Context context;

    public InternalBridgeClient(Context context) {
        this.context = context;
    }

    @Override
    public String getDeviceId() {
        AnrTracer.enter(52230);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(BridgeUris.buildUri(context, STRING_QUERY_CODE), null, null, null, null);
            // A null cursor, which the resolver returns when the provider cannot be found, or an
            // empty one falls through to the null return below.
            if (cursor != null && cursor.getCount() > 0) {
                // A fresh cursor sits before its first row, so reading a column without this move
                // would throw.
                cursor.moveToFirst();
                //返回数据第一列
                return cursor.getString(0);
            }
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
        } finally {
            // Runs after the return value has already been read from the cursor, so closing here
            // does not change it.
            IoUtils.closeQuietly(cursor);
            AnrTracer.exit(52230);
        }
        return null;
    }

    @Override
    public int getState() {
        AnrTracer.enter(52232);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(BridgeUris.buildUri(context, INT_QUERY_CODE), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                //返回数据第一列
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
        } finally {
            IoUtils.closeQuietly(cursor);
            AnrTracer.exit(52232);
        }
        // Zero is the result for a missing provider, an empty cursor or a failed query, so callers
        // cannot tell these apart from a stored 0.
        return 0;
    }

    @Override
    public String getOaid() {
        AnrTracer.enter(52231);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(BridgeUris.buildUri(context, OAID_QUERY_CODE), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                //返回数据第一列
                return cursor.getString(0);
            }
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
        } finally {
            IoUtils.closeQuietly(cursor);
            AnrTracer.exit(52231);
        }
        return null;
    }

    @Override
    public void setSwitches(boolean apply, Switcher... switchers) {
        AnrTracer.enter(52229);
        // Logs and returns without sending anything to the provider; the apply flag and switchers
        // are ignored.
        AnalyticsLog.error(TAG, "s-off not supported !");
        AnrTracer.exit(52229);
    }

    @Override
    public void updateSwitches(boolean apply, Switcher... switchers) {
        AnrTracer.enter(52228);
        AnalyticsLog.error(TAG, "s-on not supported !");
        AnrTracer.exit(52228);
    }

    @Override
    public boolean isSwitchOn(Switcher switcher) {
        AnrTracer.enter(52227);
        boolean result = false;
        Cursor cursor = null;
        try {
            // The switcher's name is passed as the projection, the only input the provider
            // receives for this query.
            cursor = context.getContentResolver().query(BridgeUris.buildUri(context, SWITCHER_QUERY_CODE),
                    new String[]{switcher.getName()},
                    null,
                    null,
                    null
            );
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Any non-zero int in the first column counts as on; 0 or a missing row leaves the
                // result false.
                result = cursor.getInt(0) != 0;
            }
        } catch (Exception e) {
            AnalyticsLog.error(TAG, e.toString());
        } finally {
            IoUtils.closeQuietly(cursor);
            AnrTracer.exit(52227);
        }
        return result;
    }
}
