/*
 * Feeds camera frames into the render pipeline through an OES texture wrapped in a SurfaceTexture.
 * Preparing the engine creates the texture and tells registered SurfaceTextureListeners about it.
 * Stopping first tells them it is about to be released, then releases it and deletes the GL
 * texture. Each frame the SurfaceTexture signals becomes a RenderThreadTask posted to the render
 * thread, which triggers frame handling. onPrepareFrame then hands the frame to FrameDataListeners
 * and latches the new image and its transform, and packRenderParamInfo copies the texture id,
 * matrix, timestamp and rotation choice into the frame record. The listener list is guarded by its
 * own monitor.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.camera.pipeline.AbstractFrameRenderer;
import com.renvozo.library.camera.pipeline.PhotoCapture;
import com.renvozo.library.render.core.CaptureConfig;
import com.renvozo.library.renderarch.arch.data.frame.RenderParams;
import com.renvozo.library.lifecycle.RenderLifecycle.LifecycleListener;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.image.BufferUtils;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameRecord;
import com.renvozo.library.renderarch.arch.data.frame.state.TextureData;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头视频流输入渲染器
 */
public class CameraInputEngine extends AbstractFrameRenderer {
    /**
     * Returned by getName2 and used as the log tag.
     */
    private static final String TAG = "MTCameraInputEngine";

    /**
     * Holds the single OES texture id made when the SurfaceTexture is created; the array itself is
     * placed in each frame's texture data.
     */
    private int[] textureIds;
    /**
     * A 4x4 matrix that finishStop fills from SurfaceTexture.getTransformMatrix; every packed
     * frame shares this same array, so it reflects the most recently latched image.
     */
    private float[] transformMatrix = new float[16];
    /**
     * Volatile so a reader on another thread sees the latest creation or release; it is null
     * before prepare and after stop.
     */
    private volatile SurfaceTexture surfaceTexture;
    /**
     * Listeners told when the SurfaceTexture is created or is about to be released; every access
     * holds this list's monitor.
     */
    private final List<SurfaceTextureListener> surfaceTextureListeners;
    private boolean fpsMonitorEnabled;
    private boolean asyncInput = true;
    private RenderParams renderParams;

    @Override
    protected void onPrepare() {
        AnrTracer.start(44541);
        super.onPrepare();
        // Despite its name, notifyStopped creates the OES texture and SurfaceTexture when none
        // exists and announces them to the listeners.
        notifyStopped();
        AnrTracer.end(44541);
    }

    /**
     * Of the base class's listeners, only those that implement this interface get each frame's
     * context in onPrepareFrame, and they get it before the image is latched.
     */
    public interface FrameDataListener extends LifecycleListener {
        @GlThreadOnly
        void onFrameData(FrameContext frameContext);
    }

    public interface SurfaceTextureListener {
        /**
         * @param surfaceTexture created SurfaceTexture
         */
        @GlThreadOnly
        void onSurfaceTextureCreated(SurfaceTexture surfaceTexture);

        /**
         * the surface texture is going to be released.
         */
        @GlThreadOnly
        void onSurfaceTextureReleased();
    }

    public CameraInputEngine(EngineController engineController, int index) {
        super(engineController, index);
        surfaceTextureListeners = new ArrayList<>();
    }

    /**
     * Gives the tasks of this package access to the render state.
     */
    static AbstractFrameRenderer.RenderStateAccessor getRenderHelper(CameraInputEngine engine) {
        AnrTracer.start(44553);
        AbstractFrameRenderer.RenderStateAccessor renderState = engine.getRenderState();
        AnrTracer.end(44553);
        return renderState;
    }

    @Override
    public String getName2() {
        AnrTracer.start(44553);
        AnrTracer.end(44553);
        return TAG;
    }

    @Override
    public void stop() {
        AnrTracer.start(44537);
        super.stop();
        AnrTracer.end(44537);
    }

    @Override
    public void stopWithCallback(Runnable callback) {
        AnrTracer.start(44538);
        super.stopWithCallback(callback);
        AnrTracer.end(44538);
    }

    @Override
    public void prepare() {
        AnrTracer.start(44539);
        super.prepare();
        AnrTracer.end(44539);
    }

    @Override
    public void prepareWithCallback(Runnable callback) {
        AnrTracer.start(44540);
        super.prepareWithCallback(callback);
        AnrTracer.end(44540);
    }

    @Override
    protected void onStop() {
        AnrTracer.start(44542);
        super.onStop();
        // Despite its name, handleFrameAvailable releases the SurfaceTexture and its GL texture
        // after the base stop, so the next prepare creates fresh ones.
        handleFrameAvailable();
        AnrTracer.end(44542);
    }

