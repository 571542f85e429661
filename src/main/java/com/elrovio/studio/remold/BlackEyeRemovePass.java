/*
 * Runs RemoveBlackEyeProcessor's automatic pass on a frame on the CPU. When face data is present,
 * the source target is read back into a native bitmap, processed with the face data and its inter
 * points, and uploaded to the destination target.
 */
package com.elrovio.studio.remold;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.renvozo.core.processor.RemoveBlackEyeProcessor;
import com.renvozo.core.types.NativeBitmap;

public final class BlackEyeRemovePass extends FboEffectBase {


    public BlackEyeRemovePass(int width, int height) {
        super(width, height);
    }

    @Override
    public void processFbo(RenderTarget srcFBOEntity, RenderTarget disFBOEntity) {
        FaceDataHolder faceDataHolder = getData(FaceDataHolder.class);
        if (faceDataHolder != null) {
            NativeBitmap originImage = NativeBitmap.createBitmap(TextureHelper.readTargetBitmap(srcFBOEntity));
            RemoveBlackEyeProcessor.autoRemoveBlackEye(originImage, faceDataHolder.getFaceData(), faceDataHolder.getInterPoint(), 1.0f);
            TextureHelper.uploadBitmapToTexture(originImage.getImage(), disFBOEntity);
            // The bitmap is released only after the upload, which still reads its image. With no
            // face data, the destination is never written.
            originImage.recycle();
        }
    }

}
