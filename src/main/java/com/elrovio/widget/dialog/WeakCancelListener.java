/*
 * Forwards dialog cancel events to a listener held only through a WeakReference, so this wrapper
 * does not keep the listener alive; once the listener is collected, cancel events are dropped.
 */
package com.elrovio.widget.dialog;

import android.content.DialogInterface;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.ref.WeakReference;

public class WeakCancelListener implements DialogInterface.OnCancelListener {
    private WeakReference<DialogInterface.OnCancelListener> listenerRef;

    public WeakCancelListener(DialogInterface.OnCancelListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AnrTracer.recordExit(7006);
        DialogInterface.OnCancelListener listener = listenerRef.get();
        if (listener != null) {
            listener.onCancel(dialog);
        }
        AnrTracer.recordEnter(7006);
    }
}
