package com.elrovio.widget.dialog.delegate;

import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NegativeDismissClick extends Lambda implements Function1 {

    public static final NegativeDismissClick INSTANCE;

    static {
        AnrTracer.recordEnter(25619);
        INSTANCE = new NegativeDismissClick();
        AnrTracer.recordExit(25619);
    }

    NegativeDismissClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        AnrTracer.recordEnter(25617);
        invoke((DelegateDialogFragment) o);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordExit(25617);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment it) {
        AnrTracer.recordEnter(25618);
        Intrinsics.checkParameterIsNotNull(it, "it");
        ((CommonDialog) it).dismiss();
        AnrTracer.recordExit(25618);
    }
}
