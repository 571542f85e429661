/*
 * Runs in a ContentProvider that turns page lifecycle calls, sent as insert on create, start, stop
 * and destroy paths with a key of two integers joined by a colon, into app state changes. Each
 * handler records the page state in the static STATE_STORE, wraps before and after counts in an
 * ActivityTaskParam for the static stateMachine, and passes the returned state to updateAppState,
 * which broadcasts transitions through notifyChange. A stop seen while the machine is active is
 * deferred on AnalyticsExecutor and applied early by a later start or destroy. A crash delete
 * replays stop and destroy for the pages of one process.
 */
package com.renvozo.library.analytics.core.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.event.EventInfo;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Activity 的状态分发
 */
public final class ActivityTaskProvider extends ContentProvider {
    private static final String TAG = "ActivityTaskProvider";
    static final String AUTHORITY_SUFFIX = ".analytics.activityTaskProvider";
    public static final String SESSION_START_ACTION = "com.renvozo.library.analytics.ACTION_SESSION_START";
    public static final String SESSION_END_ACTION = "com.renvozo.library.analytics.ACTION_SESSION_END";
    public static final String SESSION_ID_EXTRA = "EXTRA_SESSION_ID";
    public static final String SESSION_ROW_ID_EXTRA = "EXTRA_SESSION_ROW_ID";
    /*
     * MatchURI:
     * - All of Event with action:create
     * - All of Event with action:destroy
     * - All of Event with action:start
     * - All of Event with action:stop
     * - All of Event with action:crash
     */
    private static final int MATCH_CREATE = 1;
    /**
     * Match codes run 1 to 7 and only need to be distinct; each is bound to a path in onCreate,
     * and MATCH_CRASH is served only by delete.
     */
    private static final int MATCH_DESTROY = MATCH_CREATE + 1;
    private static final int MATCH_START = MATCH_CREATE + 2;
    private static final int MATCH_STOP = MATCH_CREATE + 3;
    private static final int MATCH_CRASH = MATCH_CREATE + 4;
    private static final int MATCH_SET_START_SOURCE = MATCH_CREATE + 5;
    private static final int MATCH_SET_AUTO_EVENT_PARAMS = MATCH_CREATE + 6;
    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /*
     * 延迟操作的执行者（单例）。
     */
    private Runnable pendingRunnable;
    /**
     * 状态机
     */
    private static final AppAnalyzerImpl stateMachine;
    /**
     * 全局状态
     */
    private static int appState;
    /**
     * 全局状态的缓存
     */
    private static final ActivityStateStore STATE_STORE;

    static {
        // Store, machine and appState are static, so they are shared by every provider instance in
        // the process; the app starts out inactive.
        AnrTracer.enter(52165);
        STATE_STORE = new ActivityStateStore();
        stateMachine = new AppAnalyzerImpl();
        appState = ActivityStateHandler.STATE_INACTIVE;
        AnrTracer.exit(52165);
    }

    /**
     * Builds the reply URI that insert returns: the 'return' content URI with the page count and
     * page state before and after the call as query parameters.
     */
    @NonNull
    private Uri buildStateChangeUri(int prevSize, int nowSize, int prevState, int nowState) {
        AnrTracer.enter(52147);
        Uri uri = Uri.parse(ActivityTaskContract.buildContentUri(getContext(), "return")).buildUpon()
                .appendQueryParameter("prevSize", String.valueOf(prevSize))
                .appendQueryParameter("nowSize", String.valueOf(nowSize))
                .appendQueryParameter("prevState", String.valueOf(prevState))
                .appendQueryParameter("nowState", String.valueOf(nowState))
                .build();
        AnrTracer.exit(52147);
        return uri;
    }

