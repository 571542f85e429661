package app.kit.compat;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Android 8.0 limits on services started from the background: a service started with
 * startForegroundService that does not reach startForeground in time makes the system kill the
 * process from the main thread's handler. install puts a callback in front of that handler which
 * lets every message through and drops only that one failure.
 */
public final class ForegroundLimitFix {
    private static final String TAG = "ForegroundLimitFix";
    private static final String FOREGROUND_FAILURE = "startForeground";
    private static boolean installed;

    private ForegroundLimitFix() {
    }

    public static synchronized void install(Application application) {
        if (installed || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method current = activityThreadClass.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Object activityThread = current.invoke(null);
            if (activityThread == null) {
                return;
            }
            Field handlerField = activityThreadClass.getDeclaredField("mH");
            handlerField.setAccessible(true);
            final Handler handler = (Handler) handlerField.get(activityThread);
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            final Handler.Callback previous = (Handler.Callback) callbackField.get(handler);
            callbackField.set(handler, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    try {
                        if (previous == null || !previous.handleMessage(msg)) {
                            handler.handleMessage(msg);
                        }
                    } catch (RuntimeException e) {
                        String message = e.getMessage();
                        if (message == null || !message.contains(FOREGROUND_FAILURE)) {
                            throw e;
                        }
                        Log.w(TAG, "dropped: " + message);
                    }
                    return true;
                }
            });
            installed = true;
        } catch (Throwable e) {
            Log.w(TAG, "install failed: " + e);
        }
    }
}
