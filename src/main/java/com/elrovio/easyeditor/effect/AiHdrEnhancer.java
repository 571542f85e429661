/*
 * Applies an AI HDR enhancement to a bitmap and returns the result as a separate bitmap, leaving
 * the input untouched when it does run. The static block resolves the model file path once per
 * process. isModelReady checks both that file and the asset-copy flag. enhance creates the native
 * enhancer on the first call where the model is ready, then copies the input and processes the
 * copy. All work in enhance is serialized on the instance, so one enhancer is never created twice
 * or used concurrently.
 */
package com.elrovio.easyeditor.effect;

import android.graphics.Bitmap;

import com.elrovio.util.CopyAssetToSdManager;
import com.elrovio.util.common.BitmapUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.mtlab.beautyplus.imageproc.MTlabImageAiEnhance;
import app.util.AppContextHolder;
import material.files.MaterialFiles;

/**
 * Ai HDR效果封装
 */
public class AiHdrEnhancer {

    /**
     * Fixed for the life of the class; it is built from the HDR material directory of the
     * application context at class-load time.
     */
    private static final String modelPath;

    private MTlabImageAiEnhance enhancer;

    static {
        AnrTracer.enter(24325);
        modelPath = MaterialFiles.getHdrDir(AppContextHolder.getContext()) + "/" + "GeneralEnhanceModelFile_10bit.bin";
        AnrTracer.exit(24325);
    }

    private boolean isModelReady() {
        AnrTracer.enter(24324);
        boolean value = FileUtils.isFileExist(modelPath) && CopyAssetToSdManager.isCopied(CopyAssetToSdManager.CopyATSEnum.AiHDR);
        AnrTracer.exit(24324);
        return value;
    }

    /**
     * HDR效果，作用在输入图的副本上
     */
    public Bitmap enhance(Bitmap bitmap, float progress, boolean isFullMod) {
        synchronized (this) {
            AnrTracer.enter(24323);
            if (bitmap == null) {
                AnrTracer.exit(24323);
                return null;
            }

            // Creation is retried on every call until the model is ready, and isFullMod only takes
            // effect on the call that creates the enhancer.
            if (enhancer == null && isModelReady()) {
                enhancer = new MTlabImageAiEnhance(CopyAssetToSdManager.CopyATSEnum.AiHDR.getTotalSDPath(),
                        MTlabImageAiEnhance.EnhanceType.TYPE_GENERATE, false, isFullMod);
            }

            // Returns the very same input object, not a copy, so callers cannot assume the result
            // is a distinct bitmap. A progress of exactly 0 skips processing.
            if (enhancer == null || progress == 0.0f) {
                AnrTracer.exit(24323);
                return bitmap;
            }

            Bitmap result;
            try {
                result = BitmapUtils.createEmptyBitmap(bitmap.getWidth(), bitmap.getHeight());
                BitmapUtils.drawBitmapOnto(bitmap, result);
            } catch (Exception e) {
                e.printStackTrace();
                result = Bitmap.createBitmap(bitmap);
            }

            // Processes the copy in place, so the input bitmap stays unmodified.
            enhancer.process(result, progress);
            AnrTracer.exit(24323);
            return result;
        }
    }
}
