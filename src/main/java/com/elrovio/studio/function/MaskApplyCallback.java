package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
