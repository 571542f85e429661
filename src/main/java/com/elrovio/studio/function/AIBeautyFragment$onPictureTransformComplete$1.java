package com.elrovio.studio.function;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