    @GlThreadOnly
    private void notifyStopped() {
        AnrTracer.start(44547);
        if (CameraLog2.isLoggable()) {
            CameraLog2.debug(TAG, "[LifeCycle] initSurfaceTexture");
        }
        // Resets the cached size to 0 by 0 on every prepare, even when the texture already exists.
        getRenderState().setCachedSize(0, 0);
        // The texture is created only when none exists, so a second prepare without a stop keeps
        // the current texture, and listeners do not hear a second creation.
        if (surfaceTexture == null) {
            textureIds = new int[1];
            BufferUtils.initTextureOes(textureIds);
            surfaceTexture = new SurfaceTexture(textureIds[0]);
            // Each new texture gets a fresh FrameAvailableListener, so the first-frame trace fires
            // once for every SurfaceTexture created.
            surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener());
            // Listeners are called while the list's monitor is held, so adding or removing a
            // listener from another thread waits until this loop ends.
            synchronized (surfaceTextureListeners) {
                if (!surfaceTextureListeners.isEmpty()) {
                    if (CameraLog2.isLoggable()) {
                        CameraLog2.debug(TAG, "surfaceTextureCreated");
                    }
                    int size = surfaceTextureListeners.size();
                    for (int i = 0; i < size; i++) {
                        final SurfaceTextureListener listener = surfaceTextureListeners.get(i);
                        listener.onSurfaceTextureCreated(surfaceTexture);
                    }
                }
            }
        }
        AnrTracer.end(44547);
    }

    @Override
    public void onDraw() {
        AnrTracer.start(44543);
        // No drawing happens here; the call only posts a RenderThreadTask through tryPostAction,
        // so frame handling runs on the render thread.
        tryPostAction(new RenderThreadTask(this, NamedRunnable.CAMERA_FRAME_TAG));
        AnrTracer.end(44543);
    }

    @Override
    protected void onPrepareFrame(FrameContext frameContext) {
        AnrTracer.start(44544);
        // Listeners run before finishStop, so they get the frame context before the texture
        // content and the transform are updated.
        List listeners = getListeners();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            if (listeners.get(i) instanceof FrameDataListener) {
                ((FrameDataListener) listeners.get(i)).onFrameData(frameContext);
            }
        }
        finishStop();
        AnrTracer.end(44544);
    }

    @Override
    protected void packRenderParamInfo(FrameContext previousRenderParam) {
        AnrTracer.start(44545);
        super.packRenderParamInfo(previousRenderParam);
        // Fills the frame's texture slot; vertices and coords are both assigned the live
        // transformMatrix array itself, not a copy.
        TextureData cameraTexture = previousRenderParam.record.texture;
        cameraTexture.vertices = transformMatrix;
        cameraTexture.coords = transformMatrix;
        cameraTexture.count = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        cameraTexture.ids = textureIds;
        // Reads the volatile field once, so a concurrent release cannot null it between the check
        // and the use.
        SurfaceTexture currentSurfaceTexture = surfaceTexture;
        if (currentSurfaceTexture != null) {
            cameraTexture.version = currentSurfaceTexture.getTimestamp();
        }
        // A negative timestamp is replaced by wall-clock milliseconds times 1,000,000; for
        // example, 1,700 ms becomes 1,700,000,000.
        if (cameraTexture.version < 0) {
            cameraTexture.version = System.currentTimeMillis() * 1000000;
        }
        FrameRecord frameRecord = previousRenderParam.record;
        // When record.height is 0 or 180, enabled is true for a previous frame taller than wide;
        // otherwise it is true for one wider than tall. Example: with height 90 and a previous
        // size of 1280x720, enabled is true and the 90-degree matrix is chosen; with height 0 and
        // the same size, enabled is false and identity is chosen.
        if (frameRecord.height == 180 || frameRecord.height == 0) {
            cameraTexture.enabled = previousRenderParam.record.texture.previous.width < previousRenderParam.record.texture.previous.height;
        } else {
            cameraTexture.enabled = previousRenderParam.record.texture.previous.width > previousRenderParam.record.texture.previous.height;
        }
        previousRenderParam.record.texture.matrix = getTextureMatrix(cameraTexture.enabled);
        AnrTracer.end(44545);
    }

    /**
     * Latches the most recent camera image into the OES texture and reads its transform. A
     * RuntimeException from updateTexImage is printed and swallowed, and the matrix is still read
     * afterward. Nothing happens when no SurfaceTexture exists.
     */
    @GlThreadOnly
    public void finishStop() {
        AnrTracer.start(44549);
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            surfaceTexture.getTransformMatrix(transformMatrix);
        }
        AnrTracer.end(44549);
    }

    /**
     * Despite its name, this tears down the SurfaceTexture. Listeners hear
     * onSurfaceTextureReleased while it is still valid; then it is released, nulled and its GL
     * texture deleted. A second call does nothing because the field is then null.
     */
    @GlThreadOnly
    private void handleFrameAvailable() {
        AnrTracer.start(44548);
        if (CameraLog2.isLoggable()) {
            CameraLog2.debug(TAG, "deleteSurfaceTexture");
        }
        if (surfaceTexture != null) {
            synchronized (surfaceTextureListeners) {
                if (!surfaceTextureListeners.isEmpty()) {
                    int size = surfaceTextureListeners.size();
                    for (int i = 0; i < size; i++) {
                        final SurfaceTextureListener listener = surfaceTextureListeners.get(i);
                        listener.onSurfaceTextureReleased();
                    }
                }
            }
            surfaceTexture.release();
            surfaceTexture = null;
            GLES20.glDeleteTextures(1, textureIds, 0);
        }
        AnrTracer.end(44548);
    }

    /**
     * Posts a texture update to the render handler.
     */
    public void notifyAlreadyPrepared() {
        AnrTracer.start(44550);
        // Runs finishStop later on the engine handler's thread, outside the per-frame path.
        engineProvider.getHandler().post(new TextureUpdateTask(this, NamedRunnable.UPDATE_TEX_TAG));
        AnrTracer.end(44550);
    }

    /**
     * 增加 surfaceTexture 创建的监听器
     *
     * @param surfaceTextureListener the listener.
     */
    public void addSurfaceTextureListener(SurfaceTextureListener surfaceTextureListener) {
        AnrTracer.start(44551);
        if (CameraLog2.isLoggable()) {
            CameraLog2.debug(TAG, "addSurfaceTextureListener");
        }
        // A duplicate listener is ignored. A new listener hears about an existing SurfaceTexture
        // at once, so registering after prepare still delivers the created callback.
        synchronized (surfaceTextureListeners) {
            if (surfaceTextureListeners.contains(surfaceTextureListener)) {
                if (CameraLog2.isLoggable()) {
                    CameraLog2.debug(TAG, "stListener is exist, ignore.");
                }
            } else {
                surfaceTextureListeners.add(surfaceTextureListener);
                if (surfaceTexture != null) {
                    surfaceTextureListener.onSurfaceTextureCreated(surfaceTexture);
                }
            }
        }
        AnrTracer.end(44551);
    }

    public void setFpsMonitorEnabled(boolean enabled) {
        fpsMonitorEnabled = enabled;
    }

    public void setAsyncInput(boolean asyncInput) {
        this.asyncInput = asyncInput;
    }

    /** The id of the camera's stream, which each frame carries (the consumer takes only its current stream's frames). */
    public void setInputRotation(int streamId) {
        setStreamDataId(streamId);
    }

    public void setRenderParams(RenderParams params) {
        renderParams = params;
    }

    /**
     * Requests the capture of the next frame: frame's listener gets the picture, originalFrame's
     * listener the second one; a null config size means the current surface texture size.
     */
    public void onCapture(PhotoCapture.CapturedFrame frame, PhotoCapture.CapturedFrame originalFrame, int index,
            CaptureConfig config, boolean keepCrop) {
        // config must be non-null; mirroring is disabled during capture exactly when config.mirror
        // is false.
        setDisableAutoMirrorWhenCapturing(!config.mirror);
        // A null frame or originalFrame is passed on as a null listener.
        requestCapture(frame == null ? null : frame.listener, originalFrame == null ? null : originalFrame.listener,
                index, config.size, keepCrop);
    }

    /**
     * Returns the shared RenderConstants arrays themselves: the 90-degree rotation when
     * transMatrix is true, identity otherwise.
     */
    public float[] getTextureMatrix(boolean transMatrix) {
        AnrTracer.start(44546);
        float[] matrix = transMatrix ? RenderConstants.ROTATE_90_MATRIX : RenderConstants.IDENTITY_MATRIX;
        AnrTracer.end(44546);
        return matrix;
    }

    /**
     * 释放 surfaceTexture 创建的监听器
     *
     * @param surfaceTextureListener the listener.
     */
    public void removeSurfaceTextureListener(SurfaceTextureListener surfaceTextureListener) {
        AnrTracer.start(44552);
        if (CameraLog2.isLoggable()) {
            CameraLog2.debug(TAG, "removeSurfaceTextureListener");
        }
        synchronized (surfaceTextureListeners) {
            if (!surfaceTextureListeners.contains(surfaceTextureListener)) {
                if (CameraLog2.isLoggable()) {
                    CameraLog2.debug(TAG, "stListener is not exist, ignore.");
                }
            } else {
                // A listener removed while a SurfaceTexture exists first hears
                // onSurfaceTextureReleased, so it can drop its use of the texture before leaving.
                if (surfaceTexture != null) {
                    surfaceTextureListener.onSurfaceTextureReleased();
                }
                surfaceTextureListeners.remove(surfaceTextureListener);
            }
        }
        AnrTracer.end(44552);
    }

    /**
     * Forwards every available frame to onDraw; the first one seen by this instance also records
     * the preview-start and first-frame trace events.
     */
    private final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
        private boolean firstFrameReported;
        final CameraInputEngine owner;

        private FrameAvailableListener() {
            super();
            owner = CameraInputEngine.this;
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            AnrTracer.start(44957);
            if (!firstFrameReported) {
                CameraTracerHub.getTracer().getRecorder().recordStart("start_preview");
                CameraTracerHub.getTracer().getRecorder().recordEvent("handle_first_frame");
                firstFrameReported = true;
            }

            owner.onDraw();
            AnrTracer.end(44957);
        }
    }
}
