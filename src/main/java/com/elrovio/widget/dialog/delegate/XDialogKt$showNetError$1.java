package com.elrovio.widget.dialog.delegate;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lcom/elrovio/widget/dialog/delegate/b;", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/b;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class XDialogKt$showNetError$1 extends Lambda implements Function1 {
    public static final XDialogKt$showNetError$1 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3735);
        INSTANCE = new XDialogKt$showNetError$1();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3735);
    }

    XDialogKt$showNetError$1() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3733);
        invoke((DelegateDialogFragment) o);
        Unit unit = Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3733);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3734);
        Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "$receiver");
        XDialogKt.addVideoPictureTips(delegateDialogFragment, XDialogKt$showNetError$1$1.INSTANCE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3734);
    }
}
