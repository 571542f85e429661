package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\u0014\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\b\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007" }, d2 = { "", "isEraser", "Landroid/graphics/Bitmap;", "maskBitmap", "Lcotlin/t1;", "invoke", "(ZLandroid/graphics/Bitmap;)V", "com/elrovio/studio/function/DarkCircleFragment$onCreateView$1$1", "<anonymous>"}, k = 3, mv = { 1, 1, 15 })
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