    @NonNull
    private ActivityTaskParam buildTaskParam(int hashcode, int prevSize, int nowSize, int prevState, int nowState, @NonNull ContentValues values) {
        AnrTracer.enter(52148);
        // The values must carry a time; getAsLong yields null for a missing key and unboxing it
        // into long throws.
        long time = values.getAsLong("time");
        ActivityTaskParam taskParam = new ActivityTaskParam(prevSize, nowSize, prevState, nowState, hashcode, values.getAsString("name"), values.getAsString("intent"), time);
        AnrTracer.exit(52148);
        return taskParam;
    }

    /**
     * A deferred stop. Creating one makes it the pending runnable and displaces any earlier one,
     * so with stops A then B posted, A finds B cached and quits while B applies onStop.
     */
    private class PageInvisibleDelayRunnable implements Runnable {
        private final ActivityTaskParam taskParam;

        PageInvisibleDelayRunnable(ActivityTaskParam taskParam) {
            this.taskParam = taskParam;
            synchronized (ActivityTaskProvider.this) {
                pendingRunnable = this;
            }
        }

        @Override
        public void run() {
            AnrTracer.enter(52374);
            synchronized (ActivityTaskProvider.this) {
                // The check and clear share the provider lock with the constructor and
                // flushPendingRunnable, so a runnable that was flushed or superseded does nothing
                // when the executor later reaches it.
                if (pendingRunnable != this) {
                    AnalyticsLog.warn(TAG, "PageInvisibleDelayRunnable cancel:[Cache isn't self!]");
                    AnrTracer.exit(52374);
                    return;
                }
                pendingRunnable = null;
            }
            AnalyticsLog.debugFormat(TAG, "PageInvisibleDelayRunnable real operation:[%s]", taskParam);
            int newState = stateMachine.onStop(taskParam);
            updateAppState(newState);
            AnrTracer.exit(52374);
        }
    }

    /**
     * Takes a deferred stop off the executor queue and runs it on this thread, where run clears
     * pendingRunnable; the unlocked check only skips the lock when nothing is pending, and the
     * check under the lock decides.
     */
    private void flushPendingRunnable(String state) {
        AnrTracer.enter(52160);
        try {
            if (pendingRunnable != null) {
                synchronized (ActivityTaskProvider.this) {
                    if (pendingRunnable != null) {
                        AnalyticsExecutor.getInstance().removeCallbacks(pendingRunnable);
                        AnalyticsLog.infoFormat(TAG, "PageInvisibleDelayRunnable ahead with:[%s]", state);
                        pendingRunnable.run();
                    }
                }
            }
        } finally {
            AnrTracer.exit(52160);
        }
    }

