package com.elrovio.widget.dialog.delegate;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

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
