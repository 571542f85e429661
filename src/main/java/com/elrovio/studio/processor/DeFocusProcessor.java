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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.annotation.NonNull;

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
    public void onGlResourceInit() {
        AnrTracer.begin(40429);
        super.onGlResourceInit();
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
        runOnGlThread(new ShowOriginalAction(this));
        AnrTracer.end(40430);
    }
}
