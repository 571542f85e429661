/*
 * Base for share platforms. It holds a weak link to the activity, a listener, and a config looked
 * up once and then cached. handleRequest decides whether a request runs at once, after runOnReady
 * calls back, or is reported as cancelled. The notify methods post listener calls onto the UI
 * thread through the live activity and drop them when none is live. Intents are launched the same
 * way, either directly or after readiness, depending on isDirectLaunch.
 */
package com.renvozo.libmtsns.framwork.platform;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.libmtsns.manager.ShareManager;
import com.renvozo.libmtsns.model.ErrorResult;
import com.renvozo.libmtsns.framwork.util.SNSLog;

import java.lang.ref.WeakReference;

public abstract class SnsPlatform {

    public static final int CODE_COMPLETE = 65536;
    /**
     * CODE_CANCEL is both the default ResultCode and the code handleRequest reports when a request
     * does not wait for readiness.
     */
    public static final int CODE_CANCEL = 65537;
    public static final int CODE_FAILURE = 65538;

    /**
     * Marks "no request code", so launchIntent calls startActivity instead of
     * startActivityForResult; a real request code must never equal -101.
     */
    private static final int NO_REQUEST_CODE = -101;

    /**
     * Filled on the first call to getConfig or getConfigFor and then kept. After that,
     * getConfigFor with another class still returns the first result.
     */
    private PlatformConfig config;
    /**
     * Weak, so the platform does not keep the activity alive; once it is collected, launches and
     * notifications are skipped.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The default target for callbacks. Methods given an explicit listener use this one only when
     * that listener is null.
     */
    private PlatformListener listener;

    public static abstract class ResultCode {
        public int getResultCode() {
            return CODE_CANCEL;
        }
    }

    /**
     * requiresUi and waitForCallback decide the route in handleRequest; callback is the
     * per-request listener used by the action classes.
     */
    public abstract static class Request {
        protected boolean requiresUi = true;
        public boolean waitForCallback = false;
        public String extraText;
        public String extraUrl;
        public PlatformListener callback = null;

        protected Request() {
        }

        protected abstract int getShareType();
    }

    public abstract boolean isDirectLaunch();

    /**
     * Logs an error whenever it returns false, so callers need not log again.
     */
    protected boolean isActivityAvailable() {
        final Activity activity = getActiveActivity();
        if (activity != null) {
            return true;
        }

        SNSLog.error("Platform context error."
                + "Please check context availability");
        return false;
    }

    protected abstract ErrorResult createError(int type);

    public abstract void cancel(int requestCode);

    public int[] getPermissions() {
        return null;
    }

    /**
     * The activity request codes whose results this platform takes; none by default.
     */
    public int[] getRequestCodes() {
        return null;
    }

    /**
     * Frees what the platform registered; nothing by default.
     */
    public void release() {
    }

    /**
     * The activity is captured now, but in the deferred path it is checked again once runOnReady
     * calls back, because it may have finished by then.
     */
    private void launchIntent(final Intent intent, final int requestCode) {
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        if (isDirectLaunch()) {
            if (requestCode != NO_REQUEST_CODE) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } else {
            runOnReady(new CompleteCallback() {
                @Override
                public void onComplete() {
                    AnrTracer.enter(53937);
                    if (!isActivityAvailable()) {
                        AnrTracer.exit(53937);
                        return;
                    }
                    if (requestCode != NO_REQUEST_CODE) {
                        activity.startActivityForResult(intent, requestCode);
                    } else {
                        activity.startActivity(intent);
                    }
                    AnrTracer.exit(53937);
                }
            });
        }
    }

    public void startActivity(Intent intent) {
        launchIntent(intent, NO_REQUEST_CODE);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        launchIntent(intent, requestCode);
    }

    protected SnsPlatform(Activity activity) {
        setActivity(activity);
    }

    /**
     * Each call replaces the reference. Passing null makes getActivity and getActiveActivity
     * return null.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    public void setListener(PlatformListener listener) {
        this.listener = listener;
    }

    public void start() {
        startAction();
    }

    public void runReady() {
        // Passes a null callback, so every runOnReady must accept null.
        runOnReady(null);
    }

    protected abstract void runOnReady(CompleteCallback callback);

    /**
     * Only forwards to beforeShare, which does nothing unless a subclass overrides it.
     */
    public void share(ResultCode resultCode){
        beforeShare(resultCode, null);
    }

    protected void beforeShare(ResultCode resultCode, CompleteCallback callback){

    }

    protected abstract void execute(@NonNull Request request);

