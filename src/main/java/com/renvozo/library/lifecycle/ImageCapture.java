/*
 * Draws a framebuffer's texture through a GlProgram into an offscreen FBO, applying a mirror
 * matrix and a rotation matrix, and reads the pixels back into ARGB_8888 bitmaps. captureBitmap
 * sizes the FBO by the rotation, draws the whole texture, rotates the normalized crop rectangle to
 * match, reads that region and then releases the FBO. captureToTexture instead draws only the crop
 * region into a crop-sized FBO and hands that FBO to the caller. capture reads a region of an
 * existing texture through a temporary FBO. All reads share one direct pixel buffer, which is
 * reallocated only when the byte count changes.
 */
package com.renvozo.library.lifecycle;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.RectFRotation;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.gl.fbo.FramebufferFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 为了处理旋转，按90或270度旋转时长宽互换
 * 比如512*1024，按90或270度进行旋转，那么就为1024*512
 */
public class ImageCapture {

    private static String TAG = "MTImageCapture";
    private GlProgram renderer;
    /**
     * Reused by every read; RGBA takes 4 bytes per pixel.
     */
    private ByteBuffer pixelBuffer;

    /**
     * Last request passed to captureBitmap.
     */
    CaptureRequest currentRequest;

    public ImageCapture(GlProgram renderer) {
        this.renderer = renderer;
    }

    /**
     * Truncates toward zero: 0.5 of 1001 gives 500.
     */
    private int scaleToPixels(float scale, int dimension) {
        return (int) (scale * dimension);
    }

