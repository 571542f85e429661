package com.elrovio.puzzle.patchedworld.frame;

import com.elrovio.widget.dialog.alert.NegativeCallback;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseDialog;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 1, 15})
final class CallbackAdapter implements NegativeCallback {
    private final Function1 callback;

    CallbackAdapter(Function1 invoke) {
        this.callback = invoke;
    }

    @Override
    public final void onAction(BaseDialog baseDialog) {
        AnrTracer.recordExit(14204);
        // The lambda's result is checked for null; a null return throws instead of being dropped.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(baseDialog), "invoke(...)");
        AnrTracer.recordEnter(14204);
    }
}
