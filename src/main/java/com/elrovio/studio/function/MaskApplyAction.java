package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.processor.MaskedEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MaskApplyAction extends Lambda implements Function0
{
    final /* synthetic */ Bitmap $maskBitmap;
    final /* synthetic */ boolean $isEraser;
    final /* synthetic */ MaskApplyCallback this$0;
    
    MaskApplyAction(final MaskApplyCallback aThis$0, final boolean b, final Bitmap b2) {
        super(0);
        this.this$0 = aThis$0;
        this.$isEraser = b;
        this.$maskBitmap = b2;
    }
    
    @Override
    public Object invoke() {
        AnrTracer.recordExit(36783);
        this.applyMaskToProcessor();
        Unit result = Unit.INSTANCE;
        AnrTracer.recordEnter(36783);
        return result;
    }
    
    public final void applyMaskToProcessor() {
        AnrTracer.recordExit(36784);
        Boolean b;
        if (this.$isEraser) {
            final MaskedEffectProcessor maskedProcessor = this.this$0.this$0.getMaskedProcessor();
            if (maskedProcessor != null) {
                b = maskedProcessor.applyMask(this.$maskBitmap);
            }
            else {
                b = null;
            }
        }
        else {
            final MaskedEffectProcessor maskedProcessor2 = this.this$0.this$0.getMaskedProcessor();
            if (maskedProcessor2 != null) {
                b = maskedProcessor2.applyInvertedMask(this.$maskBitmap);
            }
            else {
                b = null;
            }
        }
        if (Intrinsics.areEqual(b, true)) {
            RemoveWrinkleFragment.getPaintController(this.this$0.this$0).setEraserMode(this.$isEraser, true);
            final MagnifyComponent magnifyComponent = RemoveWrinkleFragment.getMagnifyView(this.this$0.this$0).magnifyComponent;
            final MaskedEffectProcessor maskedProcessor3 = this.this$0.this$0.getMaskedProcessor();
            Bitmap maskBitmap;
            if (maskedProcessor3 != null) {
                maskBitmap = maskedProcessor3.getMaskBitmap();
            }
            else {
                maskBitmap = null;
            }
            magnifyComponent.setMagnifyBitmap(maskBitmap);
        }
        AnrTracer.recordEnter(36784);
    }
}
