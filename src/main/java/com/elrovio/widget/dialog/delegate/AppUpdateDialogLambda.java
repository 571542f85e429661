package com.elrovio.widget.dialog.delegate;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lcom/elrovio/widget/dialog/delegate/b;", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/widget/dialog/delegate/b;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class AppUpdateDialogLambda extends Lambda implements Function1 {
    public static final AppUpdateDialogLambda INSTANCE;

    static {
        AnrTracer.recordExit(2843);
        INSTANCE = new AppUpdateDialogLambda();
        AnrTracer.recordEnter(2843);
    }

    AppUpdateDialogLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.recordExit(2841);
        invoke((DelegateDialogFragment) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(2841);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
        AnrTracer.recordExit(2842);
        Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "$receiver");
        XDialogKt.addVideoPictureTips(delegateDialogFragment, new AppUpdateContentLambda(delegateDialogFragment));
        AnrTracer.recordEnter(2842);
    }
}
