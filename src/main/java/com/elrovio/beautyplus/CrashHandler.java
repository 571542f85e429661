/*
 * Installs a process-wide handler for uncaught exceptions that filters crashes before passing them
 * on. install() must run first, on the main thread: it saves the previous default handler and
 * records the main thread id, which most checks use to match only background threads. Each crash
 * is first passed through CrashFingerprintHelper. It is then tested against ignorable thread and
 * message patterns, then against skippable library-loading errors, then against cases that kill
 * the process, and anything left goes to the saved handler. The activity lifecycle callbacks keep
 * a started-activity count and a resumed flag that the kill check reads.
 */
package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;
import app.crash.fingerprint.CrashFingerprintHelper;

/**
 * 应用全局异常捕获
 * 防止Crash导致进程关闭
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler, Application.ActivityLifecycleCallbacks {
    /**
     * Default handler captured by install(); crashes that pass every filter are forwarded to it.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Set by install() from the calling thread, which checkMainThread() forces to be the main
     * thread.
     */
    private long mainThreadId;
    // Google 接入第三方库的名称
    private static final String googleApiThreadName = "GoogleApiHandler";
    /**
     * Compared with the lowercased thread name, so this value must stay all lowercase to ever
     * match.
     */
    private static final String googleConversionSdkName = "google conversion sdk";

    /**
     * volatile so the unlocked first read in getInstance() sees a fully constructed instance.
     */
    private static volatile CrashHandler instance = null;

    /**
     * Raised on each start and lowered on each stop; zero while the resumed flag is set means no
     * activity is started after one has run.
     */
    private int startedActivityCount = 0;
    /**
     * Set on the first resume and never cleared in this class.
     */
    private boolean hasResumedActivity = false;

    public CrashHandler() {
    }

    /**
     * Throws when called off the main looper's thread; the tracer exit is recorded before the
     * throw so enter and exit stay paired on both paths.
     */
    private static void checkMainThread() {
        AnrTracer.enter(28082);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            IllegalArgumentException exception = new IllegalArgumentException("You must call this method on the main thread");
            AnrTracer.exit(28082);
            throw exception;
        }
        AnrTracer.exit(28082);
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static CrashHandler getInstance() {
        AnrTracer.enter(28080);
        if (CrashHandler.instance == null){
            synchronized (CrashHandler.class) {
                if (CrashHandler.instance == null) {
                    CrashHandler.instance = new CrashHandler();
                }
            }
        }
        CrashHandler result = CrashHandler.instance;
        AnrTracer.exit(28080);
        return result;
    }

    /**
     * 遇到已知崩溃时直接退出app
     */
    private boolean restartOnKnownCrash(Thread thread, Throwable throwable) {
        AnrTracer.enter(28103);
        String message = throwable.getMessage();
        // Example: one activity is started and resumed, then stopped, so the count is back to 0
        // and the flag is true; any crash after that takes the kill path.
        boolean activityCycleAbnormal = hasResumedActivity && startedActivityCount == 0;

        boolean multiProcessWebView = !TextUtils.isEmpty(message) && message.contains("WebView from more than one process");
        boolean coordinatorLayoutException = !TextUtils.isEmpty(message) && message.contains("androidx.coordinatorlayout.widget.CoordinatorLayout$SavedState");

        // These three cases apply on any thread, including the main one, and end the process with
        // exit status 1 after initLifecycleTracker() runs.
        if (activityCycleAbnormal || multiProcessWebView || coordinatorLayoutException) {
            // Casts without a type test, unlike killApplication(), so the application here must be
            // a BeautyPlusApplication.
            BeautyPlusApplication application = (BeautyPlusApplication) AppContextHolder.getApplication();
            application.initLifecycleTracker();
            Process.killProcess(Process.myPid());
            System.exit(1);
            AnrTracer.exit(28103);
            return true;
        }
        AnrTracer.exit(28103);
        return false;
    }

    private boolean isGoogleApiResultError(Thread thread, Throwable throwable) {
        AnrTracer.enter(28086);
        // Needs an exact thread-name match, a non-main thread and a non-empty message that
        // contains the phrase.
        boolean result = throwable != null
                && thread.getId() != mainThreadId
                && googleApiThreadName.equals(thread.getName())
                && !TextUtils.isEmpty(throwable.getMessage())
                && throwable.getMessage().contains("Results have already been set");
        AnrTracer.exit(28086);
        return result;
    }

    private boolean isConversionSdkError(Thread thread, Throwable throwable) {
        AnrTracer.enter(28087);
        if (throwable == null || thread.getId() == mainThreadId) {
            AnrTracer.exit(28087);
            return false;
        }

        String message = throwable.getMessage();
        boolean conversionSdkThread = !TextUtils.isEmpty(thread.getName()) && thread.getName().toLowerCase().contains(googleConversionSdkName);
        boolean invokeMethodError = conversionSdkThread && !TextUtils.isEmpty(message) && message.contains("Attempt to invoke interface method");
        boolean targetHostNullError = !TextUtils.isEmpty(message) && message.contains("Target host must not be null, or set in parameters");
        // Because | binds tighter than ||, this is conversionSdkThread || (invokeMethodError |
        // targetHostNullError). invokeMethodError already implies conversionSdkThread, so any
        // crash on a matching thread counts, and so does the target-host message on any other
        // non-main thread.
        boolean result = conversionSdkThread || invokeMethodError | targetHostNullError;
        AnrTracer.exit(28087);
        return result;
    }

    private boolean isOkHttpDispatcherError(Thread thread, Throwable throwable) {
        AnrTracer.enter(28088);
        // Matches every non-main crash on a thread whose name contains the dispatcher name,
        // whatever the exception type or message.
        boolean result = throwable != null
                && thread.getId() != mainThreadId
                && !TextUtils.isEmpty(thread.getName())
                && thread.getName().contains("OkHttp Dispatcher");
        AnrTracer.exit(28088);
        return result;
    }

    private boolean isSqliteError(Thread thread, Throwable throwable) {
        AnrTracer.enter(28090);
        // Only SQLiteException instances with a lock, rollback or full-disk message count; other
        // SQLite errors fall through to the later stages.
        boolean result = throwable != null
                && thread.getId() != mainThreadId
                && !TextUtils.isEmpty(throwable.getMessage())
                && throwable instanceof SQLiteException
                && isDatabaseLockedMessage(throwable.getMessage());
        AnrTracer.exit(28090);
        return result;
    }

    private boolean isDatabaseLockedMessage(String message) {
        AnrTracer.enter(28091);
        // Case-sensitive substring tests; a null or empty message never matches.
        boolean result = !TextUtils.isEmpty(message)
                && (message.contains("database is locked")
                || message.contains("cannot rollback")
                || message.contains("database or disk is full"));
        AnrTracer.exit(28091);
        return result;
    }

    private boolean isCursorWindowError(Thread thread, Throwable throwable) {
        AnrTracer.enter(28089);
        // The size in the message is part of the match, so the same failure reported with a
        // different size is not ignored.
        boolean result = throwable != null
                && thread.getId() != mainThreadId
                && !TextUtils.isEmpty(throwable.getMessage())
                && throwable.getMessage().contains("Cursor window allocation of 2048 kb failed.");
        AnrTracer.exit(28089);
        return result;
    }

    private boolean isFirestoreConnectionError(Thread thread, Throwable throwable) {
        AnrTracer.enter(28092);
        boolean result = throwable != null
            && thread.getId() != mainThreadId
            && !TextUtils.isEmpty(throwable.getMessage())
            && throwable.getMessage().contains("The Cloud Firestore client failed to establish a secure connection.");
        AnrTracer.exit(28092);
        return result;
    }

    private void killApplication() {
        AnrTracer.enter(28095);
        // Kills only when the context is the app's own application class; otherwise nothing
        // happens, and the caller still treats the crash as ignored.
        Application application = (Application) AppContextHolder.getContext();
        if (application instanceof BeautyPlusApplication) {
            ((BeautyPlusApplication) application).initLifecycleTracker();
            Process.killProcess(Process.myPid());
        }
        AnrTracer.exit(28095);
    }

    private boolean isCorruptXmlError(Throwable throwable) {
        AnrTracer.enter(28093);
        // The one check here with no thread test, so it also applies to main-thread crashes.
        boolean flag = throwable != null && !TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("Corrupt XML binary file");
        if (flag) killApplication();
        AnrTracer.exit(28093);
        return flag;
    }

    private boolean isSslNullError(Thread thread, Throwable throwable) {
        AnrTracer.enter(28094);
        boolean result = throwable != null
                && thread.getId() != mainThreadId
                && !TextUtils.isEmpty(throwable.getMessage())
                && throwable.getMessage().contains("ssl == null");
        AnrTracer.exit(28094);
        return result;
    }

    // Every check runs, since the corrupt XML check may kill the process
    private boolean isIgnoredCrash(Thread thread, Throwable throwable) {
        AnrTracer.enter(28085);
        // The | operators, not ||, are what keep later checks running after an earlier match.
        boolean result = isGoogleApiResultError(thread, throwable)
                | isCorruptXmlError(throwable)
                | isConversionSdkError(thread, throwable)
                | isOkHttpDispatcherError(thread, throwable)
                | isSqliteError(thread, throwable)
                | isCursorWindowError(thread, throwable)
                | isFirestoreConnectionError(thread, throwable)
                | isSslNullError(thread, throwable);
        AnrTracer.exit(28085);
        return result;
    }

    private boolean isSkippableCrash(Thread thread, Throwable throwable) {
        AnrTracer.enter(28084);
        // A null or empty message returns false before the type tests, so a library-loading error
        // with no message is not skipped.
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            AnrTracer.exit(28084);
            return false;
        }
        // Library-load failures and static-initializer failures are dropped only when they happen
        // off the main thread.
        if (throwable instanceof MissingLibraryException && thread.getId() != mainThreadId) {
            AnrTracer.exit(28084);
            return true;
        }
        if (throwable instanceof ExceptionInInitializerError && thread.getId() != mainThreadId) {
            AnrTracer.exit(28084);
            return true;
        }
        // Reached for every crash with a non-empty message that was not skipped.
        Debug.log("dev", "crashHandler:" + throwable.getMessage());
        AnrTracer.exit(28084);
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AnrTracer.enter(28096);
        AnrTracer.exit(28096);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnrTracer.enter(28102);
        AnrTracer.exit(28102);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnrTracer.enter(28099);
        AnrTracer.exit(28099);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnrTracer.enter(28098);
        this.hasResumedActivity = true;
        AnrTracer.exit(28098);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
        AnrTracer.enter(28101);
        AnrTracer.exit(28101);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AnrTracer.enter(28097);
        startedActivityCount++;
        AnrTracer.exit(28097);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AnrTracer.enter(28100);
        startedActivityCount--;
        AnrTracer.exit(28100);
    }

    public void install() {
        AnrTracer.enter(28081);
        // Runs first, so a call from another thread throws before any handler state changes.
        checkMainThread();
        // Read before the default is replaced, so the earlier handler stays reachable for
        // forwarding.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.mainThreadId = Thread.currentThread().getId();
        Thread.setDefaultUncaughtExceptionHandler(this);
        AnrTracer.exit(28081);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AnrTracer.enter(28083);
        // The helper may return a different throwable, and every later stage, including
        // forwarding, uses the returned one.
        Throwable catchException = CrashFingerprintHelper.handleUncaught(this, throwable);
        // Stages run in a fixed order: ignored, skippable, kill cases, then forward. An early
        // return never reaches the previous handler, so for a background thread only that thread
        // ends.
        if (isIgnoredCrash(thread, catchException)) {
            Debug.print("CrashHandler", "catchException:" + catchException.getMessage());
            AnrTracer.exit(28083);
            return;
        }
        if (isSkippableCrash(thread, catchException)) {
            AnrTracer.exit(28083);
            return;
        }
        if (this.restartOnKnownCrash(thread, catchException)) {
            AnrTracer.exit(28083);
            return;
        }

        // With no earlier handler, the crash goes no further than this method.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, catchException);
        }
        AnrTracer.exit(28083);
    }
}
