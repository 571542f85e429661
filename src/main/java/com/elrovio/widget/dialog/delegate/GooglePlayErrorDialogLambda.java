package com.elrovio.widget.dialog.delegate;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

final class GooglePlayErrorDialogLambda extends Lambda implements Function1 {
    public static final GooglePlayErrorDialogLambda INSTANCE;

    static {
        AnrTracer.recordExit(37901);
        INSTANCE = new GooglePlayErrorDialogLambda();
        AnrTracer.recordEnter(37901);
    }

    GooglePlayErrorDialogLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.recordExit(37899);
        invoke((DelegateDialogFragment) obj);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(37899);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
        AnrTracer.recordExit(37900);
        Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "$receiver");
        XDialogKt.addVideoPictureTips(delegateDialogFragment, new GooglePlayErrorContentLambda(delegateDialogFragment));
        AnrTracer.recordEnter(37900);
    }
}
