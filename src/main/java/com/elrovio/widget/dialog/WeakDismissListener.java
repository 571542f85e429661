/*
 * Forwards dialog dismiss events to a listener held only weakly; once that listener has been
 * garbage-collected, onDismiss does nothing, so the creator must keep its own strong reference for
 * events to arrive.
 */
package com.elrovio.widget.dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Holds the wrapped listener weakly so the dialog does not keep its owner alive.
 */
public class WeakDismissListener implements DialogInterface.OnDismissListener {

    private WeakReference<DialogInterface.OnDismissListener> listener;

    public WeakDismissListener(DialogInterface.OnDismissListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9912);
        DialogInterface.OnDismissListener l = listener.get();
        if (l != null) {
            l.onDismiss(dialog);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9912);
    }
}
