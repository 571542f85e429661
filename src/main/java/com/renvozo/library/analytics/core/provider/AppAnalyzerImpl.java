/*
 * Tracks activity lifecycle callbacks to decide when the app enters and leaves the foreground, and
 * turns those transitions into stored launch events and session records. onStart and onStop count
 * distinct task hash codes. The first start of a foreground cycle opens or resumes a session and
 * then records app_start. The stop that brings the count to zero records app_end and schedules
 * session expiry on the analytics executor. Expiry clears the session ID unless a new start
 * cancels it first, so a quick return keeps the same session. Values set through the setters are
 * consumed by the next start or stop record.
 */
package com.renvozo.library.analytics.core.provider;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.RandomStrings;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

class AppAnalyzerImpl implements ActivityStateHandler {
    private static final String TAG = "AppAnalyzerImpl";
    private static final int SESSION_SET_CAPACITY = 8;
    private static final int STOP_SESSION_DELAY_MS = 10 * 1000;

    /**
     * Held softly, so the garbage collector may reclaim it under memory pressure; when it is
     * cleared, storeLaunchStart falls back to the task's own intent.
     */
    private SoftReference<ActivityTaskParam> firstPageInfo;
    /**
     * Each of these flags starts true and is flipped by getAndSet, so only the first call that
     * reads it sees true; the launch start and stop flags mark the cold launch this way.
     */
    private final AtomicBoolean firstOpenPending = new AtomicBoolean(true);
    private final AtomicBoolean firstClosePending = new AtomicBoolean(true);
    private final AtomicBoolean firstLaunchPending = new AtomicBoolean(true);
    private final AtomicBoolean launchStopPending = new AtomicBoolean(true);
    /**
     * Set when startSession creates a new session ID and consumed by the next app_start record as
     * its first_start flag.
     */
    private final AtomicBoolean sessionStartPending = new AtomicBoolean(false);
    private AtomicInteger resumedCount = new AtomicInteger(0);
    /**
     * Hash codes of tasks currently started; membership keeps a repeated onStart or onStop for the
     * same task from moving resumedCount twice.
     */
    private final Set<Integer> activeTaskIds = new HashSet<>(SESSION_SET_CAPACITY);
    private final SessionState session = new SessionState();
    private final SessionStore sessionStore = new SessionStoreImpl();
    private final LaunchCollector launchCollector = new LaunchCollectorImpl();

    /**
     * Value returned by the lifecycle callbacks: 0 initially and after the last activity is
     * destroyed, 1 after the first create or when every task has stopped, 2 while in the
     * foreground.
     */
    private int state = 0;
    /**
     * Read by the next app_start and cleared at the following stop; null lets the collector derive
     * a source from the intent instead.
     */
    private @Nullable String pendingSource = null;
    private @Nullable ContentValues startValues = null;
    private @Nullable ContentValues stopValues = null;
    /**
     * Expiry task currently posted, if any; startSession takes and cancels it, and the task clears
     * the slot itself when it runs.
     */
    private final AtomicReference<SessionEndTask> pendingStopTask = new AtomicReference<>();

    @WorkerThread
    private void storeLaunchStart(boolean coldLaunch, @NonNull ActivityTaskParam task) {
        // 取出保存的 PageInfo
        final ActivityTaskParam pageInfo = firstPageInfo == null ? null : firstPageInfo.get();
        // 启动页入口 Intent 是否有效
        final boolean validFirst = pageInfo != null
                && !TextUtils.isEmpty(pageInfo.intent);
        // Task Intent 是否有效
        final boolean validTask = !TextUtils.isEmpty(task.intent);
        // 如果启动页有效而 Task 无效
        final @Nullable String intent;
        // Example: a saved first page with intent "A" and a task whose intent is empty give intent
        // "A"; every other combination uses the task's intent, even when that is empty.
        if (validFirst && !validTask) {
            // 则使用启动页的 Intent 拉起信息替代当前 Task
            intent = pageInfo.intent;
            AnalyticsLog.debugFormat(TAG, "Override page started info[%s]", intent);
        } else {
            intent = task.intent;
        }

        // sessionStartPending must already have been set by startSession, which onStart calls
        // first; getAndSet resets it so only one app_start is marked as a session's first.
        final long startRowId = launchCollector.recordAppStart(
                coldLaunch,
                sessionStartPending.getAndSet(false),
                task.time, // 插入 APP 启动时间为 Activity 上报的 onStart 时间
                intent,
                pendingSource,
                startValues);
        // Start values apply to a single record and are dropped once used.
        startValues = null;
        // Row IDs of zero or less are treated as failed inserts throughout.
        if (startRowId <= 0) {
            AnalyticsLog.error(TAG, "Failed store launch start:" + startRowId);
        }
    }

