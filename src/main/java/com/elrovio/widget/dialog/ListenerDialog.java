/*
 * A Dialog that keeps the cancel, dismiss and show listeners it is given and returns them through
 * getters, while registering wrapper objects with the base Dialog in place of the listeners
 * themselves. The cancel wrapper holds its listener only through a WeakReference, so the strong
 * reference in this dialog's field is what keeps that listener reachable while the dialog lives.
 * Passing null clears both the stored field and the base registration.
 */
package com.elrovio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ListenerDialog extends Dialog {
    private DialogInterface.OnDismissListener dismissListener;

    private DialogInterface.OnCancelListener cancelListener;

    private DialogInterface.OnShowListener showListener;

    public ListenerDialog(@NonNull Context context) {
        super(context);
    }

    public ListenerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogInterface.OnCancelListener getCancelListener() {
        AnrTracer.recordExit(38744);
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        AnrTracer.recordEnter(38744);
        return onCancelListener;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        AnrTracer.recordExit(38742);
        DialogInterface.OnDismissListener onDismissListener = dismissListener;
        AnrTracer.recordEnter(38742);
        return onDismissListener;
    }

    public DialogInterface.OnShowListener getShowListener() {
        AnrTracer.recordExit(38746);
        DialogInterface.OnShowListener onShowListener = showListener;
        AnrTracer.recordEnter(38746);
        return onShowListener;
    }

    /**
     * The listener is stored before the wrapper is registered, so getCancelListener returns
     * exactly what was passed here, including null.
     */
    @Override
    public void setOnCancelListener(@Nullable OnCancelListener cancelListener) {
        AnrTracer.recordExit(38743);
        this.cancelListener = cancelListener;
        if (cancelListener != null) {
            super.setOnCancelListener(new WeakCancelListener(cancelListener));
        } else {
            super.setOnCancelListener(null);
        }
        AnrTracer.recordEnter(38743);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener dismissListener) {
        AnrTracer.recordExit(38741);
        this.dismissListener = dismissListener;
        if (dismissListener != null) {
            super.setOnDismissListener(new WeakDismissListener(dismissListener));
        } else {
            super.setOnDismissListener(null);
        }
        AnrTracer.recordEnter(38741);
    }

    /**
     * The show listener follows the same pattern: getShowListener returns the stored listener even
     * though the base Dialog only sees the WeakShowListener wrapper.
     */
    @Override
    public void setOnShowListener(@Nullable OnShowListener showListener) {
        AnrTracer.recordExit(38745);
        this.showListener = showListener;
        if (showListener != null) {
            super.setOnShowListener(new WeakShowListener(showListener));
        } else {
            super.setOnShowListener(null);
        }
        AnrTracer.recordEnter(38745);
    }
}
