/*
 * Camera renderer whose beauty stage copies each input frame into an offscreen texture while
 * passing the input on unchanged, so PicInPicPreview can draw that copy through getTexture. The
 * texture, its framebuffer and a filter are built lazily inside BeautyRenderer.b and freed by
 * releaseResources, which both O() and PicInPicPreview.V call. width and height remember the size
 * the resources were built for, so a size change triggers a rebuild.
 */
package com.elrovio.camera.montage;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.camera.render.BaseCameraRenderer;
import com.renvozo.library.util.Debug.Debug;

public class PicInPicRenderer extends BaseCameraRenderer {

    private static final String TAG = "PicInPicRenderer";

    @Nullable
    private com.renvozo.library.n.a.i_2 filter;

    @Nullable
    private FrameCallback listener;

    private final BeautyRenderer beautyRenderer = new BeautyRenderer();

    private int texture = 0;
    private int framebuffer = 0;
    private int width = 0, height = 0;
    private volatile boolean ready2 = false;
    private volatile boolean hasListener = false;

    @Override
    public com.renvozo.library.n.a.m.c_2.b v1() {
        return beautyRenderer;
    }

    public PicInPicRenderer(Context context, com.renvozo.library.n.a.o.e_2 renderEngine, boolean reuseGLEnv) {
        super(context, renderEngine, reuseGLEnv);
    }

    @Override
    public void O() {
        super.O();
        releaseResources();
    }

    public int getTexture() {
        return texture;
    }

    /**
     * Each step checks for zero or null first, so a repeated call does nothing. Zeroing width and
     * height makes the next b() call rebuild.
     */
    public void releaseResources() {
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = 0;
        }
        if (framebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            framebuffer = 0;
        }
        if (filter != null) {
            filter.b();
            filter = null;
        }
        width = height = 0;
    }

    /**
     * While ready2 is set, every b() call rebuilds the offscreen resources. Nothing in this class
     * clears the flag again.
     */
    public void setReady() {
        ready2 = true;
    }

    public void setListener(FrameCallback listener) {
        hasListener = true;
        this.listener = listener;
    }

    public interface FrameCallback {
        void onFrame(Bitmap bitmap);
    }

    public final class BeautyRenderer implements com.renvozo.library.n.a.m.c_2.b {

        @NonNull
        @Override
        public String a() {
            return "MTBeautyRenderer";
        }

        @Override
        public int b(int frameBufferId, int step, int inputTextureId, int inputCustomTextureId, int viewWidth, int viewHeight) {
            if (!f()) {
                return inputTextureId;
            }
            final int[] tmp = new int[1];
            // Rebuild the offscreen texture and framebuffer when missing, resized or requested
            if (texture == 0 || framebuffer == 0 || width != viewWidth || height != viewHeight || ready2) {
                // For example, if the resources were built at 720x1280, a call at 1080x1920 frees
                // the old pair and builds a new one at the new size.
                releaseResources();
                width = viewWidth;
                height = viewHeight;
                // c_2.c fills tmp[0] with the new texture id, which is then attached as the
                // framebuffer's color target.
                com.renvozo.library.n.c.c_2.c(tmp, width, height);
                texture = tmp[0];
                tmp[0] = 0;
                GLES20.glGenFramebuffers(1, tmp, 0);
                framebuffer = tmp[0];
                tmp[0] = 0;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
                // If the framebuffer is incomplete, the texture and framebuffer stay allocated but
                // filter stays null. Later calls at the same size then pass frames through
                // uncopied until the size changes or ready2 forces a rebuild.
                if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                    Debug.n(TAG, TAG + " bind fbo error");
                    return inputTextureId;
                }
                filter = new com.renvozo.library.n.a.i_2(1);
            }
            tmp[0] = inputTextureId;
            if (filter == null)
                return inputTextureId;
            // Draws the input texture into the offscreen framebuffer with c_2.r coordinates,
            // filling the texture that the preview reads.
            filter.a(com.renvozo.library.n.a.c_2.d, com.renvozo.library.n.a.c_2.e, tmp, GLES20.GL_TEXTURE_2D, framebuffer, com.renvozo.library.n.a.c_2.i, com.renvozo.library.n.a.c_2.r);
            return inputTextureId;
        }

        @NonNull
        @Override
        public String getCurrentTag() {
            return "MTBeautyRenderer";
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @NonNull
        @Override
        public String toString() {
            return "MTBeautyRenderer";
        }
    }
}
