/*
 * Turns a bitmap into a cropped face image, a one-byte-per-pixel gray buffer and, optionally, an
 * average brightness scaled by 1/255. Both load methods crop with FaceBitmapCropper, copy the
 * crop's RGBA pixels into a direct buffer, convert them to gray and keep the crop. The measuring
 * variant first blurs the crop according to face width, then averages the gray bytes. uploadBitmap
 * later turns the kept crop into a GL texture and drops it, so the texture id stays -1 until then.
 */
package com.elrovio.camera.detect;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.easyeditor.utils.opengl.TextureTarget;
import com.renvozo.core.processor.BlurProcessor;
import com.renvozo.core.processor.MteBaseEffectUtil;
import com.renvozo.library.camera.yuvutil.YuvUtils;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import java.nio.ByteBuffer;

import app.ai.engine2.bitmap.util.FaceBitmapCropper;

public class LuminanceFrame {
    private ByteBuffer yuvBuffer;
    private int width;
    private int height;
    private TextureTarget glTexture;

    /**
     * 平均亮度
     */
    private float luminance = 0.0f;
    /**
     * Holds the cropped face between a load and uploadBitmap; it is null before the first
     * successful load and after an upload.
     */
    private Bitmap bitmap;

    /**
     * When the cropper returns null, every field keeps its earlier value. As an example, a 100 x
     * 80 crop gives 32000 RGBA bytes with a row stride of 400, and 8000 gray bytes.
     */
    public void loadBitmap(Bitmap inBitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39234);
        Bitmap face = FaceBitmapCropper.cropFaceBitmap(inBitmap);
        if(face != null) {
            width = face.getWidth();
            height = face.getHeight();
            ByteBuffer rgbaBuffer = ByteBuffer.allocateDirect(width * height * 4);
            face.copyPixelsToBuffer(rgbaBuffer);
            bitmap = face;

            yuvBuffer = ByteBuffer.allocateDirect(width * height);
            YuvUtils.rgba8888ToGrayBuffers(rgbaBuffer, width * 4, yuvBuffer, width, height);
            rgbaBuffer.clear();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39234);
    }

    public void loadBitmapAndMeasure(Bitmap inBitmap, MTFaceResult faceResult) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39235);
        Bitmap face = FaceBitmapCropper.cropFaceBitmap(inBitmap);
        if (face != null && null != faceResult && null != faceResult.faces && faceResult.faces.length > 0) {
            // Only the first face is used. The face width is multiplied by the input bitmap's
            // width, truncated to int, and then divided by 6 with integer division: 0.3 times 1000
            // gives 300, which gives a radius of 50. The blur runs before the pixel copy below, so
            // the gray buffer is built from the blurred crop.
            BlurProcessor.stackBlur_bitmap(face, (int) (faceResult.faces[0].faceBounds.width() * inBitmap.getWidth()) / 6);
        }
        if(face != null) {
            width = face.getWidth();
            height = face.getHeight();
            ByteBuffer rgbaBuffer = ByteBuffer.allocateDirect(width * height * 4);
            face.copyPixelsToBuffer(rgbaBuffer);
            bitmap = face;

            yuvBuffer = ByteBuffer.allocateDirect(width * height);
            YuvUtils.rgba8888ToGrayBuffers(rgbaBuffer, width * 4, yuvBuffer, width, height);
            rgbaBuffer.clear();
            ByteBuffer luminanceBuffer = this.yuvBuffer;
            // Copies the gray bytes from the buffer's current position up to its limit. get
            // advances the position of that same buffer, which getYuvBuffer also returns.
            byte[] buffer = new byte[luminanceBuffer.limit() - luminanceBuffer.position()];
            luminanceBuffer.get(buffer);
            float luminance = MteBaseEffectUtil.luminanceAverageThread(buffer, width, height, null);
            // Divides the average by 255, so an average of 127.5 is stored as 0.5. If the crop
            // failed, the previous value is kept; it starts at 0.
            this.luminance = luminance / 255.0f;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39235);
    }

    public void uploadBitmap() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39236);
        if (bitmap == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(39236);
            return;
        }
        // Frees any texture left from an earlier upload before replacing it.
        release();
        glTexture = TextureHelper.createTextureObject(bitmap);
        // Clearing the bitmap makes a repeat call return early until another load stores a new
        // crop, and it makes getBitmap return null.
        bitmap = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39236);
    }


    public ByteBuffer getYuvBuffer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39231);
        ByteBuffer yuvBuffer = this.yuvBuffer;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39231);
        return yuvBuffer;
    }

    public int getHeight() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39229);
        int height = this.height;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39229);
        return height;
    }

    public int getTextureId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39225);
        int textureId = glTexture == null ? -1 : glTexture.textureId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39225);
        return textureId;
    }

    public int getWidth() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39227);
        int width = this.width;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39227);
        return width;
    }

    public Bitmap getBitmap() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39232);
        Bitmap bitmap = this.bitmap;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39232);
        return bitmap;
    }

    public void release() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39237);
        if (glTexture != null) {
            glTexture.releaseResources();
        }
        glTexture = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39237);
    }



    public void setHeight(int height) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39230);
        this.height = height;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39230);
    }


    public void createTexture(int textureId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39226);
        this.glTexture = new TextureTarget(textureId, width, height);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39226);
    }

    public void setWidth(int width) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39228);
        this.width = width;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39228);
    }

    public float getLuminance() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39233);
        float luminance = this.luminance;
        com.renvozo.library.appcia.anr.AnrTracer.exit(39233);
        return luminance;
    }

}
