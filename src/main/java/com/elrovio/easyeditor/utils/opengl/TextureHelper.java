package com.elrovio.easyeditor.utils.opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Makes, fills, copies and reads back GL textures and render targets; every call must run on a
 * thread with a current GL context.
 */
public final class TextureHelper {
    private TextureHelper() {
    }

    private static int genTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }

    /**
     * A texture holding the bitmap; the bitmap is recycled afterwards when asked.
     */
    public static int createTexture(Bitmap bitmap, boolean needRecycle) {
        int textureId = genTexture();
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        if (needRecycle) {
            bitmap.recycle();
        }
        return textureId;
    }

    public static TextureTarget createTexture(Bitmap bitmap) {
        return createTextureObject(bitmap);
    }

    public static TextureTarget createTextureObject(Bitmap bitmap) {
        return new TextureTarget(createTexture(bitmap, false), bitmap.getWidth(), bitmap.getHeight());
    }

    public static void deleteTexture(int textureId) {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }

    /**
     * An empty RGBA texture of the size attached to a new framebuffer.
     */
    public static RenderTarget createTarget(int width, int height) {
        int textureId = genTexture();
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        int[] framebuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                textureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new RenderTarget(textureId, framebuffer[0], width, height);
    }

    /**
     * A new target cleared to transparent black.
     */
    public static RenderTarget createTransparentFBO(int width, int height) {
        RenderTarget target = createTarget(width, height);
        clearTarget(target);
        return target;
    }

    public static void clearTarget(RenderTarget target) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.framebufferId);
        GLES20.glViewport(0, 0, target.width, target.height);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Replaces the target's texture content with the bitmap; the target takes the bitmap's size.
     */
    public static void uploadBitmapToTexture(Bitmap bitmap, RenderTarget target) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target.textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        target.width = bitmap.getWidth();
        target.height = bitmap.getHeight();
    }

    public static void uploadBitmap(RenderTarget target, Bitmap bitmap) {
        uploadBitmapToTexture(bitmap, target);
    }

    /**
     * A new target of the bitmap's size holding the bitmap.
     */
    public static RenderTarget loadBitmapTarget(Bitmap bitmap) {
        RenderTarget target = createTarget(bitmap.getWidth(), bitmap.getHeight());
        uploadBitmapToTexture(bitmap, target);
        return target;
    }

    public static RenderTarget createFboWithImg(Bitmap bitmap) {
        return loadBitmapTarget(bitmap);
    }

    /**
     * A target holding the image file, or null when the file can't be decoded.
     */
    public static RenderTarget loadTargetFromPath(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        RenderTarget target = loadBitmapTarget(bitmap);
        bitmap.recycle();
        return target;
    }

    /**
     * Reads the target's pixels back into a new ARGB bitmap.
     */
    public static Bitmap readTargetBitmap(RenderTarget target) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(target.width * target.height * 4).order(ByteOrder.nativeOrder());
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.framebufferId);
        GLES20.glReadPixels(0, 0, target.width, target.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        buffer.rewind();
        Bitmap bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    public static Bitmap loadBitmapFromFbo(RenderTarget target) {
        return readTargetBitmap(target);
    }

    /**
     * Copies the source target's content into the destination, from the lower left corner, as
     * far as both are large.
     */
    public static void drawInto(RenderTarget source, RenderTarget destination) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, source.framebufferId);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, destination.textureId);
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0,
                Math.min(source.width, destination.width), Math.min(source.height, destination.height));
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Copies a width by height region of one texture into another through a scratch framebuffer.
     * The frame's origin texture is passed along by the renderers and is not read here.
     */
    public static void copyTextureRegion(int sourceTexture, int destinationTexture, int width, int height,
            int originTexture) {
        int[] framebuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                sourceTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, destinationTexture);
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, framebuffer, 0);
    }
}