    public void handleRequest(final Request request) {
        // If the request is null or no active activity exists, nothing runs and only the error log
        // below is written.
        if (request != null && isActivityAvailable()) {
            // Only a request that needs UI on a platform that does not launch directly is held
            // back or cancelled; every other request runs at once on the caller's thread.
            if (request.requiresUi && !isDirectLaunch()) {
                if (request.waitForCallback) {
                    runOnReady(new CompleteCallback() {
                        @Override
                        public void onComplete() {
                            AnrTracer.enter(53936);
                            // Checked again because the activity may have finished while waiting
                            // for runOnReady.
                            if (!isActivityAvailable()) {
                                AnrTracer.exit(53936);
                                return;
                            }
                            execute(request);
                            AnrTracer.exit(53936);
                        }
                    });
                } else {
                    // Without waiting for readiness the request is reported as cancelled
                    final PlatformListener currentListener = listener;
                    final Activity activity = getActiveActivity();
                    // The listener is read at this point. A cancel is dropped silently when no
                    // listener is set or the activity is finishing.
                    if (currentListener != null && activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AnrTracer.enter(53986);
                                currentListener.onError(SnsPlatform.this, CODE_CANCEL, ErrorResult.fromCode(activity, -1003));
                                AnrTracer.exit(53986);
                            }
                        });
                    }
                }
            } else {
                execute(request);
            }
            return;
        }
        SNSLog.error("Input params is null,Please check params availability!");
    }

    public abstract void startAction();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onNewIntent(Intent intent){

    }

    /**
     * A static accessor to the private listener; the notify methods call it on the UI thread.
     */
    static PlatformListener getListener(SnsPlatform platform){
        return platform.listener;
    }

    /**
     * The listener is read when the posted task runs, not when this is called, so a listener set
     * in between still gets the call. Nothing is posted if there is no active activity now.
     */
    protected void notifyComplete(final int postId) {
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(53910);
                if(SnsPlatform.getListener(SnsPlatform.this) != null)
                    SnsPlatform.getListener(SnsPlatform.this).onComplete(SnsPlatform.this, postId);
                AnrTracer.exit(53910);
            }
        });
    }

    /**
     * An explicit listener takes priority; the registered one is used only when it is null.
     */
    protected void notifyCompleteWith(final int postId, final PlatformListener listener) {
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(53951);
                if(listener != null){
                    listener.onComplete(SnsPlatform.this, postId);
                }else if(SnsPlatform.getListener(SnsPlatform.this) != null) {
                    SnsPlatform.getListener(SnsPlatform.this).onComplete(SnsPlatform.this, postId);
                }
                AnrTracer.exit(53951);
            }
        });
    }

    protected void notifyProgress(final int progress, final int maxProgress){
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(54023);
                if(SnsPlatform.getListener(SnsPlatform.this) != null)
                    SnsPlatform.getListener(SnsPlatform.this).onProgress(SnsPlatform.this, progress, maxProgress);
                AnrTracer.exit(54023);
            }
        });
    }

    protected void notifyProgressWith(final int progress, final int maxProgress, final PlatformListener listener){
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(53998);
                if(listener != null){
                    listener.onProgress(SnsPlatform.this, progress, maxProgress);
                }else if(SnsPlatform.getListener(SnsPlatform.this) != null) {
                    SnsPlatform.getListener(SnsPlatform.this).onProgress(SnsPlatform.this, progress, maxProgress);
                }
                AnrTracer.exit(53998);
            }
        });
    }

    /**
     * A hook that runs after notifyError delivers its error; it does nothing by default.
     */
    protected void onFinished() {}

    /**
     * The only notify method that calls onFinished, and it does so even when no listener exists to
     * receive the error.
     */
    protected void notifyError(final int errCode, final ErrorResult error, final PlatformListener listener, final Object... params) {
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(53933);
                if(listener != null){
                    listener.onError(SnsPlatform.this,errCode, error, params);
                }else if(SnsPlatform.getListener(SnsPlatform.this) != null) {
                    SnsPlatform.getListener(SnsPlatform.this).onError(SnsPlatform.this, errCode, error, params);
                }
                onFinished();
                AnrTracer.exit(53933);
            }
        });
    }

    /**
     * Always goes to the registered listener's onError, even for outcomes such as a cancel.
     */
    protected void notifyActionResult(final int errCode, final ErrorResult error, final Object... params) {
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(54070);
                if(SnsPlatform.getListener(SnsPlatform.this) != null){
                    SnsPlatform.getListener(SnsPlatform.this).onError(SnsPlatform.this, errCode, error, params);
                }
                AnrTracer.exit(54070);
            }
        });
    }

    /**
     * Reports the action of the given type as cancelled (code -1008) to the registered listener.
     */
    protected void notifyCancel(int requestType) {
        final Activity activity = getActiveActivity();
        if (activity == null) {
            return;
        }
        notifyActionResult(requestType, ErrorResult.fromCode(activity, -1008));
    }

    @Nullable
    public Activity getActiveActivity() {
        if (activityRef != null) {
            final Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Unlike getActiveActivity, this can return a finishing activity.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    protected PlatformConfig getConfig() {
        // Looked up by the runtime class of this platform, then cached in the same field that
        // getConfigFor uses.
        if (config == null) {
            config = ShareManager.getPlatformConfig(getActivity(), getClass());
        }
        return config;
    }

    protected PlatformConfig getConfigFor(Class configClass) {
        if (config == null) {
            config = ShareManager.getPlatformConfig(getActivity(), configClass);
        }
        return config;
    }

    /**
     * Run by runOnReady when the platform is ready; handleRequest and launchIntent use it to defer
     * work.
     */
    public interface CompleteCallback {
        void onComplete();
    }

}
