/*
 * Retry button action of the network retry dialog: it closes the dialog, then hands the same
 * fragment to the caller's onClick. It reaches that callback through the content lambda that
 * created it and, from there, the dialog lambda that holds $onClick.
 */
package com.elrovio.widget.dialog.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NetRetryClickLambda extends Lambda implements Function1 {
    final NetRetryContentLambda this$0;

    NetRetryClickLambda(NetRetryContentLambda netRetryContentLambda) {
        super(1);
        this.this$0 = netRetryContentLambda;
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
        // Dismissing comes first, so the caller's action always runs after the dialog has been
        // asked to close.
        delegateDialogFragment.dismiss();
        this.this$0.this$0.$onClick.invoke(delegateDialogFragment);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26018);
    }
}