    @WorkerThread
    private void storeLaunchStop(boolean coldLaunch, @NonNull ActivityTaskParam task) {
        pendingSource = null;
        long stopRowId = launchCollector.recordAppEnd(coldLaunch, task.time, task.intent, stopValues);
        // Both value sets are cleared so nothing set during this foreground cycle carries into the
        // next launch.
        stopValues = null;
        startValues = null;
        if (stopRowId <= 0) {
            AnalyticsLog.error(TAG, "Failed store launch stop:" + stopRowId);
        }
    }

    @WorkerThread
    private void sendSessionBroadcast(String action, long rowId, String sessionId) {
        final TeemoContext context = TeemoContext.getInstance();
        // Without the shared context there is no Android context to send through, so the broadcast
        // is skipped silently.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.putExtra("EXTRA_SESSION_ID", sessionId);
        intent.putExtra("EXTRA_SESSION_ROW_ID", rowId);
        // Sent through LocalBroadcastManager, so only receivers registered in this process get it.
        LocalBroadcastManager.getInstance(context.getContext()).sendBroadcast(intent);
    }

    @WorkerThread
    private void startSession(ActivityTaskParam task) {
        // getAndSet takes the task and clears the slot in one step, so the task is cancelled at
        // most once here.
        final SessionEndTask pendingStop = pendingStopTask.getAndSet(null);
        if (pendingStop != null) {
            // 若在上次 Session 结束延迟时间内重新启动应用，取消延迟任务
            // 并使用上次 Session ID
            AnalyticsExecutor.getInstance().removeCallbacks(pendingStop);
        }
        synchronized (session) {
            // Session 未过期
            session.ended = false;
            // An empty ID means no live session, either never started or expired by
            // SessionEndTask; a new 32-character ID is then created, stored and announced.
            if (TextUtils.isEmpty(session.sessionId)) {
                sessionStartPending.set(true);
                session.sessionId = RandomStrings.randomString(32);
                AnalyticsLog.debug(TAG, "Start new session:" + session.sessionId);
                session.sessionRowId = sessionStore.insertSessionStart(session.sessionId);
                if (session.sessionRowId <= 0) {
                    AnalyticsLog.error(TAG, "Failed store session start:" + session.sessionRowId);
                }
                sendSessionBroadcast("com.renvozo.library.analytics.ACTION_SESSION_START", session.sessionRowId, session.sessionId);
            } else {
                // A return before expiry keeps the old ID; after a stop, the held row is the one
                // stopSession inserted, and the session ID is written to it.
                sessionStore.updateSessionEnd(session.sessionRowId, session.sessionId);
            }
        }
    }

    @WorkerThread
    private void stopSession(ActivityTaskParam task) {
        synchronized (session) {
            if (session.ended) {
                // 多余的 STOP
                return;
            }
            if (TextUtils.isEmpty(session.sessionId)) {
                AnalyticsLog.warn(TAG, "current session is already empty!");
                // 多余的 STOP
                return;
            }
            final TeemoContext context = TeemoContext.getInstance();
            if (context == null) {
                return;
            }
            // 获取 Session 结束时延
            final int sessionTimeout = context.getAppListProvider().getSessionTimeout(STOP_SESSION_DELAY_MS);

            // 插入一个空 session id 的 session start
            session.sessionRowId = sessionStore.insertSessionStart("");

            // 所有界面都已结束
            session.ended = true;
            // If the insert failed, no expiry task is posted, so the ID stays set and the next
            // start reuses it; otherwise expiry fires after the delay the provider returned when
            // given the 10 s constant.
            if (session.sessionRowId > 0) {
                // 设置 Session 结束超时时间
                SessionEndTask task1 = new SessionEndTask(session.sessionRowId, session.sessionId);
                pendingStopTask.set(task1);
                AnalyticsExecutor.getInstance().postDelayed(task1, sessionTimeout);
                AnalyticsLog.debug(TAG, "Stop Session delay:" + sessionTimeout);
            } else {
                AnalyticsLog.error(TAG, "Stop Session failed:" + session.sessionId);
            }
        }
    }

    @WorkerThread
    public void refreshSessionStart() {
        // Acts only while no session ID is held, giving the store a fresh empty-ID row; with a
        // live session it does nothing.
        synchronized (session) {
            if (TextUtils.isEmpty(session.sessionId)) {
                session.sessionRowId = sessionStore.insertSessionStart("");
            }
        }
    }

