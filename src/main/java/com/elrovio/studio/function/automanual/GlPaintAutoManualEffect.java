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

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\b&\u0018\u00002\u00020\u0001B\u001b\u0012\u0006\u0010\u0015\u001a\u00020\u0012\u0012\n\b\u0002\u0010\u001d\u001a\u0004\u0018\u00010\u0016¢\u0006\u0004\b\u001e\u0010\u001fJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0016¢\u0006\u0004\b\b\u0010\tJ\u0017\u0010\u000b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u000b\u0010\fJ\u0019\u0010\r\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0016¢\u0006\u0004\b\r\u0010\fJ\u001f\u0010\u0010\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\u0005H&¢\u0006\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0015\u001a\u00020\u00128\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b\u0013\u0010\u0014R$\u0010\u001d\u001a\u0004\u0018\u00010\u00168\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001c¨\u0006 "}, d2 = {"Lcom/elrovio/studio/function/automanual/c;", "Lcom/elrovio/studio/function/automanual/d;", "Lcom/elrovio/studio/e;", "b", "()Lcom/elrovio/studio/e;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "fboEntity", "Lcotlin/t1;", "e", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "autoManualState", "f", "(Lcom/elrovio/studio/e;)V", "a", "srcFBOEntity", "maxEffectFBOEntity", "j", "(Lcom/elrovio/easyeditor/utils/opengl/f;Lcom/elrovio/easyeditor/utils/opengl/f;)V", "Lcom/elrovio/studio/processor/f;", "c", "Lcom/elrovio/studio/processor/f;", "glPaintProcessor", "Lcom/elrovio/studio/layer/PaintMaskLayer;", "d", "Lcom/elrovio/studio/layer/PaintMaskLayer;", "i", "()Lcom/elrovio/studio/layer/PaintMaskLayer;", "k", "(Lcom/elrovio/studio/layer/PaintMaskLayer;)V", "paintMaskLayer", "<init>", "(Lcom/elrovio/studio/processor/f;Lcom/elrovio/studio/layer/PaintMaskLayer;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        renderMaxEffect(fboEntity, this.glPaintProcessor.getOutputEntity());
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
        renderMaxEffect(this.glPaintProcessor.getSrcFBOEntity(), this.glPaintProcessor.getOutputEntity());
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

    public abstract void renderMaxEffect(@NotNull RenderTarget srcFBOEntity, @NotNull RenderTarget maxEffectFBOEntity);
}
