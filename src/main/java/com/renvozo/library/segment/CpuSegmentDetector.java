/*
 * Runs realtime segmentation on the CPU for each frame through MTRealtimeSegmentCPU. The entry
 * point depends on the frame layout: locked snapshots carry RGBA data in a direct or heap
 * ByteBuffer, and all others carry NV21 bytes. When the snapshot is flipped, a lazily created
 * inner FrameBuffer owns an extra texture and framebuffer. The segmentor gets that extra texture
 * instead of the input's own, and afterwards the extra texture is drawn back into the input
 * texture through the framebuffer. Every GL call here, including those in release, needs the GL
 * context current on the calling thread.
 */
package com.renvozo.library.segment;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.renvozo.core.realtimesegment.MTRealtimeSegmentCPU;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.image.BufferUtils;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

final class CpuSegmentDetector implements RenderListener {
    private static final String TAG = "CpuSegmentDetector";
    /**
     * Created once in the constructor and freed only in release().
     */
    private final MTRealtimeSegmentCPU segmentor;

    /**
     * Owns one RGBA texture sized to the input, one framebuffer object and a GlProgram. The
     * framebuffer's color attachment is the texture passed to attachInput, not outputTexture, so
     * drawing into framebufferId overwrites the caller's input texture. Ids of 0 mean "not
     * allocated".
     */
    private class FrameBuffer {
        private int framebufferId = 0;
        private int inputTexture = 0;
        /**
         * Caches the texture currently attached to framebufferId so that attaching the same
         * texture again is skipped.
         */
        private int outputTexture = 0;
        //TEXTURE数组
        private final int[] textureIds = new int[1];
        //顶点数组
        private final float[] vertexCoords = new float[8];
        /**
         * Built on the first draw from vertexCoords, then overwritten in place on every later
         * draw.
         */
        private FloatBuffer vertexBuffer;
        private GlProgram drawer;
        /**
         * Size of outputTexture; also the viewport used when drawing.
         */
        private int width = 0;
        private int height = 0;

