/*
 * Forwards each page lifecycle step (create, start, stop, destroy) to a ContentProvider by
 * inserting one row. The row goes to the URI that ActivityTaskContract builds for that operation
 * name. Each row carries the page tag, the wall-clock time and the intent summary. A "key" query
 * parameter of the form "pid:type" lets rows from different processes be told apart. Insert
 * failures are logged and are never thrown to the caller.
 */
package com.renvozo.library.analytics.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Process;

import com.renvozo.library.analytics.callback.NodeOps;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.common.observer.intent.IntentInfo;
import com.renvozo.library.analytics.core.provider.ActivityTaskContract;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

/**
 * 通过 ContentProvider 同步 Activity 生命周期状态
 */
public final class ActivityTaskTracker implements NodeOps {
    /**
     * Activity task track tag
     */
    private static final String TAG = "ActivityTask";

    public ActivityTaskTracker() {
    }

    private String buildTaskKey(TimedValue<IntentInfo> data) {
        // For example, process 1234 and type 56 give "1234:56".
        return Process.myPid() + ":" + data.value.type;
    }

    private void sendTask(String optionUri, TimedValue<IntentInfo> data) {
        String taskKey = buildTaskKey(data);
        Uri uri = Uri.parse(optionUri).
                buildUpon().
                appendQueryParameter("key", taskKey).
                build();
        ContentValues values = new ContentValues();
        values.put("name", data.value.tag);
        values.put("time", data.timeMillis);
        values.put("intent", data.value.getSummary());
        ContentResolver resolver = TeemoContext.getInstance().getContext().getContentResolver();
        // result stays null both when insert throws and when the provider returns null, and either
        // case leads to the error log.
        Uri result = null;
        try {
            result = resolver.insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result == null) {
            AnalyticsLog.error(TAG, "OptionTask failed:" + optionUri);
        }
    }

    @Override
    public void create(Object data) {
        onPageCreated((TimedValue<IntentInfo>) data);
    }

    public void onPageCreated(TimedValue<IntentInfo> data) {
        sendTask(ActivityTaskContract.buildContentUri(TeemoContext.getInstance().getContext(), "create"), data);
    }

    @Override
    public void onStart(Object data) {
        onPageStarted((TimedValue<IntentInfo>) data);
    }

    @Override
    public void onStop(Object data) {
        onPageStopped((TimedValue<IntentInfo>) data);
    }

    @Override
    public void onDestroy(Object data) {
        onPageDestroyed((TimedValue<IntentInfo>) data);
    }

    public void onPageDestroyed(TimedValue<IntentInfo> info) {
        sendTask(ActivityTaskContract.buildContentUri(TeemoContext.getInstance().getContext(), "destroy"), info);
    }

    public void onPageStopped(TimedValue<IntentInfo> info) {
        sendTask(ActivityTaskContract.buildContentUri(TeemoContext.getInstance().getContext(), "stop"), info);
    }

    public void onPageStarted(TimedValue<IntentInfo> info) {
        sendTask(ActivityTaskContract.buildContentUri(TeemoContext.getInstance().getContext(), "start"), info);
    }
}
