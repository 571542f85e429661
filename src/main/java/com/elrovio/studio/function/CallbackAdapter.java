/*
 * Adapts a Kotlin one-argument function to the CancelCallback dialog interface, so each onAction
 * call hands the dialog to that function inside an AnrTracer begin/end pair.
 */
package com.elrovio.studio.function;

import com.elrovio.widget.dialog.alert.CancelCallback;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.dialog.BaseDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CallbackAdapter implements CancelCallback {
    private final Function1 callback;

    CallbackAdapter(Function1 function) {
        this.callback = function;
    }

    @Override // com.elrovio.widget.dialog.alert.CancelCallback
    public final void onAction(BaseDialog dialog) {
        AnrTracer.begin(381);
        // The function's result is discarded after the check; a null result makes Kotlin's check
        // throw.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(dialog), "invoke(...)");
        AnrTracer.end(381);
    }
}
