package com.elrovio.studio.function.makeup;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StudioMakeupFragment$onClickConfirm$1 extends Lambda implements Function1 {
    public static final StudioMakeupFragment$onClickConfirm$1 INSTANCE;

    static {
        AnrTracer.enter(36903);
        INSTANCE = new StudioMakeupFragment$onClickConfirm$1();
        AnrTracer.exit(36903);
    }

    StudioMakeupFragment$onClickConfirm$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AnrTracer.enter(36901);
        invoke(((Boolean) obj).booleanValue());
        Unit unit = Unit.INSTANCE;
        AnrTracer.exit(36901);
        return unit;
    }

    public final void invoke(boolean isSubscribe) {
        AnrTracer.enter(36902);
        AnrTracer.exit(36902);
    }
}