        /**
         * Must run before drawRectWithRotation on each flipped frame: it makes sure outputTexture
         * and framebufferId exist at the given size and that the given texture is attached to the
         * framebuffer.
         */
        public void attachInput(int texture, int width, int height) {
            AnrTracer.recordEnter(43705);
            if (drawer == null) {
                drawer = new GlProgram(1);
            }
            int pre_framebufferId = framebufferId;
            int pre_outputTexture = outputTexture;
            // Reallocates on the first call or on any size change. For example, a first call at
            // 1280x720 allocates, a repeat at 1280x720 with the same texture does nothing here,
            // and a call at 720x1280 deletes and recreates both objects.
            if (pre_outputTexture == 0 || this.width != width || this.height != height) {
                this.width = width;
                this.height = height;
                if (pre_outputTexture != 0) {
                    GLES20.glDeleteTextures(1, new int[]{pre_outputTexture}, 0);
                    pre_outputTexture = 0;
                }
                if (pre_framebufferId != 0) {
                    GLES20.glDeleteFramebuffers(1, new int[]{pre_framebufferId}, 0);
                    pre_framebufferId = 0;
                }
                this.width = width;
                this.height = height;
                int[] gl_textures = new int[1];
                GLES20.glGenTextures(gl_textures.length, gl_textures, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, gl_textures[0]);
                //设置伸缩的效果
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                //如果放大和缩小的时候，处理的就是线性效果！
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                // Storage is allocated with null data, so the texture's contents are undefined
                // until something renders into it.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                        this.width, this.height,
                        0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                pre_outputTexture = gl_textures[0];
                int[] framebuffers = new int[1];
                GLES20.glGenFramebuffers(1, framebuffers, 0);
                pre_framebufferId = framebuffers[0];
                framebufferId = pre_framebufferId;
                outputTexture = pre_outputTexture;
                // Zeroing the cache forces the new framebuffer to get an attachment below, even
                // when the caller passes the same texture id as before.
                inputTexture = 0;
            }
            int pre_inputTexture = inputTexture;
            if (pre_inputTexture != texture) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, texture, 0);
                final int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
                // An incomplete status is only logged, and only when CameraLog2 is enabled.
                // inputTexture is still updated, so the attachment is not retried for the same
                // texture.
                if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.d(TAG, "initFBO failed, status: " + status);
                    }
                }
                inputTexture = texture;
            }
            AnrTracer.recordExit(43705);
        }

        /**
         * Fills four x,y pairs from cropRect and passes them to the draw as the second coordinate
         * buffer, next to RenderConstants.FULL_VERTEX_BUFFER. At 90 or 270 the pairs are
         * (left,top), (right,top), (left,bottom), (right,bottom). At any other rotation x and y
         * swap; for example, left 0.1, top 0.2, right 0.9, bottom 0.8 gives 0.2,0.1 0.8,0.1
         * 0.2,0.9 0.8,0.9.
         */
        private void drawRectWithRotation(int rotation, RectF cropRect) {
            AnrTracer.recordEnter(43706);
            if (rotation == 90 || 270 == rotation) {
                vertexCoords[0] = cropRect.left;
                vertexCoords[1] = cropRect.top;
                vertexCoords[2] = cropRect.right;
                vertexCoords[3] = cropRect.top;
                vertexCoords[4] = cropRect.left;
                vertexCoords[5] = cropRect.bottom;
                vertexCoords[6] = cropRect.right;
                vertexCoords[7] = cropRect.bottom;
            } else {
                vertexCoords[0] = cropRect.top;
                vertexCoords[1] = cropRect.left;
                vertexCoords[2] = cropRect.bottom;
                vertexCoords[3] = cropRect.left;
                vertexCoords[4] = cropRect.top;
                vertexCoords[5] = cropRect.right;
                vertexCoords[6] = cropRect.bottom;
                vertexCoords[7] = cropRect.right;
            }
            if (vertexBuffer == null) {
                vertexBuffer = BufferUtils.createFloatBuffer(vertexCoords);
            } else {
                // Clearing and then rewinding after the put makes the draw read all eight floats
                // from index 0.
                vertexBuffer.clear();
                vertexBuffer.position(0);
                vertexBuffer.put(vertexCoords);
                vertexBuffer.position(0);
            }
            // outputTexture is handed over as the texture array, and framebufferId, which holds
            // the input texture, is the draw target.
            textureIds[0] = outputTexture;
            GLES20.glViewport(0, 0, width, height);
            drawer.draw(RenderConstants.FULL_VERTEX_BUFFER,
                    vertexBuffer,
                    textureIds,
                    GLES20.GL_TEXTURE_2D,
                    framebufferId,
                    RenderConstants.IDENTITY_MATRIX, RenderConstants.IDENTITY_MATRIX_4X4);
            AnrTracer.recordExit(43706);
        }

        /**
         * Resets the ids to 0, so a later attachInput on this object would allocate fresh ones.
         * vertexBuffer is kept because it is ordinary memory, not a GL object.
         */
        private void releaseGlResources() {
            AnrTracer.recordEnter(43707);
            if (framebufferId != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
                framebufferId = 0;
            }
            if (outputTexture != 0) {
                textureIds[0] = outputTexture;
                GLES20.glDeleteTextures(1, textureIds, 0);
                outputTexture = 0;
            }
            if (drawer != null) {
                drawer.release();
                drawer = null;
            }
            AnrTracer.recordExit(43707);
        }
    }

    CpuSegmentDetector(AssetManager assetManager, String modelPath, Context context) {
        segmentor = new MTRealtimeSegmentCPU(modelPath, assetManager, context);
    }

    /**
     * Null until the first flipped frame, and null again after release.
     */
    private FrameBuffer frameBuffer;

    /**
     * Uses snapshot.rotation for the draw-back, while the rotation parameter goes to the
     * segmentor.
     */
    @Override
    public void detect(FrameSnapshot snapshot, Framebuffer inputBuffer, boolean matrixFlipped, boolean yFlipped, int rotation, float translationX, float translationY) {
        AnrTracer.recordEnter(43703);
        final boolean flipped = snapshot.flipped;
        // The attach happens before the locked and buffer checks. A flipped frame whose buffer is
        // null is therefore attached but never drawn back.
        if (flipped) {
            if (frameBuffer == null) {
                frameBuffer = new FrameBuffer();
            }
            frameBuffer.attachInput(inputBuffer.getTexture().getTextureId(),
                    inputBuffer.getTextureWidth(),
                    inputBuffer.getTextureHeight());
        }
        final int origRotation = snapshot.rotation;
        if (snapshot.locked) {
            // arrayInfo.width is passed as both of the stride arguments that follow
            // arrayInfo.bytes in each RGBA call.
            final int stride = snapshot.arrayInfo.width;
            final ByteBuffer buffer = snapshot.bufferInfo.buffer;
            // Returns without segmenting, and without any draw-back for flipped frames.
            if (buffer == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.d(TAG, "rgbaData is null, please check data");
                }
                AnrTracer.recordExit(43703);
                return;
            }
            if (flipped) {
                // frameBuffer is non-null here because the flipped branch above created it.
                int glfboTexture = frameBuffer.outputTexture;
                // Direct buffers go to RunWithRgbaBuffer as they are. Heap buffers go to
                // RunWithRGBA through their backing array.
                if (buffer.isDirect()) {
                    segmentor.RunWithRgbaBuffer(
                            snapshot.bufferInfo.buffer,
                            snapshot.bufferInfo.stride,
                            snapshot.bufferInfo.width,
                            snapshot.bufferInfo.height,
                            snapshot.arrayInfo.bytes,
                            stride,
                            stride,
                            snapshot.bufferInfo.count,
                            true,
                            glfboTexture,
                            inputBuffer.getTextureWidth(),
                            inputBuffer.getTextureHeight(),
                            yFlipped,
                            rotation,
                            translationX,
                            translationY);
                } else {
                    segmentor.RunWithRGBA(buffer.array(),
                            snapshot.bufferInfo.stride,
                            snapshot.bufferInfo.width, snapshot.bufferInfo.height,
                            snapshot.arrayInfo.bytes,
                            stride,
                            stride,
                            snapshot.bufferInfo.count,
                            true,
                            glfboTexture,
                            inputBuffer.getTextureWidth(),
                            inputBuffer.getTextureHeight(),
                            yFlipped,
                            rotation,
                            translationX,
                            translationY);
                }
                // The draw-back runs only after the segmentor call has returned, so it reads
                // outputTexture as the segmentor left it.
                frameBuffer.drawRectWithRotation(origRotation, snapshot.cropRect);
            } else if (buffer.isDirect()) {
                // In the unflipped paths the segmentor gets the input buffer's own texture, and
                // nothing is drawn afterwards.
                segmentor.RunWithRgbaBuffer(
                        snapshot.bufferInfo.buffer,
                        snapshot.bufferInfo.stride,
                        snapshot.bufferInfo.width,
                        snapshot.bufferInfo.height,
                        snapshot.arrayInfo.bytes,
                        stride,
                        stride,
                        snapshot.bufferInfo.count,
                        true,
                        inputBuffer.getTexture().getTextureId(),
                        inputBuffer.getTextureWidth(),
                        inputBuffer.getTextureHeight(),
                        yFlipped,
                        rotation,
                        translationX,
                        translationY);
            } else {
                segmentor.RunWithRGBA(buffer.array(),
                        snapshot.bufferInfo.stride,
                        snapshot.bufferInfo.width, snapshot.bufferInfo.height,
                        snapshot.arrayInfo.bytes,
                        stride,
                        stride,
                        snapshot.bufferInfo.count,
                        true,
                        inputBuffer.getTexture().getTextureId(),
                        inputBuffer.getTextureWidth(),
                        inputBuffer.getTextureHeight(),
                        yFlipped,
                        rotation,
                        translationX,
                        translationY);
            }
        } else {
            // In the NV21 path arrayInfo.width fills all three stride-like arguments, followed by
            // arrayInfo.height. The flipped FrameBuffer is not drawn in this branch.
            final int stride = snapshot.arrayInfo.width;
            segmentor.RunWithNV21(snapshot.arrayInfo.bytes,
                    stride, stride, stride, snapshot.arrayInfo.height,
                    snapshot.arrayInfo.count,
                    true,
                    inputBuffer.getTexture().getTextureId(),
                    inputBuffer.getTextureWidth(),
                    inputBuffer.getTextureHeight(),
                    yFlipped,
                    rotation,
                    translationX,
                    translationY);
        }
        AnrTracer.recordExit(43703);
    }

    @Override
    public void release() {
        AnrTracer.recordEnter(43704);
        // GL objects are freed before the segmentor, and the reference is cleared so a later
        // flipped frame would build a new FrameBuffer.
        if (frameBuffer != null) {
            frameBuffer.releaseGlResources();
            frameBuffer = null;
        }
        segmentor.release();
        AnrTracer.recordExit(43704);
    }
}
