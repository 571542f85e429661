package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.processor.MaskedEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class DarkCircleFragment$onCreateView$$inlined$apply$lambda$1$1 extends Lambda implements Function0 {
    final Bitmap $maskBitmap;
    final boolean $isEraser;
    final DarkCircleFragment$onCreateView$$inlined$apply$lambda$1 this$0;

    DarkCircleFragment$onCreateView$$inlined$apply$lambda$1$1(DarkCircleFragment$onCreateView$$inlined$apply$lambda$1 outer,
            boolean isEraser, Bitmap maskBitmap) {
        super(0);
        this.this$0 = outer;
        this.$isEraser = isEraser;
        this.$maskBitmap = maskBitmap;
    }

    public final void runMaskAction() {
        AnrTracer.begin(12870);
        Boolean applied;
        if ($isEraser) {
            final MaskedEffectProcessor maskProcessor = DarkCircleFragment.getMaskProcessor(this.this$0.this$0);
            applied = null;
            if (maskProcessor != null) {
                applied = maskProcessor.applyEraserMask($maskBitmap);
            }
        }
        else {
            final MaskedEffectProcessor maskProcessor = DarkCircleFragment.getMaskProcessor(this.this$0.this$0);
            applied = null;
            if (maskProcessor != null) {
                applied = maskProcessor.applyBrushMask($maskBitmap);
            }
        }
        if (Intrinsics.areEqual(applied, Boolean.TRUE)) {
            DarkCircleFragment.getMaskEditComponent(this.this$0.this$0).onMaskApplied($isEraser, true);
            final MagnifyComponent magnifyComponent = DarkCircleFragment.getBinding(this.this$0.this$0).magnifyComponent;
            final MaskedEffectProcessor effectProcessor = DarkCircleFragment.getMaskProcessor(this.this$0.this$0);
            Bitmap magnifyBitmap = null;
            if (effectProcessor != null) {
                magnifyBitmap = effectProcessor.getEffectBitmap();
            }
            magnifyComponent.setMagnifyBitmap(magnifyBitmap);
        }
        AnrTracer.end(12870);
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(12869);
        this.runMaskAction();
        final Unit unit = Unit.INSTANCE;
        AnrTracer.end(12869);
        return unit;
    }
}
