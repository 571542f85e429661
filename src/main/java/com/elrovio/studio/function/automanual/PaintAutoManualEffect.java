package com.elrovio.studio.function.automanual;

import android.graphics.Bitmap;

import com.elrovio.beautymain.widget.gesturewidget.GestureHandler;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.BitmapHolder;
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.layer.PaintMaskLayer;
import com.elrovio.studio.processor.MaskedEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B+\u0012\n\u0010\u0011\u001a\u0006\u0012\u0002\b\u00030\u000e\u0012\n\b\u0002\u0010 \u001a\u0004\u0018\u00010\u0019\u0012\n\b\u0002\u0010\u0018\u001a\u0004\u0018\u00010\u0012¢\u0006\u0004\b!\u0010\"J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0016¢\u0006\u0004\b\b\u0010\tJ\u0017\u0010\u000b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u000b\u0010\fJ\u0019\u0010\r\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0016¢\u0006\u0004\b\r\u0010\fR\u001a\u0010\u0011\u001a\u0006\u0012\u0002\b\u00030\u000e8\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b\u000f\u0010\u0010R$\u0010\u0018\u001a\u0004\u0018\u00010\u00128\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\b\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R$\u0010 \u001a\u0004\u0018\u00010\u00198\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001f¨\u0006#"}, d2 = {"Lcom/elrovio/studio/function/automanual/b;", "Lcom/elrovio/studio/function/automanual/d;", "Lcom/elrovio/studio/e;", "b", "()Lcom/elrovio/studio/e;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "fboEntity", "Lcotlin/t1;", "e", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "autoManualState", "f", "(Lcom/elrovio/studio/e;)V", "a", "Lcom/elrovio/studio/processor/b;", "c", "Lcom/elrovio/studio/processor/b;", "cppPaintProcessor", "Lcom/elrovio/studio/MagnifyComponent;", "Lcom/elrovio/studio/MagnifyComponent;", "i", "()Lcom/elrovio/studio/MagnifyComponent;", "k", "(Lcom/elrovio/studio/MagnifyComponent;)V", "magnifyComponent", "Lcom/elrovio/studio/layer/PaintMaskLayer;", "d", "Lcom/elrovio/studio/layer/PaintMaskLayer;", "j", "()Lcom/elrovio/studio/layer/PaintMaskLayer;", "l", "(Lcom/elrovio/studio/layer/PaintMaskLayer;)V", "paintMaskLayer", "<init>", "(Lcom/elrovio/studio/processor/b;Lcom/elrovio/studio/layer/PaintMaskLayer;Lcom/elrovio/studio/MagnifyComponent;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class PaintAutoManualEffect extends AutoManualEffect {

    private MaskedEffectProcessor<?> cppPaintProcessor;

    @Nullable
    private PaintMaskLayer paintMaskLayer;

    @Nullable
    private MagnifyComponent magnifyComponent;

    // Kotlin default-arguments constructor: bit 2 drops the layer, bit 4 drops the magnifier.
    public PaintAutoManualEffect(MaskedEffectProcessor maskedEffectProcessor, PaintMaskLayer layer, MagnifyComponent magnify, int defaultsMask, DefaultConstructorMarker marker) {
        this(maskedEffectProcessor, (defaultsMask & 2) != 0 ? null : layer, (defaultsMask & 4) != 0 ? null : magnify);
    }

    public PaintAutoManualEffect(@NotNull MaskedEffectProcessor<?> cppPaintProcessor, @Nullable PaintMaskLayer paintMaskLayer, @Nullable MagnifyComponent magnifyComponent) {
        super(cppPaintProcessor);
        Intrinsics.checkParameterIsNotNull(cppPaintProcessor, "cppPaintProcessor");
        this.cppPaintProcessor = cppPaintProcessor;
        this.paintMaskLayer = paintMaskLayer;
        this.magnifyComponent = magnifyComponent;
    }

    @Nullable
    public final PaintMaskLayer getPaintMaskLayer() {
        AnrTracer.begin(773);
        PaintMaskLayer layer = this.paintMaskLayer;
        AnrTracer.end(773);
        return layer;
    }

    @Nullable
    public final MagnifyComponent getMagnifyComponent() {
        AnrTracer.begin(775);
        MagnifyComponent magnify = this.magnifyComponent;
        AnrTracer.end(775);
        return magnify;
    }

    public final void setPaintMaskLayer(@Nullable PaintMaskLayer paintMaskLayer) {
        AnrTracer.begin(774);
        this.paintMaskLayer = paintMaskLayer;
        AnrTracer.end(774);
    }

    public final void setMagnifyComponent(@Nullable MagnifyComponent magnifyComponent) {
        AnrTracer.begin(776);
        this.magnifyComponent = magnifyComponent;
        AnrTracer.end(776);
    }

    @Override
    public void setup(@NotNull RenderTarget fboEntity) {
        AnrTracer.begin(770);
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        super.setup(fboEntity);
        this.cppPaintProcessor.initBitmaps();
        MagnifyComponent magnify = this.magnifyComponent;
        if (magnify != null) {
            magnify.setMagnifyBitmap(this.cppPaintProcessor.getEffectBitmap());
        }
        AnrTracer.end(770);
    }

    @Override
    public void restoreSourceState(@NotNull AutoManualState autoManualState) {
        AnrTracer.begin(771);
        Intrinsics.checkParameterIsNotNull(autoManualState, "autoManualState");
        BitmapHolder holder = autoManualState.getPrimaryState();
        if (holder != null) {
            Bitmap bmp = holder.loadBitmap();
            if (bmp != null) {
                MaskedEffectProcessor<?> processor = this.cppPaintProcessor;
                TextureHelper.uploadBitmapToTexture(bmp, processor.getSrcFBOEntity());
                processor.initBitmaps();
                MagnifyComponent magnify = this.magnifyComponent;
                if (magnify != null) {
                    magnify.setMagnifyBitmap(this.cppPaintProcessor.getEffectBitmap());
                }
            }
        }
        AnrTracer.end(771);
    }

    @Override
    public void restoreEffectState(@Nullable AutoManualState autoManualState) {
        AnrTracer.begin(772);
        if (autoManualState == null) {
            MaskedEffectProcessor<?> processor = this.cppPaintProcessor;
            Bitmap copy = processor.getOriBitmap().copy(Bitmap.Config.ARGB_8888, true);
            Intrinsics.checkExpressionValueIsNotNull(copy, "oriBitmap.copy(Bitmap.Config.ARGB_8888, true)");
            processor.setEffectBitmap(copy);
            TextureHelper.uploadBitmapToTexture(processor.getEffectBitmap(), processor.getDisFBOEntity());
            MagnifyComponent magnify = this.magnifyComponent;
            if (magnify != null) {
                magnify.setMagnifyBitmap(processor.getEffectBitmap());
            }
            PaintMaskLayer layer = this.paintMaskLayer;
            if (layer != null) {
                GestureHandler gestureHandler = layer.getGestureHandler();
                if (gestureHandler != null) {
                    gestureHandler.reset();
                }
            }
        } else {
            BitmapHolder effectState = autoManualState.getEffectState();
            if (effectState != null) {
                Bitmap bmp = effectState.loadBitmap();
                if (bmp != null) {
                    MaskedEffectProcessor<?> processor = this.cppPaintProcessor;
                    Bitmap effectCopy = bmp.copy(bmp.getConfig(), true);
                    Intrinsics.checkExpressionValueIsNotNull(effectCopy, "copy(config, true)");
                    processor.setEffectBitmap(effectCopy);
                    MagnifyComponent magnify = this.magnifyComponent;
                    if (magnify != null) {
                        magnify.setMagnifyBitmap(bmp);
                    }
                    TextureHelper.uploadBitmapToTexture(bmp, processor.getDisFBOEntity());
                }
            }
            BitmapHolder maskState = autoManualState.getMaskState();
            if (maskState != null) {
                Bitmap maskBitmap = maskState.loadBitmap();
                if (maskBitmap != null) {
                    PaintMaskLayer layer = this.paintMaskLayer;
                    if (layer != null) {
                        Bitmap maskCopy = maskBitmap.copy(maskBitmap.getConfig(), true);
                        layer.getGestureHandler().setBitmap(maskCopy);
                        layer.getLayerView().postInvalidate();
                    }
                }
            }
        }
        AnrTracer.end(772);
    }

    @Override
    @NotNull
    public AutoManualState createState() {
        AnrTracer.begin(769);
        AutoManualState autoManualState = new AutoManualState();
        Bitmap srcBmp = this.cppPaintProcessor.getEffectBitmap();
        Bitmap bitmap = srcBmp.copy(srcBmp.getConfig(), true);
        autoManualState.setEffectState(new BitmapHolder(bitmap, false, 2, null));
        PaintMaskLayer layer = this.paintMaskLayer;
        if (layer != null) {
            Bitmap srcMask = layer.getGestureHandler().getMaskBitmap();
            Bitmap maskCopy = null;
            if (srcMask != null) {
                maskCopy = srcMask.copy(srcMask.getConfig(), true);
            }
            autoManualState.setMaskState(new BitmapHolder(maskCopy, false));
        }
        AnrTracer.end(769);
        return autoManualState;
    }
}
