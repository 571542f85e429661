/*
 * Adapts a Kotlin one-argument function to the dialog NegativeCallback interface, so a lambda can
 * handle a dialog action and receive the dialog as its argument.
 */
package com.elrovio.puzzle.patchedworld.frame;

import com.elrovio.widget.dialog.alert.NegativeCallback;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseDialog;

final class CallbackAdapter implements NegativeCallback {
    private final Function1 callback;

    CallbackAdapter(Function1 invoke) {
        this.callback = invoke;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        AnrTracer.recordExit(14204);
        // Throws when the function returns null, so the wrapped function must return a value.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(baseDialog), "invoke(...)");
        AnrTracer.recordEnter(14204);
    }
}
