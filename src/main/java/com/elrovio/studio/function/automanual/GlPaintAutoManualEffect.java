package com.elrovio.studio.function.automanual;

import android.graphics.Bitmap;

import com.elrovio.beautymain.widget.gesturewidget.GestureHandler;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.BitmapHolder;
import com.elrovio.studio.layer.PaintMaskLayer;
import com.elrovio.studio.processor.EffectProcessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GlPaintAutoManualEffect extends AutoManualEffect {

    private EffectProcessor glPaintProcessor;

    @Nullable
    private PaintMaskLayer paintMaskLayer;

    // Kotlin default-arguments constructor: bit 2 drops the layer.
    public GlPaintAutoManualEffect(EffectProcessor effectProcessor, PaintMaskLayer layer, int defaultsMask, DefaultConstructorMarker marker) {
        this(effectProcessor, (defaultsMask & 2) != 0 ? null : layer);
    }

    public GlPaintAutoManualEffect(@NotNull EffectProcessor glPaintProcessor, @Nullable PaintMaskLayer paintMaskLayer) {
        super(glPaintProcessor);
        Intrinsics.checkParameterIsNotNull(glPaintProcessor, "glPaintProcessor");
        this.glPaintProcessor = glPaintProcessor;
        this.paintMaskLayer = paintMaskLayer;
    }

    @Nullable
    public final PaintMaskLayer getPaintMaskLayer() {
        return this.paintMaskLayer;
    }

    public final void setPaintMaskLayer(@Nullable PaintMaskLayer paintMaskLayer) {
        this.paintMaskLayer = paintMaskLayer;
    }

    @Override
    public void setup(@NotNull RenderTarget fboEntity) {
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        super.setup(fboEntity);
        processEffect(fboEntity, this.glPaintProcessor.getOutputEntity());
    }

    @Override
    public void restoreSourceState(@NotNull AutoManualState autoManualState) {
        Intrinsics.checkParameterIsNotNull(autoManualState, "autoManualState");
        if (autoManualState.isPrimary()) {
            BitmapHolder holder = autoManualState.getPrimaryState();
            if (holder != null) {
                Bitmap bmp = holder.loadBitmap();
                if (bmp != null) {
                    TextureHelper.uploadBitmapToTexture(bmp, this.glPaintProcessor.getSrcFBOEntity());
                }
            }
        } else {
            BitmapHolder secondaryHolder = autoManualState.getSecondaryState();
            if (secondaryHolder != null) {
                Bitmap secondaryBmp = secondaryHolder.loadBitmap();
                if (secondaryBmp != null) {
                    TextureHelper.uploadBitmapToTexture(secondaryBmp, this.glPaintProcessor.getSrcFBOEntity());
                }
            }
        }
        processEffect(this.glPaintProcessor.getSrcFBOEntity(), this.glPaintProcessor.getOutputEntity());
    }

    @Override
    public void restoreEffectState(@Nullable AutoManualState autoManualState) {
        if (autoManualState == null) {
            EffectProcessor effectProcessor = this.glPaintProcessor;
            TextureHelper.clearTarget(effectProcessor.getOutput().getRenderTarget());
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
                    TextureHelper.uploadBitmapToTexture(bmp, this.glPaintProcessor.getOutput().getRenderTarget());
                }
            }
            BitmapHolder maskState = autoManualState.getMaskState();
            if (maskState != null) {
                Bitmap maskBmp = maskState.loadBitmap();
                if (maskBmp != null) {
                    PaintMaskLayer layer = this.paintMaskLayer;
                    if (layer != null) {
                        GestureHandler gestureHandler = layer.getGestureHandler();
                        if (gestureHandler != null) {
                            gestureHandler.setBitmap(maskBmp);
                        }
                    }
                }
            }
        }
    }

    @Override
    @NotNull
    public AutoManualState createState() {
        AutoManualState autoManualState = new AutoManualState();
        EffectProcessor effectProcessor = this.glPaintProcessor;
        autoManualState.setSrcState(new BitmapHolder(effectProcessor.getSrcFBOEntity().toBitmap(), false, 2, null));
        autoManualState.setEffectState(new BitmapHolder(effectProcessor.getOutput().getRenderTarget().toBitmap(), false, 2, null));
        PaintMaskLayer layer = this.paintMaskLayer;
        if (layer != null) {
            GestureHandler gestureHandler = layer.getGestureHandler();
            autoManualState.setMaskState(new BitmapHolder(gestureHandler.getMaskBitmap(), false));
        }
        return autoManualState;
    }

    public abstract void processEffect(@NotNull RenderTarget srcFBOEntity, @NotNull RenderTarget maxEffectFBOEntity);
}
