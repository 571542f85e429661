package com.elrovio.widget.dialog.delegate;

import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PositiveDismissClick extends Lambda implements Function1 {

    public static final PositiveDismissClick INSTANCE;

    static {
        AnrTracer.recordEnter(6405);
        INSTANCE = new PositiveDismissClick();
        AnrTracer.recordExit(6405);
    }

    PositiveDismissClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        AnrTracer.recordEnter(6403);
        invoke((DelegateDialogFragment) o);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordExit(6403);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment it) {
        AnrTracer.recordEnter(6404);
        Intrinsics.checkParameterIsNotNull(it, "it");
        ((CommonDialog) it).dismiss();
        AnrTracer.recordExit(6404);
    }
}
