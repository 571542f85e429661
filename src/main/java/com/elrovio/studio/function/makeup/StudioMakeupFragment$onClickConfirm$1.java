package com.elrovio.studio.function.makeup;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u000e\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0003\u0010\u0004"}, d2 = {"", "isSubscribe", "Lcotlin/t1;", "invoke", "(Z)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
