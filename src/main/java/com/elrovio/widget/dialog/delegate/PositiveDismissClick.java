package com.elrovio.widget.dialog.delegate;

import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"Lcom/elrovio/widget/dialog/delegate/b;",
        "it", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/b;)V", "<anonymous>"}, k = 3, mv = {1,
        1, 15})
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
