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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
