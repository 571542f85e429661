package com.elrovio.widget.dialog.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class XDialogKt$showNetRetry$1$1$1 extends Lambda implements Function1 {
    final XDialogKt$showNetRetry$1$1 this$0;

    XDialogKt$showNetRetry$1$1$1(XDialogKt$showNetRetry$1$1 xDialogKt$showNetRetry$1$1) {
        super(1);
        this.this$0 = xDialogKt$showNetRetry$1$1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26017);
        invoke((DelegateDialogFragment) o);
        Unit unit = Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26017);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26018);
        Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "it");
        delegateDialogFragment.dismiss();
        this.this$0.this$0.$onClick.invoke(delegateDialogFragment);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26018);
    }
}
