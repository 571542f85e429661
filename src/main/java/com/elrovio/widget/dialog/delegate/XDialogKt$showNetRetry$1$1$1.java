package com.elrovio.widget.dialog.delegate;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Lcom/elrovio/widget/dialog/delegate/b;", "it", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/b;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
