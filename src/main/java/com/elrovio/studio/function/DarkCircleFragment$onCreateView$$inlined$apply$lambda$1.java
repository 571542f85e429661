package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class DarkCircleFragment$onCreateView$$inlined$apply$lambda$1 extends Lambda implements Function2 {
    final DarkCircleFragment this$0;

    DarkCircleFragment$onCreateView$$inlined$apply$lambda$1(DarkCircleFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object isEraser, Object maskBitmap) {
        AnrTracer.begin(21806);
        invoke(((Boolean) isEraser).booleanValue(), (Bitmap) maskBitmap);
        final Unit unit = Unit.INSTANCE;
        AnrTracer.end(21806);
        return unit;
    }

    public final void invoke(final boolean isEraser, final Bitmap maskBitmap) {
        AnrTracer.begin(21807);
        Intrinsics.checkParameterIsNotNull((Object)maskBitmap, "maskBitmap");
        ((BaseSubFragment) this.this$0).runOnGlThread(new DarkCircleFragment$onCreateView$$inlined$apply$lambda$1$1(this, isEraser, maskBitmap));
        AnrTracer.end(21807);
    }
}
