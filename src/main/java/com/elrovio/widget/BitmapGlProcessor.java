/*
 * Runs a chain of GPU image operations over a Bitmap and returns the result as a new Bitmap. The
 * input is uploaded as a texture and copied into two offscreen framebuffer textures. Each pass or
 * render proxy then reads one side and writes the other, and the side written next is chosen by
 * comparing the texture a step returns with its output texture. applyPasses creates and releases
 * its own EGL context and reads the last written framebuffer back through readFramebuffer, while
 * applyRenderProxies works on RenderTarget pairs and their toBitmap. Each public method returns
 * the input unchanged, and does not recycle it, when it is given no work.
 */
package com.elrovio.widget;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.renvozo.core.NativeBaseClass;
import com.renvozo.core.util.MTEglHelper;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.image.BufferUtils;
import com.renvozo.library.util.Debug.Debug;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public class BitmapGlProcessor {

    /**
     * One GPU step: it reads textureIn (attached to framebufferIn) and may draw into textureOut
     * through frambufferOut, both width by height. It returns the texture that holds its result,
     * and returning textureOut is what makes the caller swap sides for the next step.
     */
    public interface RenderPass {
        int process(int textureIn, int textureOut, int framebufferIn, int frambufferOut, int width, int height);
    }

    static void onPassesSyncEnd() {
        AnrTracer.enter(28629);
        Debug.e("dev", "JNIConfig.trySyncRunNativeMethod end");
        AnrTracer.exit(28629);
    }

    /**
     * Called from SyncEndRunnable.run after the native sync that applyRenderProxies requests; it
     * only logs, with the same message as onPassesSyncEnd.
     */
    static void onProxiesSyncEnd() {
        AnrTracer.enter(28628);
        Debug.e("dev", "JNIConfig.trySyncRunNativeMethod end");
        AnrTracer.exit(28628);
    }

    /**
     * Wraps the one pass in a list and delegates to applyPasses. A null pass returns inputBitmap
     * as it is, and the bitmap is not recycled even when recycleInputBitmap is true.
     */
    public static Bitmap applySingle(Bitmap inputBitmap, RenderPass renderPass, boolean recycleInputBitmap) {
        AnrTracer.enter(28625);
        if (renderPass == null) {
            AnrTracer.exit(28625);
            return inputBitmap;
        }
        List<RenderPass> renderPasses = new ArrayList<>();
        renderPasses.add(renderPass);
        Bitmap result = applyPasses(inputBitmap, renderPasses, recycleInputBitmap);
        AnrTracer.exit(28625);
        return result;
    }

    public static Bitmap applyPasses(Bitmap inputBitmap, List<RenderPass> renderPasses, boolean recycleInputBitmap) {
        AnrTracer.enter(28625);
        // With no passes the input is returned untouched and unrecycled, and no GL context is
        // created. Each return path calls AnrTracer.exit, so enter and exit stay paired.
        if (renderPasses == null || renderPasses.isEmpty()) {
            AnrTracer.exit(28625);
            return inputBitmap;
        }

        // Setup
        final int textureWidth = inputBitmap.getWidth();
        // Width and height are read before the bitmap can be recycled below. They size the
        // context, the framebuffers, the viewport and the readback.
        final int textureHeight = inputBitmap.getHeight();
        try {
            // A failure of the native sync call is only logged, so rendering continues.
            NativeBaseClass.trySyncRunNativeMethod(PassesSyncEndRunnable.INSTANCE);
        } catch (Throwable e) {
            Debug.logThrowable(e);
        }
        MTEglHelper eglHelper = new MTEglHelper();
        // The context has the bitmap's size and is released at the end of this method, so GL
        // objects made here live only for this call.
        eglHelper.createGLContext(textureWidth, textureHeight);
        GlProgram glProgram = new GlProgram(1);
        int[] srcTexture = new int[1];
        srcTexture[0] = TextureHelper.createTexture(inputBitmap, false);
        if (recycleInputBitmap) {
            // Recycling happens only after the pixels have been uploaded into srcTexture, so the
            // bitmap is no longer needed for drawing.
            BitmapUtil.recycleIfValid(inputBitmap);
        }

        int[] dstTexture = new int[2];
        int[] framebuffers = new int[2];
        // Creates two textures of the bitmap size, each attached to one framebuffer; index 0 and
        // index 1 of both arrays belong together.
        BufferUtils.createFramebuffers(framebuffers, dstTexture, textureWidth, textureHeight);

        GLES20.glViewport(0, 0, textureWidth, textureHeight);
        FloatBuffer vertexBuffer = RenderConstants.FULL_VERTEX_BUFFER;
        FloatBuffer textureBuffer = RenderConstants.NORMAL_TEXCOORD_BUFFER;
        int target = GLES20.GL_TEXTURE_2D;
        //render origin on framebuffer 0
        glProgram.draw(vertexBuffer, textureBuffer, srcTexture, target, framebuffers[0], RenderConstants.IDENTITY_MATRIX, RenderConstants.IDENTITY_MATRIX_4X4);
        //render origin on framebuffer 1
        glProgram.draw(vertexBuffer, textureBuffer, srcTexture, target, framebuffers[1], RenderConstants.IDENTITY_MATRIX, RenderConstants.IDENTITY_MATRIX_4X4);

        // ping-pong between the two framebuffers, one pass after another
        int target_texture_index = 1;
        // target_texture_index names the side written next. It starts at 1, so pass 0 reads
        // dstTexture[0] and writes dstTexture[1]. Example with two passes that both return their
        // output: pass 0 writes side 1 and the index flips to 0, then pass 1 reads side 1, writes
        // side 0 and the index flips back to 1. A pass that returns any other texture leaves the
        // index as it is. Because the source was drawn into both framebuffers first, a pass that
        // writes nothing still leaves the original image to read.
        for (int passIndex = 0; passIndex < renderPasses.size(); ++passIndex) {
            RenderPass renderPass = renderPasses.get(passIndex);
            int inTexture = dstTexture[target_texture_index ^ 0x01];
            int outTexture = dstTexture[target_texture_index];
            int inFrameBuffer = framebuffers[target_texture_index ^ 0x01];
            int outFrameBuffer = framebuffers[target_texture_index];
            final int newTexture = renderPass.process(
                    inTexture,
                    outTexture,
                    inFrameBuffer,
                    outFrameBuffer,
                    textureWidth,
                    textureHeight
            );
            //check result texture
            target_texture_index = (newTexture == outTexture) ? target_texture_index ^ 0x01 : target_texture_index;
        }
        // The last written side is index ^ 1. After the two-pass example the index is 1, so
        // framebuffers[0] is read. Readback must happen before the framebuffers and the context
        // are deleted.
        Bitmap lastPassOutBitmap = readFramebuffer(framebuffers[target_texture_index ^ 0x01], textureWidth, textureHeight);

        GLES20.glDeleteTextures(1, new int[]{dstTexture[0]}, 0);
        GLES20.glDeleteTextures(1, new int[]{dstTexture[1]}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffers[0]}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffers[1]}, 0);
        // The context is released last, after the GL deletes, so those deletes still run while the
        // context that owns the objects is current.
        eglHelper.releaseGLContext();
        AnrTracer.exit(28625);
        return lastPassOutBitmap;
    }


    /**
     * Uses the same ping-pong as applyPasses, but each step is a RenderProxy, and each side is a
     * RenderTarget that keeps a texture together with its framebuffer. No EGL context is created
     * or released here. Null or empty proxies return the input unrecycled.
     */
    public static Bitmap applyRenderProxies(Bitmap inputBitmap, List<RenderProxy> renderProxies, boolean recycleInputBitmap) {
        AnrTracer.enter(28626);
        if (renderProxies == null || renderProxies.isEmpty()) {
            AnrTracer.exit(28626);
            return inputBitmap;
        }

        // Setup
        final int textureWidth = inputBitmap.getWidth();
        final int textureHeight = inputBitmap.getHeight();
        try {
            NativeBaseClass.trySyncRunNativeMethod(SyncEndRunnable.INSTANCE);
        } catch (Throwable e) {
            Debug.logThrowable(e);
        }
        new GlProgram(1);
        int srcTexture = TextureHelper.createTexture(inputBitmap, false);

        RenderTarget[] renderTargets = new RenderTarget[2];
        // Both targets are loaded from inputBitmap before it is recycled.
        renderTargets[0] = TextureHelper.loadBitmapTarget(inputBitmap);
        renderTargets[1] = TextureHelper.loadBitmapTarget(inputBitmap);
        if (recycleInputBitmap) {
            BitmapUtil.recycleIfValid(inputBitmap);
        }

        int target_texture_index = 1;
        for (RenderProxy proxy : renderProxies) {
            RenderTarget inTarget = renderTargets[target_texture_index ^ 0x01];
            RenderTarget outTarget = renderTargets[target_texture_index];
            // If the proxy returns outTarget.textureId, the side flips for the next proxy; any
            // other return leaves it, as in applyPasses.
            final int newTexture = proxy.renderToTexture2(
                    inTarget.framebufferId,
                    outTarget.framebufferId,
                    inTarget.textureId,
                    outTarget.textureId,
                    textureWidth,
                    textureHeight,
                    true
            );
            //check result texture
            target_texture_index = (newTexture == outTarget.textureId) ? target_texture_index ^ 0x01 : target_texture_index;
        }
        // As in applyPasses, the side at index ^ 1 is the one last written. Here it is turned into
        // a Bitmap with RenderTarget.toBitmap before the GL objects are deleted.
        Bitmap newBitmap = renderTargets[target_texture_index ^ 0x01].toBitmap();

        GLES20.glDeleteTextures(1, new int[]{srcTexture}, 0);
        GLES20.glDeleteTextures(2, new int[]{renderTargets[0].textureId, renderTargets[1].textureId}, 0);
        GLES20.glDeleteFramebuffers(2, new int[]{renderTargets[0].framebufferId, renderTargets[1].framebufferId}, 0);

        AnrTracer.exit(28626);
        return newBitmap;
    }

    /**
     * Reads back the whole w by h area of the framebuffer as RGBA bytes into an ARGB_8888 Bitmap.
     * The buffer holds 4 bytes per pixel, so 100 by 50 needs 20000 bytes.
     */
    private static Bitmap readFramebuffer(int framebuffer, int w, int h) {
        AnrTracer.enter(28627);
        // glFinish waits for all queued drawing to complete before the pixels are read.
        GLES20.glFinish();
        ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(w * h * 4);
        pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);
        pixelBuffer.rewind();
        pixelBuffer.position(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        // Binding the framebuffer first makes glReadPixels read from it rather than from whatever
        // framebuffer was bound before.
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        output.copyPixelsFromBuffer(pixelBuffer);
        pixelBuffer.position(0);
        AnrTracer.exit(28627);
        return output;
    }
}