    /**
     * Posts refreshSessionStart to the executor instead of running it inside onCreate.
     */
    private void scheduleStateFlush() {
        AnrTracer.enter(52144);
        AnalyticsExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(52088);
                stateMachine.refreshSessionStart();
                AnrTracer.exit(52088);
            }
        });
        AnrTracer.exit(52144);
    }

    /**
     * Publishes a transition flag as the key query of the 'notify' content URI; without a context
     * it does nothing, and an exception from notifyChange is printed and swallowed.
     */
    private void notifyStateChange(final int state) {
        AnrTracer.enter(52159);
        Context context = getContext();
        if (context == null) {
            AnrTracer.exit(52159);
            return;
        }
        Uri uri = Uri.parse(ActivityTaskContract.buildContentUri(getContext(), "notify")).buildUpon().appendQueryParameter("key", String.valueOf(state)).build();
        try {
            context.getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.exit(52159);
    }

    /**
     * Maps old and new app state to a flag: same 0, inactive to active 101, active to paused 102,
     * paused to active 103, active to inactive 104; any other pair is -1 and only logged. appState
     * is overwritten first, so even a -1 pair becomes the new baseline, and flag 0 sends nothing.
     */
    private void updateAppState(int appState1) {
        AnrTracer.enter(52146);
        final int oldState = appState;
        appState = appState1;
        //-1:状态不合法；0：状态未改变
        int flag = -1;
        if (appState1 == oldState) {
            flag = 0;
        } else if (oldState == ActivityStateHandler.STATE_INACTIVE && appState1 == ActivityStateHandler.STATE_ACTIVE) {
            //切换到前台
            flag = 101;
        } else if (oldState == ActivityStateHandler.STATE_ACTIVE && appState1 == ActivityStateHandler.STATE_PAUSED) {
            //切换到后台
            flag = 102;
        } else if (oldState == ActivityStateHandler.STATE_PAUSED && appState1 == ActivityStateHandler.STATE_ACTIVE) {
            //切换到前台
            flag = 103;
        } else if (oldState == ActivityStateHandler.STATE_ACTIVE && appState1 == ActivityStateHandler.STATE_INACTIVE) {
            //关闭应用
            flag = 104;
        }
        if (flag == -1) {
            AnalyticsLog.errorFormat(TAG, "App ChangedState calculate warring with:[%s, %s]", oldState, appState1);
            AnrTracer.exit(52146);
            return;
        }
        AnalyticsLog.debugFormat(TAG, "App ChangedState with:[%s, %s]->[%s]", oldState, appState1, flag);
        if (flag != 0) {
            notifyStateChange(flag);
        }
        AnrTracer.exit(52146);
    }

    /**
     * Marks the page as created (1). E.g. the first page of an empty store: prevSize 0, putState
     * returns the default 0, nowSize 1, and the reply carries 0, 1, 0, 1.
     */
    private Uri handleCreate(int pid, int hashCode, @NonNull ContentValues values) {
        AnrTracer.enter(52151);
        final int prevSize = STATE_STORE.getPageCount();
        final int prevState = STATE_STORE.putState(pid, hashCode, 1, 0);
        final int nowSize = STATE_STORE.getPageCount();

        final ActivityTaskParam taskParam = buildTaskParam(hashCode, prevSize, nowSize, prevState, 1, values);
        int newState = stateMachine.onCreate(taskParam);
        updateAppState(newState);
        Uri uri = buildStateChangeUri(prevSize, nowSize, prevState, 1);
        AnrTracer.exit(52151);
        return uri;
    }

    private Uri handleDestroy(int pid, int hashCode, @NonNull ContentValues values) {
        AnrTracer.enter(52152);
        final int prevSize = STATE_STORE.getPageCount();
        // Drops the page and takes its last state, 1 or 2, or 0 if it was never stored; nowSize is
        // one lower only in the first two cases.
        final int prevState = STATE_STORE.removeState(pid, hashCode, 0);
        final int nowSize = STATE_STORE.getPageCount();

        // Any deferred stop is applied before onDestroy, so the machine sees the stop first.
        flushPendingRunnable("onDestroy");

        final ActivityTaskParam taskParam = buildTaskParam(hashCode, prevSize, nowSize, prevState, 0, values);
        int newState = stateMachine.onDestroy(taskParam);
        updateAppState(newState);
        Uri uri = buildStateChangeUri(prevSize, nowSize, prevState, 0);
        AnrTracer.exit(52152);
        return uri;
    }

    private Uri handleStart(int pid, int hashCode, @NonNull ContentValues values) {
        AnrTracer.enter(52153);
        final int prevSize = STATE_STORE.getPageCount();
        // Started pages are stored as 2, the value delete looks for when a page still needs a
        // stop.
        final int prevState = STATE_STORE.putState(pid, hashCode, 2, 0);
        final int nowSize = STATE_STORE.getPageCount();

        final ActivityTaskParam taskParam = buildTaskParam(hashCode, prevSize, nowSize, prevState, 2, values);

        //No need delay onStart
        int newState = stateMachine.onStart(taskParam);
        updateAppState(newState);
        // The deferred stop, if any, runs only after the start has been given to the machine and
        // appState updated.
        flushPendingRunnable("onStart");
        Uri uri = buildStateChangeUri(prevSize, nowSize, prevState, 2);
        AnrTracer.exit(52153);
        return uri;
    }

    private Uri handleStop(int pid, int hashCode, @NonNull ContentValues values) {
        AnrTracer.enter(52154);
        final int prevSize = STATE_STORE.getPageCount();
        // Stopped pages go back to 1, written at once even when the machine update is deferred.
        final int prevState = STATE_STORE.putState(pid, hashCode, 1, 0);
        final int nowSize = STATE_STORE.getPageCount();

        final ActivityTaskParam taskParam = buildTaskParam(hashCode, prevSize, nowSize, prevState, 1, values);

        // While the machine reports active, the stop goes through PageInvisibleDelayRunnable so a
        // following start or destroy can apply it early; in any other state it is applied now.
        if (stateMachine.getState() == ActivityStateHandler.STATE_ACTIVE) {
            AnalyticsLog.infoFormat(TAG, "PageInvisibleDelayRunnable submit with:[%s]", taskParam);
            AnalyticsExecutor.getInstance().post(new PageInvisibleDelayRunnable(taskParam));
        } else {
            int newState = stateMachine.onStop(taskParam);
            updateAppState(newState);
        }
        Uri uri = buildStateChangeUri(prevSize, nowSize, prevState, 1);
        AnrTracer.exit(52154);
        return uri;
    }

    /**
     * Only forwards the start source; the store is untouched, so the reply has equal sizes and
     * both states 0.
     */
    private Uri handleSetStartSource(@NonNull ContentValues values) {
        AnrTracer.enter(52149);
        final int prevSize = STATE_STORE.getPageCount();
        stateMachine.setSourceBuild(values.getAsString("startSource"));
        Uri uri = buildStateChangeUri(prevSize, prevSize, 0, 0);
        AnrTracer.exit(52149);
        return uri;
    }

    /**
     * Hands values to the machine for app_start or app_end; any other event name, including null,
     * changes nothing but still gets the same reply as handleSetStartSource.
     */
    private Uri handleAutoEvent(String event, @NonNull ContentValues values) {
        AnrTracer.enter(52150);
        final int prevSize = STATE_STORE.getPageCount();
        if ("app_start".equals(event)) {
            stateMachine.setStartValues(values);
        } else if ("app_end".equals(event)) {
            stateMachine.setStopValues(values);
        }
        Uri uri = buildStateChangeUri(prevSize, prevSize, 0, 0);
        AnrTracer.exit(52150);
        return uri;
    }

    /**
     * Binds the seven paths under the authority from ActivityTaskContract, then posts the session
     * refresh; returning true marks the provider as loaded.
     */
    @Override
    public boolean onCreate() {
        AnrTracer.enter(52143);
        Log.i(TAG, "On Create with pid:" + android.os.Process.myPid());
        String authority = ActivityTaskContract.buildAuthority(getContext());
        uriMatcher.addURI(authority, "create", MATCH_CREATE);
        uriMatcher.addURI(authority, "destroy", MATCH_DESTROY);
        uriMatcher.addURI(authority, "start", MATCH_START);
        uriMatcher.addURI(authority, "stop", MATCH_STOP);
        uriMatcher.addURI(authority, "crash", MATCH_CRASH);
        uriMatcher.addURI(authority, "setStartSource", MATCH_SET_START_SOURCE);
        uriMatcher.addURI(authority, "setAutoEventParams", MATCH_SET_AUTO_EVENT_PARAMS);
        scheduleStateFlush();
        AnrTracer.exit(52143);
        return true;
    }

    /**
     * Handles only the crash path, keyed by process alone. Returns -1 when key is missing or not
     * an integer, -2 for key 0 or any other path, 0 when nothing was stored for the process,
     * otherwise its entry count.
     */
    @Override
    public int delete(@NonNull Uri uri, String s, String[] strings) {
        AnrTracer.enter(52155);
        final int match = uriMatcher.match(uri);
        AnalyticsLog.debugFormat(TAG, "OnDelete:%s with:%s", match, uri);
        String hashCodeStr = uri.getQueryParameter("key");
        int processCode = 0;
        try {
            processCode = Integer.parseInt(hashCodeStr);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            AnrTracer.exit(52155);
            return -1;
        }
        if (processCode == 0 || match != MATCH_CRASH) {
            AnrTracer.exit(52155);
            return -2;
        }
        String summary = uri.getQueryParameter("summary");
        String detail = uri.getQueryParameter("detail");
        // A crash_info event is stored only when both summary and detail are present; the page
        // cleanup below runs either way.
        if (summary != null && detail != null) {
            final EventInfo crashInfo = new EventInfo.Builder().setEventId("crash_info").setTime(System.currentTimeMillis()).setEventType(5)
                    .setEventSource(1).putParam("summary", summary).putParam("detail", detail).build();
            EventStoreManager.insertEvent(getContext(), crashInfo);
        }
        // Iterates a copy because handleStop and handleDestroy change the live group during the
        // loop.
        SparseIntArray states = STATE_STORE.copyStates(processCode);
        if (states == null) {
            AnrTracer.exit(52155);
            return 0;
        }

        // Replayed events share one set of values: the current time and empty name and intent.
        ContentValues values = new ContentValues();
        values.put("time", System.currentTimeMillis());
        values.put("name", "");
        values.put("intent", "");

        int count = states.size();
        for (int i = 0; i < count; i++) {
            int hash = states.keyAt(i);
            int state = states.valueAt(i);
            // State 0 entries are dropped silently. A started page (2) gets a stop and then a
            // destroy; a created or stopped page (1) gets a destroy only. If that stop is
            // deferred, handleDestroy flushes it before onDestroy.
            if (state == 0) {
                STATE_STORE.removeState(processCode, hash, 0);
            } else {
                //状态修复
                if (state == 2) {
                    handleStop(processCode, hash, values);
                }
                handleDestroy(processCode, hash, values);
            }
        }
        AnalyticsLog.infoFormat(TAG, "Destroy %s page on crash.", count);
        AnrTracer.exit(52155);
        return count;
    }

    /**
     * getType, query and update are not served; each throws UnsupportedOperationException.
     */
    @Override
    public String getType(@NonNull Uri uri) {
        AnrTracer.enter(52157);
        AnrTracer.exit(52157);
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Routes a lifecycle call by path. The key must be two integers joined by a colon, such as
     * 1234:5678, on every path including setStartSource and setAutoEventParams, since it is parsed
     * before the switch; a missing or malformed key throws.
     */
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        AnrTracer.enter(52145);
        final int match = uriMatcher.match(uri);
        AnalyticsLog.debugFormat(TAG, "OnAction:%s with:%s", match, uri);
        final String[] hashAndCode = uri.getQueryParameter("key").split(":");
        final int pid = Integer.parseInt(hashAndCode[0]);
        final int hashCode = Integer.parseInt(hashAndCode[1]);

        Uri result;
        switch (match) {
            case MATCH_CREATE:
                result = handleCreate(pid, hashCode, contentValues);
                break;

            case MATCH_DESTROY:
                result = handleDestroy(pid, hashCode, contentValues);
                break;

            case MATCH_START:
                result = handleStart(pid, hashCode, contentValues);
                break;

            case MATCH_STOP:
                result = handleStop(pid, hashCode, contentValues);
                break;

            case MATCH_SET_START_SOURCE:
                result = handleSetStartSource(contentValues);
                break;

            case MATCH_SET_AUTO_EVENT_PARAMS:
                String event = uri.getQueryParameter("event");
                result = handleAutoEvent(event, contentValues);
                break;

            // The crash path and any unbound path are rejected here.
            default:
                AnrTracer.exit(52145);
                throw new UnsupportedOperationException("Unsupported URL " + uri);
        }
        AnrTracer.exit(52145);
        return result;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] strings, String s, String[] strings1, String s1) {
        AnrTracer.enter(52158);
        AnrTracer.exit(52158);
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String s, String[] strings) {
        AnrTracer.enter(52156);
        AnrTracer.exit(52156);
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
