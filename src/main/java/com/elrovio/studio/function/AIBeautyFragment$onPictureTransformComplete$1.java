package com.elrovio.studio.function;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class AIBeautyFragment$onPictureTransformComplete$1 extends Lambda implements Function0 {
    final AIBeautyFragment this$0;

    AIBeautyFragment$onPictureTransformComplete$1(AIBeautyFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke() {
        AnrTracer.recordExit(7881);
        startAiBeauty();
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(7881);
        return unit;
    }

    public final void startAiBeauty() {
        AnrTracer.recordExit(7882);
        AIBeautyFragment.getAiBeautyView(this.this$0).requestAiBeauty(((BaseSubFragment) this.this$0).getStudioViewModel().getEditImage(), ((BaseSubFragment) this.this$0).getStudioViewModel().getFaceDetectComponent().getData(), ((BaseSubFragment) this.this$0).getStudioViewModel().getSegmentComponent().getSkinSegment().getData(), null, true);
        AIBeautyFragment.getAiBeautyView(this.this$0).getStateData().observe(this.this$0.getViewLifecycleOwner(), new AIBeautyFragment$onPictureTransformComplete$1$1(this));
        AnrTracer.recordEnter(7882);
    }
}
