/*
 * Shows toasts on the application context, from text or a string resource. Every show method ends
 * in post(), which runs showNow() at once on the main thread and otherwise posts it to the main
 * looper. showNow() cancels the toast held in the static field, then makes, stores and shows a new
 * one, so a new message replaces the previous one. cancel() hides the held toast.
 */
package ui.binding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.util.AppContextHolder;

/**
 * Toasts on the application context. One Toast is kept, so a new message replaces the one on
 * screen and cancel() hides it; calls from other threads are posted to the main thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Last toast made by showNow(); null until the first show, so both showNow() and cancel()
     * check for null.
     */
    private static Toast toast;

    private static void showNow(CharSequence text, int duration, boolean top, int yOffset) {
        Context context = AppContextHolder.getAppContext();
        // Cancelling the previous toast first lets the new message replace it at once instead of
        // waiting behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, duration);
        // Only showToastAt passes top=true; every other call keeps the platform's default
        // position. With yOffset 50 the toast is centred horizontally, 50 pixels below the top.
        if (top) {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        }
        toast.show();
    }

    private static void post(final CharSequence text, final int duration, final boolean top, final int yOffset) {
        // On the main thread the toast is shown synchronously. From any other thread the final
        // arguments are captured by the Runnable, and showNow runs later on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration, top, yOffset);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text, duration, top, yOffset);
                }
            });
        }
    }

    /**
     * Resolved through the application context on the calling thread, before any posting happens.
     */
    private static CharSequence text(int resId) {
        return AppContextHolder.getAppContext().getText(resId);
    }

    /**
     * Short toast at the default position. The resource and alias variants below, except showLong
     * and showToastAt, all route here with the same settings.
     */
    public static void show(CharSequence text) {
        post(text, Toast.LENGTH_SHORT, false, 0);
    }

    public static void show(int resId) {
        show(text(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showToastText(CharSequence text) {
        show(text);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showTipRes(int resId) {
        show(resId);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showInfoToast(CharSequence text) {
        show(text);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void showWarning(int resId) {
        show(resId);
    }

    public static void showWarningToast(CharSequence text) {
        show(text);
    }

    public static void showWarningToast(int resId) {
        show(resId);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showError(int resId) {
        show(resId);
    }

    public static void showErrorToast(int resId) {
        show(resId);
    }

    public static void showLong(int resId) {
        post(text(resId), Toast.LENGTH_LONG, false, 0);
    }

    /**
     * Shows the text near the top of the screen, yOffset pixels down.
     */
    public static void showToastAt(CharSequence text, int yOffset) {
        post(text, Toast.LENGTH_SHORT, true, yOffset);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