    /**
     * 拷贝像素数据
     */
    private void readPixels(int fbo, int textureWidth, int textureHeight, RectF cropRect) {
        // Example: a crop of (0, 0, 0.5, 0.5) on 1000x800 reads 500x400 pixels, which is 800000
        // bytes.
        int width = scaleToPixels(cropRect.width(), textureWidth);
        int height = scaleToPixels(cropRect.height(), textureHeight);
        int byteCount = width * height * 4;
        if (pixelBuffer == null || pixelBuffer.capacity() != byteCount) {
            pixelBuffer = ByteBuffer.allocateDirect(byteCount);
            pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);
            pixelBuffer.rewind();
        }
        // glReadPixels writes from the buffer position, so a reused buffer is reset to the start.
        pixelBuffer.position(0);
        //绑定用于离屏渲染的FBO
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo);
        //执行读取像素数据
        GLES20.glReadPixels(scaleToPixels(cropRect.left, textureWidth), scaleToPixels(cropRect.top, textureHeight), width, height,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
    }

    /**
     * Returns without drawing when the FBO is null or is not complete after its texture is
     * attached; the incomplete status is only logged.
     */
    private void renderToTarget(CaptureRequest request, int width, int height, Framebuffer framebuffer, RectF cropRect) {
        if (framebuffer == null) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer.getFboId());
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, framebuffer.getTexture().getTextureId(), 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            CameraLog2.error(TAG, "frame buffer status:" + status);
            return;
        }
        float[] mirrorMatrix = request.mirrored ? RenderConstants.ROTATE_180_MATRIX : RenderConstants.MIRROR_Y_MATRIX;
        // rotation / 90 indexes a four-entry table, so 270 picks entry 3, 45 truncates to entry 0,
        // and 360 or a negative rotation throws ArrayIndexOutOfBoundsException.
        float[] rotateMatrix = RenderConstants.ROTATION_MATRICES_4X4[request.rotation / 90];
        FloatBuffer textureBuffer = RenderConstants.NORMAL_TEXCOORD_BUFFER;
        if (cropRect == null) {
            GLES20.glViewport(0, 0, width, height);
        } else {
            // A negative offset shifts the full-size draw so that the crop's corner lands at the
            // FBO origin: left 0.25 of width 1000 gives x = -250.
            GLES20.glViewport(-scaleToPixels(cropRect.left, width), -scaleToPixels(cropRect.top, height), width, height);
        }
        GLES20.glDisable(GLES20.GL_BLEND);
        renderer.draw(RenderConstants.FULL_VERTEX_BUFFER, textureBuffer, new int[]{request.texture.getTexture().getTextureId()}, GLES20.GL_TEXTURE_2D,
                framebuffer.getFboId(),
                mirrorMatrix, rotateMatrix);
    }

    /**
     * Returns null for a null request or texture; otherwise the caller owns the returned FBO. The
     * FBO has the crop size while the viewport keeps the full texture size.
     */
    public Framebuffer captureToTexture(CaptureRequest request) {
        Framebuffer framebuffer = null;
        if (request != null && request.texture != null) {
            int textureWidth = request.texture.getTextureWidth();
            int textureHeight = request.texture.getTextureHeight();
            RectF cropRect = request.cropRect;
            int width = scaleToPixels(cropRect.width(), textureWidth);
            int height = scaleToPixels(cropRect.height(), textureHeight);
            framebuffer = FramebufferFactory.createFbo(width, height);
            renderToTarget(request, textureWidth, textureHeight, framebuffer, request.cropRect);
        }
        return framebuffer;
    }

    /**
     * 从指定的FBO读取大小为textureWidth * textureHeight的纹理，并且读取其中cropRect的中的内容
     */
    public Bitmap readBitmap(int fbo, int textureWidth, int textureHeight, RectF cropRect) {
        // Width and height are computed the same way as in readPixels, so the bitmap matches the
        // bytes that were read.
        int width = scaleToPixels(cropRect.width(), textureWidth);
        int height = scaleToPixels(cropRect.height(), textureHeight);
        readPixels(fbo, textureWidth, textureHeight, cropRect);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixelBuffer);
        return bitmap;
    }


    /**
     * Reads the cropRect part of a width * height texture into a bitmap, through a temporary FBO
     * that has the texture as its color attachment.
     */
    public Bitmap capture(int width, int height, int textureId, RectF cropRect) {
        // Only the temporary FBO is deleted; the texture stays with its owner, and the default
        // framebuffer is bound again afterwards.
        int[] fbo = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        Bitmap bitmap = readBitmap(fbo[0], width, height, cropRect);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, fbo, 0);
        return bitmap;
    }

    public Bitmap captureBitmap(CaptureRequest request) {

        Bitmap bitmap = null;
        // Returns null when the request carries no texture.
        if (request.texture == null) {
            return null;
        }
        currentRequest = request;
        int textureWidth = request.texture.getTextureWidth();
        int textureHeight = request.texture.getTextureHeight();
        int width, height;
        // Example: a 720x1280 texture at 270 gives a 1280x720 FBO; 0 and 180 keep the size.
        if (request.rotation == 90 || request.rotation == 270) {
            width = textureHeight;
            height = textureWidth;
        } else {
            width = textureWidth;
            height = textureHeight;
        }
        Framebuffer framebuffer = FramebufferFactory.createFbo(width, height);
        renderToTarget(request, width, height, framebuffer, null);
        //FBO中已是按旋转后宽高绘制的整图，截图使用的cropRect也需要按rotation做旋转
        RectF cropRect = new RectF();
        RectFRotation.rotateRect(request.rotation, request.cropRect, cropRect);
        bitmap = readBitmap(framebuffer.getFboId(),
                framebuffer.getTextureWidth(),
                framebuffer.getTextureHeight(),
                cropRect);
        // The FBO exists only for this capture and is released once the bitmap holds the pixels.
        framebuffer.release();
        return bitmap;
    }


    /**
     * 截图请求参数
     */
    public static class CaptureRequest {

        public Framebuffer texture;
        /**
         * rotation为截图预期的输出画面的旋转角度（0、90、180、270），也是纹理的渲染角度
         */
        public int rotation;
        /**
         * true selects ROTATE_180_MATRIX as the mirror matrix, and false selects MIRROR_Y_MATRIX.
         */
        public boolean mirrored;
        /**
         * Normalized fractions of the texture size; the default covers the whole texture.
         */
        public RectF cropRect = new RectF(0, 0, 1, 1);

        public CaptureRequest() {
        }
    }
}
