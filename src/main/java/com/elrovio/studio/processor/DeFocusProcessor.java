package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.renvozo.core.processor.BlurProcessor;
import com.renvozo.core.processor.ImageSegment;
import com.renvozo.core.processor.MteBaseEffectUtil;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.core.types.NativeCanvas;
import com.renvozo.core.util.MixingUtil;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.annotation.NonNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u001d\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bA\u0010-JE\u0010\f\u001a\u00020\u000b2\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u0006\u001a\u0004\u0018\u00010\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\f\u0010\rJC\u0010\u0011\u001a\u00020\u000b2\b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u000e\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u0011\u0010\rJA\u0010\u0012\u001a\u00020\u000b2\u0006\u0010\u0004\u001a\u00020\u00022\b\u0010\u000e\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u0012\u0010\rJC\u0010\u0013\u001a\u00020\u000b2\b\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u000e\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u0013\u0010\rJO\u0010\u001f\u001a\u00020\u000b2\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u00022\u0006\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u00182\u0006\u0010\u001b\u001a\u00020\u00072\u0006\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001e\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u001f\u0010 J'\u0010!\u001a\u00020\u001c2\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b!\u0010\"J'\u0010#\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b#\u0010$J\u0017\u0010&\u001a\u00020%2\u0006\u0010\u0014\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b&\u0010'J\u0017\u0010(\u001a\u00020\u00052\u0006\u0010\u0014\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b(\u0010)J\u0017\u0010*\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b*\u0010+J\u000f\u0010,\u001a\u00020%H\u0016\u00a2\u0006\u0004\b,\u0010-J\r\u0010.\u001a\u00020%\u00a2\u0006\u0004\b.\u0010-J/\u00100\u001a\u00020%2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010/\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b0\u00101J/\u00102\u001a\u00020%2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b2\u00101J/\u00103\u001a\u00020%2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b3\u00101J/\u00104\u001a\u00020%2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u00072\u0006\u0010\u0010\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b4\u00101J?\u00105\u001a\u00020%2\u0006\u0010\u0017\u001a\u00020\u00052\u0006\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u001a\u001a\u00020\u00182\u0006\u0010\u001b\u001a\u00020\u00072\u0006\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001e\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b5\u00106R\"\u0010;\u001a\u00020\u00058\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u0012\u00107\u001a\u0004\b8\u00109\"\u0004\b:\u0010'R\"\u0010@\u001a\u00020\u000b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001f\u00100\u001a\u0004\b<\u0010=\"\u0004\b>\u0010?\u00a8\u0006B", d2 = {"Lcom/elrovio/studio/processor/DeFocusProcessor;", "Lcom/elrovio/studio/processor/BaseEffectProcessor;", "Lcom/renvozo/core/types/NativeBitmap;", "originalBitmap", "resultBitmap", "Landroid/graphics/Bitmap;", "maskBitmap", "", "percentIntensity", "minPercentIntensity", "maxPercentIntensity", "", "P", "(Lcom/renvozo/core/types/NativeBitmap;Lcom/renvozo/core/types/NativeBitmap;Landroid/graphics/Bitmap;III)Z", "effectBitmap", "minIntensity", "maxIntensity", "L", "M", "O", "bitmap", "Lcom/renvozo/core/types/FaceData;", "faceData", "mask", "", "kernelPath", "lutPath", "type", "", "degree", "alpha", "N", "(Lcom/renvozo/core/types/NativeBitmap;Lcom/renvozo/core/types/FaceData;Lcom/renvozo/core/types/NativeBitmap;Ljava/lang/String;Ljava/lang/String;IFI)Z", "R", "(III)F", "S", "(III)I", "Lcotlin/t1;", "Q", "(Landroid/graphics/Bitmap;)V", "J", "(Landroid/graphics/Bitmap;)Landroid/graphics/Bitmap;", "K", "(Landroid/graphics/Bitmap;)Lcom/renvozo/core/types/NativeBitmap;", "a", "()V", "c0", "intensity", "Z", "(Landroid/graphics/Bitmap;III)V", "V", "W", "Y", "X", "(Landroid/graphics/Bitmap;Ljava/lang/String;Ljava/lang/String;IFI)V", "Landroid/graphics/Bitmap;", "T", "()Landroid/graphics/Bitmap;", "b0", "oriBitmap", "U", "()Z", "a0", "(Z)V", "isAutoMode", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class DeFocusProcessor extends BaseEffectProcessor {
    @NonNull
    public Bitmap oriBitmap;
    private boolean isAutoMode = true;

    private final Bitmap fitToOriginal(Bitmap bitmap) {
        AnrTracer.begin(40444);
        Bitmap bitmap2 = this.oriBitmap;
        if (bitmap2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        int width = bitmap2.getWidth();
        Bitmap bitmap3 = this.oriBitmap;
        if (bitmap3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        NativeBitmap result = NativeBitmap.createBitmap(width, bitmap3.getHeight());
        new NativeCanvas(result).drawBitmap(bitmap, null, null);
        Bitmap image = result.getImage();
        result.recycle();
        Intrinsics.checkExpressionValueIsNotNull(image, "result");
        AnrTracer.end(40444);
        return image;
    }

    private final NativeBitmap fitToOriginalNative(Bitmap bitmap) {
        AnrTracer.begin(40445);
        Bitmap bitmap2 = this.oriBitmap;
        if (bitmap2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        int width = bitmap2.getWidth();
        Bitmap bitmap3 = this.oriBitmap;
        if (bitmap3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        NativeBitmap result = NativeBitmap.createBitmap(width, bitmap3.getHeight());
        new NativeCanvas(result).drawBitmap(bitmap, null, null);
        Intrinsics.checkExpressionValueIsNotNull(result, "NativeBitmap.createBitma\u2026ap, null, null)\n        }");
        AnrTracer.end(40445);
        return result;
    }

    private final boolean applyMotionBlur(NativeBitmap resultBitmap, NativeBitmap effectBitmap, Bitmap maskBitmap, int percentIntensity, int minIntensity, int maxIntensity) {
        AnrTracer.begin(40434);
        boolean motionBlur = BlurProcessor.motionBlur(resultBitmap, 0.0f, toIntensityValue(percentIntensity, minIntensity, maxIntensity) * 1);
        if (motionBlur) {
            featherMask(maskBitmap);
            try {
                motionBlur = MixingUtil.mixingWidthMaskNew(effectBitmap, resultBitmap, maskBitmap, 1.0f, -1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AnrTracer.end(40434);
        return motionBlur;
    }

    private final boolean applyMosaic(NativeBitmap resultBitmap, NativeBitmap effectBitmap, Bitmap maskBitmap, int percentIntensity, int minIntensity, int maxIntensity) {
        AnrTracer.begin(40436);
        boolean mosaicBlock = BlurProcessor.mosaicBlock(resultBitmap, (int) (toIntensityValue(percentIntensity, minIntensity, maxIntensity) / 1280.0f * Math.max(resultBitmap.getWidth(), resultBitmap.getHeight())));
        if (mosaicBlock) {
            if (getDetectData().getFaceDataBox().getFaceCount() == 0 && isAutoMode) {
                ImageSegment.processMaskToAlphaByColor(maskBitmap, 150);
            }
            featherMask(maskBitmap);
            try {
                mosaicBlock = MixingUtil.mixingWidthMaskNew(effectBitmap, resultBitmap, maskBitmap, 1.0f, -1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AnrTracer.end(40436);
        return mosaicBlock;
    }

    private final boolean applyDefocus(NativeBitmap bitmap, FaceData faceData, NativeBitmap mask, String kernelPath, String lutPath, int type, float degree, int alpha) {
        AnrTracer.begin(40440);
        if (faceData.getFaceCount() <= 0) {
            degree /= 0.52f;
        }
        boolean defocus = BlurProcessor.defocus(bitmap, faceData, mask, kernelPath, lutPath, type, degree, alpha);
        AnrTracer.end(40440);
        return defocus;
    }

    private final boolean applyRadialZoomBlur(NativeBitmap resultBitmap, NativeBitmap effectBitmap, Bitmap maskBitmap, int percentIntensity, int minIntensity, int maxIntensity) {
        AnrTracer.begin(40438);
        boolean radiusZoomBlur = BlurProcessor.radiusZoomBlur(resultBitmap, (int) (toIntensityValue(percentIntensity, minIntensity, maxIntensity) * 1.5d));
        if (radiusZoomBlur) {
            featherMask(maskBitmap);
            try {
                radiusZoomBlur = MixingUtil.mixingWidthMaskNew(effectBitmap, resultBitmap, maskBitmap, 1.0f, -1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AnrTracer.end(40438);
        return radiusZoomBlur;
    }

    private final boolean applyStackBlur(NativeBitmap originalBitmap, NativeBitmap resultBitmap, Bitmap maskBitmap, int percentIntensity, int minPercentIntensity, int maxPercentIntensity) {
        AnrTracer.begin(40432);
        float fraction = toIntensityFraction(percentIntensity, minPercentIntensity, maxPercentIntensity);
        boolean CASDA = MteBaseEffectUtil.CASDA(maskBitmap, 127, 0, 255);
        if (CASDA) {
            CASDA = BlurProcessor.stackBlur_bitmap(maskBitmap, 10);
        }
        if (CASDA) {
            CASDA = BlurProcessor.stackBlur(resultBitmap, (int) (fraction * 8));
        }
        if (CASDA) {
            CASDA = MixingUtil.mixingWidthMaskNew(originalBitmap, resultBitmap, maskBitmap, 1.0f, 0, false);
        }
        AnrTracer.end(40432);
        return CASDA;
    }

    // Shrinks and softens the mask edges, scaled to the mask size.
    private final void featherMask(Bitmap bitmap) {
        AnrTracer.begin(40443);
        int max = (int) (Math.max(bitmap.getWidth(), bitmap.getHeight()) / 720.0f * 2);
        MteBaseEffectUtil.minFilter(bitmap, (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) / 540.0f * max));
        int max2 = (int) (Math.max(bitmap.getWidth(), bitmap.getHeight()) / 720.0f * 5);
        BlurProcessor.stackBlur_bitmap(bitmap, (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) / 540.0f * max2), true);
        AnrTracer.end(40443);
    }

    // Maps a 0-100 percentage into the [min, max] range, all scaled down by 100.
    private final float toIntensityFraction(int percentIntensity, int minPercentIntensity, int maxPercentIntensity) {
        AnrTracer.begin(40441);
        float percent = percentIntensity / 100.0f;
        float min = minPercentIntensity / 100.0f;
        float max = maxPercentIntensity / 100.0f;
        AnrTracer.end(40441);
        return (percent * (max - min)) + min;
    }

    // Maps a 0-100 percentage into the [min, max] range, rounded.
    private final int toIntensityValue(int percentIntensity, int minIntensity, int maxIntensity) {
        AnrTracer.begin(40442);
        int value = (int) (((percentIntensity / 100.0f) * (maxIntensity - minIntensity)) + minIntensity + 0.5f);
        AnrTracer.end(40442);
        return value;
    }

    @NonNull
    public final Bitmap getOriBitmap() {
        AnrTracer.begin(40425);
        Bitmap bitmap = this.oriBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        AnrTracer.end(40425);
        return bitmap;
    }

    public final boolean isAutoMode() {
        AnrTracer.begin(40427);
        boolean autoMode = this.isAutoMode;
        AnrTracer.end(40427);
        return autoMode;
    }

    public void processMotionBlur(@NonNull Bitmap maskBitmap, int percentIntensity, int minIntensity, int maxIntensity) {
        AnrTracer.begin(40433);
        Intrinsics.checkParameterIsNotNull(maskBitmap, "maskBitmap");
        Bitmap bitmap = this.oriBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        NativeBitmap createBitmap = NativeBitmap.createBitmap(bitmap);
        NativeBitmap copy = createBitmap.copy();
        applyMotionBlur(copy, createBitmap, fitToOriginal(maskBitmap), percentIntensity, minIntensity, maxIntensity);
        Intrinsics.checkExpressionValueIsNotNull(copy, "resultBitmap");
        TextureHelper.uploadBitmapToTexture(copy.getImage(), getDisFBOEntity());
        createBitmap.recycle();
        copy.recycle();
        AnrTracer.end(40433);
    }

    public void processMosaic(@NonNull Bitmap maskBitmap, int percentIntensity, int minIntensity, int maxIntensity) {
        AnrTracer.begin(40435);
        Intrinsics.checkParameterIsNotNull(maskBitmap, "maskBitmap");
        Bitmap bitmap = this.oriBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        NativeBitmap createBitmap = NativeBitmap.createBitmap(bitmap);
        NativeBitmap copy = createBitmap.copy();
        Bitmap scaledMask = fitToOriginal(maskBitmap);
        Intrinsics.checkExpressionValueIsNotNull(copy, "resultBitmap");
        applyMosaic(copy, createBitmap, scaledMask, percentIntensity, minIntensity, maxIntensity);
        TextureHelper.uploadBitmapToTexture(copy.getImage(), getDisFBOEntity());
        createBitmap.recycle();
        copy.recycle();
        AnrTracer.end(40435);
    }

    public void processDefocus(@NonNull Bitmap mask, @NonNull String kernelPath, @NonNull String lutPath, int type, float degree, int alpha) {
        AnrTracer.begin(40439);
        Intrinsics.checkParameterIsNotNull(mask, "mask");
        Intrinsics.checkParameterIsNotNull(kernelPath, "kernelPath");
        Intrinsics.checkParameterIsNotNull(lutPath, "lutPath");
        Bitmap bitmap = this.oriBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        NativeBitmap createBitmap = NativeBitmap.createBitmap(bitmap);
        NativeBitmap nativeMask = fitToOriginalNative(mask);
        Intrinsics.checkExpressionValueIsNotNull(createBitmap, "resultBitmap");
        FaceData faceData = getDetectData().getFaceDataBox().getFaceData();
        Intrinsics.checkExpressionValueIsNotNull(faceData, "detectData.faceDataBox.faceData");
        applyDefocus(createBitmap, faceData, nativeMask, kernelPath, lutPath, type, degree, alpha);
        TextureHelper.uploadBitmapToTexture(createBitmap.getImage(), getDisFBOEntity());
        createBitmap.recycle();
        nativeMask.recycle();
        AnrTracer.end(40439);
    }

    public void processRadialZoom(@NonNull Bitmap maskBitmap, int percentIntensity, int minIntensity, int maxIntensity) {
        AnrTracer.begin(40437);
        Intrinsics.checkParameterIsNotNull(maskBitmap, "maskBitmap");
        Bitmap bitmap = this.oriBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        NativeBitmap createBitmap = NativeBitmap.createBitmap(bitmap);
        NativeBitmap copy = createBitmap.copy();
        applyRadialZoomBlur(copy, createBitmap, fitToOriginal(maskBitmap), percentIntensity, minIntensity, maxIntensity);
        Intrinsics.checkExpressionValueIsNotNull(copy, "resultBitmap");
        TextureHelper.uploadBitmapToTexture(copy.getImage(), getDisFBOEntity());
        createBitmap.recycle();
        copy.recycle();
        AnrTracer.end(40437);
    }

    public void processBlur(@NonNull Bitmap maskBitmap, int intensity, int minPercentIntensity, int maxPercentIntensity) {
        AnrTracer.begin(40431);
        Intrinsics.checkParameterIsNotNull(maskBitmap, "maskBitmap");
        Bitmap bitmap = this.oriBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        NativeBitmap createBitmap = NativeBitmap.createBitmap(bitmap);
        NativeBitmap copy = createBitmap.copy();
        applyStackBlur(createBitmap, copy, fitToOriginal(maskBitmap), intensity, minPercentIntensity, maxPercentIntensity);
        createBitmap.recycle();
        Intrinsics.checkExpressionValueIsNotNull(copy, "resultBitmap");
        TextureHelper.uploadBitmapToTexture(copy.getImage(), getDisFBOEntity());
        copy.recycle();
        AnrTracer.end(40431);
    }

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void prepare() {
        AnrTracer.begin(40429);
        super.prepare();
        Bitmap bitmap = TextureHelper.loadBitmapFromFbo(getSrcFBOEntity());
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "TextureHelper.loadBitmapFromFbo(srcFBOEntity)");
        this.oriBitmap = bitmap;
        AnrTracer.end(40429);
    }

    public final void setAutoMode(boolean autoMode) {
        AnrTracer.begin(40428);
        this.isAutoMode = autoMode;
        AnrTracer.end(40428);
    }

    public final void setOriBitmap(@NonNull Bitmap bitmap) {
        AnrTracer.begin(40426);
        Intrinsics.checkParameterIsNotNull(bitmap, "<set-?>");
        this.oriBitmap = bitmap;
        AnrTracer.end(40426);
    }

    public final void showOri() {
        AnrTracer.begin(40430);
        @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
        final class ShowOriginalAction extends Lambda implements Function0 {
            final DeFocusProcessor owner;

            ShowOriginalAction(DeFocusProcessor deFocusProcessor) {
                super(0);
                owner = deFocusProcessor;
            }

            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                AnrTracer.begin(15062);
                drawOriginal();
                Unit unit = Unit.INSTANCE;
                AnrTracer.end(15062);
                return unit;
            }

            public final void drawOriginal() {
                AnrTracer.begin(15063);
                TextureHelper.drawInto(owner.getSrcFBOEntity(), owner.getDisFBOEntity());
                AnrTracer.end(15063);
            }
        }
        queueAction(new ShowOriginalAction(this));
        AnrTracer.end(40430);
    }
}
