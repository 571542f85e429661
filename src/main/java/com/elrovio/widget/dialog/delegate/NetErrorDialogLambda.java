/*
 * A shared, stateless function that takes a delegate dialog fragment and adds picture/video tips
 * content to it, filled in by NetErrorContentLambda.INSTANCE.
 */
package com.elrovio.widget.dialog.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NetErrorDialogLambda extends Lambda implements Function1 {
    public static final NetErrorDialogLambda INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3735);
        // Built once when the class is initialised; callers can share this one instance because it
        // holds no state.
        INSTANCE = new NetErrorDialogLambda();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3735);
    }

    NetErrorDialogLambda() {
        // The 1 is the arity, marking a one-argument function.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3733);
        // The generic entry casts its argument, so anything but a DelegateDialogFragment throws
        // ClassCastException; it then returns Unit.
        invoke((DelegateDialogFragment) o);
        Unit unit = Unit.INSTANCE;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3733);
        return unit;
    }

    public final void invoke(@NotNull DelegateDialogFragment delegateDialogFragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3734);
        Intrinsics.checkParameterIsNotNull(delegateDialogFragment, "$receiver");
        XDialogKt.addVideoPictureTips(delegateDialogFragment, NetErrorContentLambda.INSTANCE);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3734);
    }
}
