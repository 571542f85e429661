package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\u0014\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\b\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007" }, d2 = { "", "isEraser", "Landroid/graphics/Bitmap;", "maskBitmap", "Lcotlin/t1;", "invoke", "(ZLandroid/graphics/Bitmap;)V", "com/elrovio/studio/function/RemoveWrinkleFragment$onCreateView$1$1", "<anonymous>" }, k = 3, mv = { 1, 1, 15 })
final class MaskApplyCallback extends Lambda implements Function2
{
    final /* synthetic */ RemoveWrinkleFragment this$0;
    
     MaskApplyCallback(final RemoveWrinkleFragment this$0) {
        super(2);
        this.this$0 = this$0;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        AnrTracer.recordExit(2621);
        this.invoke((boolean)o, (Bitmap)o2);
        Unit result = Unit.INSTANCE;
        AnrTracer.recordEnter(2621);
        return result;
    }
    
    public final void invoke(final boolean b, @NotNull final Bitmap bitmap) {
        AnrTracer.recordExit(2622);
        Intrinsics.checkParameterIsNotNull(bitmap, "maskBitmap");
        ((BaseSubFragment)this.this$0).runAfterDelay(new MaskApplyAction(this, b, bitmap));
        AnrTracer.recordEnter(2622);
    }
}
