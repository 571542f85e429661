package com.elrovio.widget.dialog.delegate;

import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class DismissOnlyLambda extends Lambda implements Function1 {
    public static final DismissOnlyLambda INSTANCE;

    static {
        AnrTracer.recordEnter(35356);
        INSTANCE = new DismissOnlyLambda();
        AnrTracer.recordExit(35356);
    }

    DismissOnlyLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        AnrTracer.recordEnter(35354);
        this.invoke(((DelegateDialogFragment) arg));
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(35354);
        return result;
    }

    public final void invoke(@NotNull DelegateDialogFragment dialog) {
        AnrTracer.recordEnter(35355);
        ((CommonDialog) dialog).dismiss();
        AnrTracer.recordExit(35355);
    }
}
