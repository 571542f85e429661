/*
 * Converts a bitmap into a cropped face, a one-byte-per-pixel gray buffer and later a GL texture.
 * loadBitmap crops with FaceBitmapCropper.cropFace, records the crop's size and builds the gray
 * buffer. It keeps the crop until uploadBitmap turns it into a texture and drops it.
 * updateFromBitmap rebuilds only the gray buffer from another bitmap at the stored size, and
 * release frees the texture.
 */
package com.elrovio.camera.detect;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.easyeditor.utils.opengl.TextureTarget;
import com.renvozo.library.camera.yuvutil.YuvUtils;

import java.nio.ByteBuffer;

import app.ai.engine2.bitmap.util.FaceBitmapCropper;

public class YuvFrame {
    private ByteBuffer yuvBuffer;
    private int width;
    private int height;
    private TextureTarget glTexture;

    private Bitmap bitmap;

    public void loadBitmap(Bitmap inBitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9180);
        // A null crop leaves width, height, the buffer and the bitmap as they were.
        Bitmap face = FaceBitmapCropper.cropFace(inBitmap);
        if(face != null) {
            width = face.getWidth();
            height = face.getHeight();
            ByteBuffer rgbaBuffer = ByteBuffer.allocateDirect(width * height * 4);
            face.copyPixelsToBuffer(rgbaBuffer);
            bitmap = face;

            yuvBuffer = ByteBuffer.allocateDirect(width * height);
            // The row stride is width * 4 because each RGBA pixel takes four bytes. As an example,
            // a 200 x 150 crop gives a stride of 800, 120000 RGBA bytes and 30000 gray bytes.
            YuvUtils.rgba8888ToGrayBuffers(rgbaBuffer, width * 4, yuvBuffer, width, height);
            rgbaBuffer.clear();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9180);
    }

    public void uploadBitmap() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9181);
        if (bitmap == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(9181);
            return;
        }
        // Frees the texture from any earlier upload before creating the new one. Afterwards the
        // bitmap is cleared, so repeat calls return early until another load.
        release();
        glTexture = TextureHelper.createTextureObject(bitmap);
        bitmap = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9181);
    }


    public ByteBuffer getYuvBuffer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9171);
        ByteBuffer yuvBuffer = this.yuvBuffer;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9171);
        return yuvBuffer;
    }

    public int getHeight() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9177);
        int height = this.height;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9177);
        return height;
    }

    public int getTextureId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9173);
        int textureId = glTexture == null ? -1 : glTexture.textureId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9173);
        return textureId;
    }

    public int getWidth() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9175);
        int width = this.width;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9175);
        return width;
    }

    public void release() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9182);
        if (glTexture != null) {
            glTexture.releaseResources();
        }
        glTexture = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9182);
    }

    /**
     * Replaces the gray buffer without updating width or height to match it.
     */
    public void setYuvBuffer(ByteBuffer yuvBuffer) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9172);
        this.yuvBuffer = yuvBuffer;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9172);
    }

    /**
     * Sizes both buffers from the stored width and height, not from the bitmap, so those must
     * already describe this bitmap. It replaces only the gray buffer and leaves the kept bitmap
     * and the texture as they were.
     */
    public void updateFromBitmap(Bitmap bitmap){
        com.renvozo.library.appcia.anr.AnrTracer.enter(9179);
        if(null==bitmap){
            com.renvozo.library.appcia.anr.AnrTracer.exit(9179);
            return;
        }
        ByteBuffer rgbaBuffer = ByteBuffer.allocateDirect(width * height * 4);
        bitmap.copyPixelsToBuffer(rgbaBuffer);
        yuvBuffer = ByteBuffer.allocateDirect(width * height);
        YuvUtils.rgba8888ToGrayBuffers(rgbaBuffer, width * 4, yuvBuffer, width, height);
        rgbaBuffer.clear();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9179);
    }

    public void setHeight(int height) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9178);
        this.height = height;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9178);
    }


    /**
     * Wraps an existing texture id at the width and height current at this call, so set the size
     * first.
     */
    public void createTexture(int textureId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9174);
        this.glTexture = new TextureTarget(textureId, width, height);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9174);
    }

    public void setWidth(int width) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9176);
        this.width = width;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9176);
    }
}