    @Override
    public int getState() {
        // Reports the number of started tasks rather than the state field.
        return resumedCount.get();
    }

    @Override
    public int onStop(@NonNull ActivityTaskParam task) {
        int resume = resumedCount.get();
        // Only a task counted at start lowers the count; if the count is already zero, the branch
        // below still runs for an unknown task.
        if (activeTaskIds.contains(task.hashCode)) {
            activeTaskIds.remove(task.hashCode);
            resume = resumedCount.decrementAndGet();
        }
        // Example: two started tasks give a count of 2; the first stop leaves 1, and the second
        // reaches 0, records app_end and schedules expiry. The saved first page is dropped so the
        // next cycle captures its own.
        if (resume == 0) {
            firstPageInfo = null;
            final boolean firstLaunchStop = launchStopPending.getAndSet(false);
            storeLaunchStop(firstLaunchStop, task);
            stopSession(task);
            this.state = 1;
        }
        return this.state;
    }

    @Override
    public int onDestroy(@NonNull ActivityTaskParam task) {
        // Matches the last activity being destroyed: one before, none after.
        if (task.nowSize == 0 && task.prevSize == 1) {
            // 检查是否是程序退出
            firstClosePending.getAndSet(false);
            this.state = 0;
        }
        return this.state;
    }

    @Override
    public int onCreate(@NonNull ActivityTaskParam task) {
        // The first activity created after none existed puts the state at 1.
        if (task.prevSize == 0 &&
                task.nowSize == 1) {
            this.state = 1;
            firstOpenPending.getAndSet(false);
        }
        final int resume = resumedCount.get();
        // Captured only before any task has started and only for a non-empty intent, so the
        // earliest page with a usable intent is kept until onStop clears it.
        if (firstPageInfo == null &&
                resume == 0 &&
                !TextUtils.isEmpty(task.intent)) {
            // 保存第一个有效的打开界面信息
            firstPageInfo = new SoftReference<>(task);
            AnalyticsLog.debugFormat(TAG, "Save first opened PageInfo[%s]", task);
        }
        return this.state;
    }

    @Override
    public int onStart(@NonNull ActivityTaskParam task) {
        int resume = resumedCount.get();
        if (!activeTaskIds.contains(task.hashCode)) {
            activeTaskIds.add(task.hashCode);
            resume = resumedCount.incrementAndGet();
        }
        // Only the change from zero to one started task runs this; startSession goes first so the
        // new-session flag is set before storeLaunchStart reads it.
        if (resume == 1) {
            final boolean firstLaunchStart = firstLaunchPending.getAndSet(false);
            startSession(task);
            storeLaunchStart(firstLaunchStart, task);
            this.state = 2;
        }
        return this.state;
    }

    public void setSourceBuild(@Nullable String sourceBuild) {
        pendingSource = sourceBuild;
    }

    /**
     * Consumed and cleared by the next app_start; storeLaunchStop clears it too.
     */
    public void setStartValues(@Nullable ContentValues values) {
        this.startValues = values;
    }

    /**
     * Consumed and cleared by the next app_end.
     */
    public void setStopValues(@Nullable ContentValues values) {
        this.stopValues = values;
    }

    /**
     * Accessed while synchronized on this instance; a null or empty sessionId means no live
     * session, and ended is true between the last stop and either expiry or a new start.
     */
    private static class SessionState {
        public String sessionId;
        public long sessionRowId;
        public boolean ended;
    }

    /**
     * Posted by stopSession with the ID current at that time; run expires the session only if that
     * ID is still current.
     */
    private class SessionEndTask implements Runnable {
        private long sessionRowId;
        private String sessionId;

        SessionEndTask(long rowId, String sessionId) {
            this.sessionRowId = rowId;
            this.sessionId = sessionId;
        }

        @Override
        public void run() {
            pendingStopTask.set(null);
            synchronized (session) {
                final String currentSessionId = session.sessionId;
                if (TextUtils.equals(sessionId, currentSessionId)) {
                    // 还是旧的 Session ID，则过期
                    session.ended = false;
                    // Clearing the ID makes the next startSession create a new session; the
                    // broadcast carries the new empty-ID row and the expired ID.
                    session.sessionId = null;
                    session.sessionRowId = sessionStore.insertSessionStart("");
                    sendSessionBroadcast("com.renvozo.library.analytics.ACTION_SESSION_END", session.sessionRowId, currentSessionId);
                }
            }
        }
    }
}
