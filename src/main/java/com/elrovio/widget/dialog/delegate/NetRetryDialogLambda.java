/*
 * Entry function of the network retry dialog: run on a delegate dialog fragment, it adds
 * picture/video tips content filled in by a new NetRetryContentLambda linked to this instance.
 */
package com.elrovio.widget.dialog.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NetRetryDialogLambda extends Lambda implements Function1 {
    /**
     * The caller's action for the retry button; NetRetryClickLambda reads it through this$0.this$0
     * after dismissing the dialog.
     */
    final Function1 $onClick;

    NetRetryDialogLambda(Function1 onClick) {
        super(1);
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23791);
        invoke((DelegateDialogFragment) o);
        Unit unit = Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23791);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23792);
        Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "$receiver");
        XDialogKt.addVideoPictureTips(delegateDialogFragment, new NetRetryContentLambda(this));
        com.renvozo.library.appcia.anr.AnrTracer.exit(23792);
    }
}
