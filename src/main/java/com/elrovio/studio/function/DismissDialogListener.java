/*
 * Shared negative-button callback that dismisses whichever dialog it is handed, so tapping the
 * button just closes it; one instance is created when the class loads and is reused by callers.
 */
package com.elrovio.studio.function;

import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.dialog.alert.NegativeCallback;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.dialog.BaseDialog;

final class DismissDialogListener implements NegativeCallback {
    public static final DismissDialogListener instance;

    static  {
        AnrTracer.methodEnter(379);
        instance = new DismissDialogListener();
        AnrTracer.methodExit(379);
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        AnrTracer.methodEnter(378);
        dialog.dismiss();
        AnrTracer.methodExit(378);
    }
}
