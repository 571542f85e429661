/*
 * Feeds ARCore camera frames into the render pipeline through one external OES texture. onPrepare
 * allocates the texture and posts a task that calls finishStop. finishStop hands the texture,
 * rotation index, preview size and vertex buffer to the ArCoreCamera.FrameListener. When that
 * listener reports code 0 through frameCallback, frame handling is triggered and onDraw posts the
 * next task, so each successful frame schedules the following one. packRenderParamInfo describes
 * the texture to later stages, and setFrameListener and setStopping pass the stopping flag on
 * through onTrackingChanged.
 */
package com.renvozo.library.arcore.input;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.render.core.Viewport;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.camera.pipeline.AbstractFrameRenderer;
import com.renvozo.library.image.BufferUtils;
import com.renvozo.library.image.BufferUtils2;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameRecord;
import com.renvozo.library.renderarch.arch.data.frame.state.TextureData;

import java.nio.FloatBuffer;

public class ARCoreCameraInput extends AbstractFrameRenderer {
    /**
     * Sized to the full-screen vertex array. The same buffer object is given to the listener in
     * finishStop and published as data.buffer.
     */
    private FloatBuffer vertexBuffer = BufferUtils2.createFloatBuffer(RenderConstants.FULL_VERTICES.length, null);
    private ArCoreCamera.FrameListener frameListener;
    private int[] textureIds;
    /**
     * A non-zero code reports the message as an event and ends the loop, because onDraw is not
     * called. Code 0 marks the frame for handling and requests the next one.
     */
    private FrameCallback frameCallback = new FrameCallback() {
        @Override
        public void onFrameResult(int code, String msg) {
            AnrTracer.enter(43266);
            if (code != 0) {
                notifyEvent(code, null, "handle one frame fail when update frame from arCore,reason:" + msg);
            } else {
                getRenderState().triggerFrameHandling();
                onDraw();
            }
            AnrTracer.exit(43266);
        }
    };

    public ARCoreCameraInput(EngineController session, int id) {
        super(session, id);
    }

    /**
     * Static entry point for both posted tasks; it only forwards to the private finishStop.
     */
    static void runProcessFrame(ARCoreCameraInput input) {
        AnrTracer.enter(43089);
        input.finishStop();
        AnrTracer.exit(43089);
    }

    @Override
    protected void onPrepare() {
        AnrTracer.enter(43081);
        super.onPrepare();
        // One slot, holding a single OES texture id that onStop deletes again.
        textureIds = new int[1];
        getRenderState().setCachedSize(0, 0);
        BufferUtils.initTextureOes(textureIds);
        // Starts the frame loop once; every later iteration is posted from onDraw.
        postAction(new ProcessFrameTask(this, NamedRunnable.ARCORE_RUN_PREPARE_TAG));
        AnrTracer.exit(43081);
    }

    @Override
    protected void onStop() {
        AnrTracer.enter(43086);
        GLES20.glDeleteTextures(1, textureIds, 0);
        super.onStop();
        AnrTracer.exit(43086);
    }

    @Override
    public void onDraw() {
        AnrTracer.enter(43082);
        // Work is scheduled only for a prepared input that is not stopping. Otherwise the request
        // is dropped and logged only when CameraLog2 is enabled.
        if (state.equals("STATE_PREPARE_FINISH") && !stopping) {
            postAction(new ProcessFrameOnResumeTask(this, NamedRunnable.ARCORE_FRAME_TAG));
            AnrTracer.exit(43082);
            return;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("MTCameraARCoreInput", "handleFrameAvailable return .state:" + state + ",mIsStopping:" + stopping);
        }
        AnrTracer.exit(43082);
    }

    @Override
    protected void packRenderParamInfo(FrameContext frame) {
        AnrTracer.enter(43083);
        super.packRenderParamInfo(frame);
        FrameRecord record = frame.record;
        TextureData data = record.texture;
        Viewport params = data.params;
        params.x = 0;
        params.y = 0;
        FrameSize previous = data.previous;
        params.width = previous.width;
        params.height = previous.height;
        // record.height is used as the device orientation here. For example, 0 selects
        // ROTATE_90_MATRIX through ARCoreRotationUtils, while the texture transform is
        // MIRROR_Y_MATRIX for every angle.
        int deviceOrientation = record.height;
        data.coords = ARCoreRotationUtils.getIdentityMatrix(deviceOrientation);
        data.matrix = ARCoreRotationUtils.getVertexCoords(deviceOrientation);
        data.transform = ARCoreRotationUtils.getTexCoords(deviceOrientation);
        data.buffer = vertexBuffer;
        data.vertices = RenderConstants.IDENTITY_MATRIX_4X4;
        data.count = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        data.ids = textureIds;
        // Milliseconds are multiplied by 1,000,000, so 1,500 ms becomes 1,500,000,000, a
        // nanosecond-scale stamp.
        data.version = System.currentTimeMillis() * 1000000L;
        data.enabled = false;
        AnrTracer.exit(43083);
    }

    public void setFrameListener(ArCoreCamera.FrameListener frameListener) {
        AnrTracer.enter(43084);
        this.frameListener = frameListener;
        // A listener set late learns the current stopping flag at once; passing null only clears
        // the field.
        if (frameListener != null) {
            frameListener.onTrackingChanged(stopping);
        }
        AnrTracer.exit(43084);
    }

    /**
     * Processes one frame. For a prepared input that is not stopping, it clears color and depth
     * and then hands the frame to the listener. If no listener is set yet, it reports -1 with the
     * session hint instead, and every other state also reports -1.
     */
    @GlThreadOnly
    private void finishStop() {
        AnrTracer.enter(43085);
        if (state.equals("STATE_PREPARE_FINISH") && !stopping) {
            String message = "ArCoreInput is prepared but mFrameRequestListener is null,plz check if arCore session is created";
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            if (frameListener != null) {
                getRenderState().resetCameraInput();
                int width = getRenderState().getPreviewWidth();
                int height = getRenderState().getPreviewHeight();
                // Orientation in degrees, mapped by toRotationIndex: 0 gives 1, 270 gives 2, 180
                // gives 3, and anything else gives 0.
                int deviceOrientation = getRenderState().getActivityOrientation();

                int rotation = ARCoreRotationUtils.toRotationIndex(deviceOrientation);
                frameListener.onFrame(textureIds, rotation, width, height, vertexBuffer, frameCallback);
            } else {
                notifyEvent(-1, null, message);
            }
        } else {
            String message = "handleFrameAvailable return .state:" + state + ",mIsStopping:" + stopping;
            notifyEvent(-1, null, message);
        }
        AnrTracer.exit(43085);
    }

    @Override
    public String getName2() {
        AnrTracer.enter(43088);
        AnrTracer.exit(43088);
        return "MTCameraARCoreInput";
    }

    @Override
    public void setStopping(boolean isStopping) {
        AnrTracer.enter(43087);
        super.setStopping(isStopping);
        if (frameListener != null) {
            frameListener.onTrackingChanged(stopping);
        }
        AnrTracer.exit(43087);
    }

    public interface FrameCallback {
        void onFrameResult(int code, String msg);

    }
}
