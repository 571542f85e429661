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
