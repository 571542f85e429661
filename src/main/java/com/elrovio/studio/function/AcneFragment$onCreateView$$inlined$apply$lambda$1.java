package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.layer.PaintMaskLayer;
import com.elrovio.studio.processor.MaskedEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AcneFragment$onCreateView$$inlined$apply$lambda$1 extends Lambda implements Function2 {
    final PaintMaskLayer $this_apply;
    final AcneFragment this$0;

    AcneFragment$onCreateView$$inlined$apply$lambda$1(PaintMaskLayer paintMaskLayer, AcneFragment acneFragment) {
        super(2);
        this.$this_apply = paintMaskLayer;
        this.this$0 = acneFragment;
    }

    @Override
    public Object invoke(Object isEraser, Object maskBitmap) {
        AnrTracer.recordExit(18112);
        invoke(((Boolean) isEraser).booleanValue(), (Bitmap) maskBitmap);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(18112);
        return unit;
    }

    public final void invoke(boolean isEraser, @NotNull Bitmap bitmap) {
        AnrTracer.recordExit(18113);
        Intrinsics.checkParameterIsNotNull(bitmap, "maskBitmap");
        ((BaseSubFragment) this.this$0).runAfterDelay(new MaskApplyAction(this, bitmap, isEraser));
        AnrTracer.recordEnter(18113);
    }

    static final class MaskApplyAction extends Lambda implements Function0 {
        final boolean $isEraser;
        final Bitmap $maskBitmap;
        final AcneFragment$onCreateView$$inlined$apply$lambda$1 this$0;

        MaskApplyAction(AcneFragment$onCreateView$$inlined$apply$lambda$1 outerLambda, Bitmap bitmap, boolean isEraser) {
            super(0);
            this.this$0 = outerLambda;
            this.$maskBitmap = bitmap;
            this.$isEraser = isEraser;
        }

        @Override
        public Object invoke() {
            AnrTracer.recordExit(38689);
            applyMaskBitmap();
            Unit unit = Unit.INSTANCE;
            AnrTracer.recordEnter(38689);
            return unit;
        }

        public final void applyMaskBitmap() {
            Boolean bool;
            AnrTracer.recordExit(38690);
            if (this.this$0.$this_apply.isPaintMode()) {
                MaskedEffectProcessor processor = this.this$0.this$0.getMaskProcessor();
                if (processor != null) {
                    bool = Boolean.valueOf(processor.applyMask(this.$maskBitmap));
                } else {
                    bool = null;
                }
            } else {
                MaskedEffectProcessor processor = this.this$0.this$0.getMaskProcessor();
                if (processor != null) {
                    bool = Boolean.valueOf(processor.eraseMask(this.$maskBitmap));
                } else {
                    bool = null;
                }
            }
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                AcneFragment.getPaintComponent(this.this$0.this$0).onMaskUpdated(this.$isEraser, true);
                MagnifyComponent magnifyComponent = AcneFragment.getBinding(this.this$0.this$0).magnifyComponent;
                MaskedEffectProcessor processor = this.this$0.this$0.getMaskProcessor();
                magnifyComponent.setMagnifyBitmap(processor != null ? processor.getEffectBitmap() : null);
            }
            AnrTracer.recordEnter(38690);
        }
    }
}
