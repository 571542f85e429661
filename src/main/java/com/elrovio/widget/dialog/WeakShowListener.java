/*
 * Forwards the dialog's show event to a wrapped listener reachable only through a weak reference;
 * after collection onShow does nothing, so the listener must be strongly held elsewhere.
 */
package com.elrovio.widget.dialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Holds the wrapped listener weakly so the dialog does not keep its owner alive.
 */
public class WeakShowListener implements DialogInterface.OnShowListener {

    private WeakReference<DialogInterface.OnShowListener> listener;

    public WeakShowListener(DialogInterface.OnShowListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10271);
        DialogInterface.OnShowListener l = listener.get();
        if (l != null) {
            l.onShow(dialog);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(10271);
    }
}
