/*
 * Builds OpenGL ES 2.0 textures from app assets read through CryptUtil, from resources, Bitmaps
 * and raw bytes, and also builds a texture with no pixel data. It can also read a framebuffer back
 * into a Bitmap and delete textures. Every create path sets linear filtering and clamp-to-edge
 * wrapping on the texture it binds. Most create paths leave that texture bound;
 * loadTextureFromResource unbinds it. The calls need a current GL context on the calling thread.
 * Failures return 0, except createTextureFromBytes, which returns -1 (NO_TEXTURE).
 */
package com.elrovio.beautymain.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.TextUtils;
import android.util.Log;

import com.renvozo.core.util.CryptUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class TextureHelper {

    /**
     * Sentinel returned by deleteTexture, so callers can write tex = deleteTexture(tex).
     */
    public static final int NO_TEXTURE = -1;
    private static final String TAG = "TextureHelper";

    public static int loadTextureFromAssets(final Context context, String assetsSrc){

        if(TextUtils.isEmpty(assetsSrc)){
            return 0;
        }

        // Gets the asset's bytes through CryptUtil; if it returns null, the method returns 0
        // before any GL object is created.
        byte[] data = CryptUtil.deCryptFile2BytesAssets(assetsSrc, true, context.getAssets());
        if (data == null){
            return 0;
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null){
            return 0;
        }

        final int[] textureHandle = new int[1];
        GLES20.glGenTextures(1, textureHandle, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);

        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);

        // Wrap mode
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // GL already holds its own copy of the pixels after texImage2D, so the Bitmap's memory can
        // be freed.
        bitmap.recycle();
        return textureHandle[0];
    }

    public static int loadTextureFromResource(final Context context, final int resourceId){
        final int[] textureHandle = new int[1];

        GLES20.glGenTextures(1, textureHandle, 0);

        // GL never hands out 0 as a texture name, so 0 here means generation failed.
        if (textureHandle[0] == 0){
            Log.d(TAG, "Could not generate a new OpenGL texture object.");
            return 0;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Keeps the bitmap at its stored pixel size instead of scaling it for the screen density.
        options.inScaled = false; // No pre-scaling

        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);

        if (bitmap == null){
            // Deletes the texture name just generated so that a decode failure does not leave an
            // unused texture behind.
            GLES20.glDeleteTextures(1, textureHandle, 0);
            return 0;
        }

        // Bind to the texture in OpenGL
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);

        // Set filtering
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);

        // Wrap mode
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Load the bitmap into the bound texture.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        // Recycle the bitmap, since its data has been loaded into OpenGL.
        bitmap.recycle();
        // Unbinding keeps later texture calls from changing this texture by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textureHandle[0];
    }

    public static int createTexture(final Bitmap bitmap, boolean needRecycle){
        if (bitmap == null || bitmap.isRecycled()){
            return 0;
        }
        // Create a texture object and bind it.
        int[] texHandles = new int[1];
        GLES20.glGenTextures(1, texHandles, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texHandles[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        // Wrap mode
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        // When needRecycle is false, the caller still owns the Bitmap and must free it.
        if (needRecycle){
            bitmap.recycle();
        }
        return texHandles[0];
    }

    public static int createEmptyTexture(int[] buffer, int width, int height) {
        if (null == buffer || buffer.length == 0) {
            return 0;
        }
        // Create a texture object and bind it.
        int[] texHandles = new int[1];
        GLES20.glGenTextures(1, texHandles, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texHandles[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        // Wrap mode
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Only buffer's length is used, not its contents. The direct buffer starts zero-filled, so
        // the texture starts fully transparent. With length 100, 400 bytes are allocated, enough
        // for width*height up to 400 one-byte GL_ALPHA pixels.
        IntBuffer intBuffer = ByteBuffer.allocateDirect(buffer.length * 4).order(ByteOrder.nativeOrder()).asIntBuffer();

        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, width, height, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, intBuffer);
        return texHandles[0];
    }

    /**
     * @param data   纹理数据
     * @param width  纹理宽度
     * @param height 纹理高度
     * @param format 指定纹理的格式，如GL_RGBA、GL_ALPHA、GL_LUMINANCE等
     */
    public static int createTextureFromBytes(byte[] data, int width, int height, int format) {
        if (data == null || data.length == 0) {
            return -1;
        }
        // Create a texture object and bind it.
        int[] texHandles = new int[1];
        GLES20.glGenTextures(1, texHandles, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texHandles[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        // Wrap mode
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Saves the current unpack alignment, sets it to 1 for the upload, and then restores it. A
        // 3-pixel-wide GL_ALPHA row is 3 bytes, and the default alignment of 4 would make GL
        // expect 4-byte rows.
        int[] unpackAlign = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, unpackAlign, 0);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // data must hold width*height pixels of the given format, tightly packed with no row
        // padding.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data));
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, unpackAlign[0]);
        return texHandles[0];
    }

    public static Bitmap captureFramebuffer(int framebufferId, int width, int height) {
        // Waits for pending rendering so the read below sees finished pixels.
        GLES20.glFinish();
        // Four bytes per RGBA pixel; a 720x1280 read needs 3,686,400 bytes.
        final ByteBuffer mPixelBuf = ByteBuffer.allocateDirect(width * height * 4);
        mPixelBuf.order(ByteOrder.LITTLE_ENDIAN);
        mPixelBuf.rewind();
        mPixelBuf.position(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        // GL reads rows from the bottom up, and copyPixelsFromBuffer keeps that order, so the
        // Bitmap's top row is the framebuffer's bottom row.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mPixelBuf);
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mBitmap.copyPixelsFromBuffer(mPixelBuf);
        mPixelBuf.position(0);
        // Binds the default framebuffer afterwards, not whichever framebuffer was bound before the
        // call.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mBitmap;
    }
    
    public static int deleteTexture(int texure) {
        // Passing NO_TEXTURE skips the GL call, so the method can be called again safely on an
        // already cleared handle.
        if (texure != NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{texure}, 0);
        }

        return NO_TEXTURE;
    }
}
