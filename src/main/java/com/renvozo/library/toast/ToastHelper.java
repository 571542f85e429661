/*
 * Keeps one shared Toast so repeated messages reuse a single instance, plus a helper for a one-off
 * centered toast. prepare must run first to create the shared toast for a context; the show
 * methods differ in how they handle a missing toast. release drops the shared toast but keeps
 * contextRef, so the next prepare recreates it even for the same context.
 */
package com.renvozo.library.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import java.lang.ref.WeakReference;

public class ToastHelper {

    private static Toast toast;
    /**
     * Held weakly so this static state does not keep the context alive; prepare compares the
     * referent by identity to decide whether to rebuild.
     */
    private static WeakReference<Context> contextRef;

    /**
     * These equal Toast.LENGTH_SHORT and Toast.LENGTH_LONG and are passed straight to makeText and
     * setDuration.
     */
    public static final int SHORT_DURATION = 0;
    public static final int LONG_DURATION = 1;

    static {
        AnrTracer.enter(23787);
        toast = null;
        contextRef = null;
        AnrTracer.exit(23787);
    }

    public static void prepare(Context context) {
        AnrTracer.enter(23780);
        // Rebuilds when nothing is held, when the held context was collected or differs from the
        // given one, or after release; otherwise the existing toast is reused.
        if (contextRef == null || contextRef.get() != context || toast == null) {
            contextRef = new WeakReference<>(context);
            toast = Toast.makeText(context, "", SHORT_DURATION);
        }
        AnrTracer.exit(23780);
    }

    public static void release() {
        AnrTracer.enter(23781);
        toast = null;
        System.gc();
        AnrTracer.exit(23781);
    }

    // 用字符串资源显示共用的toast
    public static void showTextRes(int textResID) {
        AnrTracer.enter(23782);
        // A missing shared toast raises NullPointerException here, which is caught and logged
        // instead of reaching the caller.
        try {
            toast.setText(textResID);
            toast.show();
        } catch (NullPointerException e) {
            Debug.logException(e);
        }
        AnrTracer.exit(23782);
    }

    // 用文本显示共用的toast
    public static void showText(String text) {
        AnrTracer.enter(23783);
        try {
            toast.setText(text);
            toast.show();
        } catch (NullPointerException e) {
            Debug.logException(e);
        }
        AnrTracer.exit(23783);
    }

    // 根据传入的时长显示toast，超出范围时按SHORT_DURATION显示
    public static void showWithDuration(String text, int duration) {
        AnrTracer.enter(23784);
        // Example: 5 or -1 become SHORT_DURATION while 1 stays LONG_DURATION; the chosen duration
        // remains on the shared toast, so later showText calls keep it until changed.
        if (duration < 0 || duration > LONG_DURATION) {
            duration = SHORT_DURATION;
        }
        // Without a prepared toast this method does nothing and logs nothing.
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(text);
            toast.show();
        }
        AnrTracer.exit(23784);
    }

    public static void showCentered(Context context, String text) {
        AnrTracer.enter(23785);
        try {
            // Builds a fresh toast each call, so it works without prepare and leaves the shared
            // toast's text and duration untouched.
            Toast centToast = Toast.makeText(context, text, ToastHelper.SHORT_DURATION);
            centToast.setGravity(Gravity.CENTER, 0, 0);
            centToast.show();
        } catch (NullPointerException e) {
            Debug.logException(e);
        }
        AnrTracer.exit(23785);
    }

    // 默认以ToastHelper.LONG_DURATION来显示toast
    public static void showLong(String text) {
        AnrTracer.enter(23786);
        // Unlike the other show methods, a missing shared toast here throws NullPointerException
        // to the caller.
        toast.setDuration(LONG_DURATION);
        toast.setText(text);
        toast.show();
        AnrTracer.exit(23786);
    }
}
