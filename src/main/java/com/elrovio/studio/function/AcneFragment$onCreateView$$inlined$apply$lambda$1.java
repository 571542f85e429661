package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.layer.PaintMaskLayer;
import com.elrovio.studio.processor.MaskedEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\b\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"", "isEraser", "Landroid/graphics/Bitmap;", "maskBitmap", "Lcotlin/t1;", "invoke", "(ZLandroid/graphics/Bitmap;)V", "com/elrovio/studio/function/AcneFragment$onCreateView$1$1", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcotlin/t1;", "invoke", "()V", "com/elrovio/studio/function/AcneFragment$onCreateView$1$1$1", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
