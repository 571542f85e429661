/*
 * Runs a CPU-side eye-brightening step inside the frame-buffer chain: the source target is read
 * back into a native bitmap, processed with the current face data and its inter points at strength
 * 1.0, uploaded to the output target, then released.
 */
package com.elrovio.studio.remold;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.renvozo.core.processor.EyeBrightProcessor;
import com.renvozo.core.types.NativeBitmap;

import org.jetbrains.annotations.NotNull;

/**
 * 亮眼 OSTU 算法
 */
public final class EyeBrightEffect extends FboEffectBase {
    public EyeBrightEffect(int width, int height) {
        super(width, height);
    }

    @Override
    public void processFbo(@NotNull RenderTarget srcFBOEntity, @NotNull RenderTarget disFBOEntity) {
        FaceDataHolder holder = getData(FaceDataHolder.class);
        // With no face data the method returns without reading or writing any target.
        if (holder != null) {
            NativeBitmap bitmap = NativeBitmap.createBitmap(TextureHelper.readTargetBitmap(srcFBOEntity));
            EyeBrightProcessor.autoBrightEyeOstu(bitmap, holder.getCurrentFaceData(), holder.computeCurrentInterPoint(), 1.0f);
            TextureHelper.uploadBitmapToTexture(bitmap.getImage(), getOutputTarget());
            // The bitmap is recycled only after the upload, because the upload reads its image.
            bitmap.recycle();
        }
    }
}
