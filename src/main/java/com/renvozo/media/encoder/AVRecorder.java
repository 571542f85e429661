/*
 * Records frames drawn with OpenGL ES, and audio pulled from an AudioSource, into an AVEncoder.
 * prepare builds the encoder and registers callbacks, and updateGlContext must then run on the
 * thread whose EGL context is current. The encoder's record callbacks set two request flags. The
 * next drawFrame call reads them to create or destroy an EGL window surface on the encoder's input
 * surface. When a surface exists, drawFrame switches to it, draws the given texture, stamps a
 * presentation time, swaps, and restores the caller's surfaces. Separately, the audio callbacks
 * start and join a thread that copies audio from the source into the encoder.
 */
package com.renvozo.media.encoder;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.renvozo.debug.Logger;
import com.renvozo.opengl.GlRenderer;
import com.renvozo.opengl.GlUtils;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public class AVRecorder {
    public static final String TAG = "MTAVRecorder";
    private static final int BUFFER_SIZE = 1024;
    /**
     * Four (x, y) pairs span clip space from -1 to 1, and each pairs in order with TEXTURE_COORDS.
     * For example, vertex (-1,-1) samples texel (0,1) and vertex (-1,1) samples (0,0), so the
     * texture is read flipped vertically.
     */
    private static final float[] VERTEX_COORDS;
    private static final float[] TEXTURE_COORDS;
    private static final FloatBuffer VERTEX_BUFFER;
    private static final FloatBuffer TEXTURE_BUFFER;
    /**
     * Two-by-two matrix with ones on the diagonal, passed to the renderer with the 4x4 identity
     * below on every draw.
     */
    private static final float[] TEXTURE_MATRIX;
    private static final float[] IDENTITY_MATRIX_4;
    private BaseCamera config;
    protected AVEncoder encoder;
    /**
     * Encoder input surface, fetched in the listener's onError callback when the code is 0.
     * drawFrame wraps it in an EGL window surface only while it is non-null and valid.
     */
    Surface inputSurface;
    /**
     * Set by onVideoStart, cleared and acted on by the next drawFrame call.
     */
    boolean createWindowSurfaceRequested = false;
     /**
      * Set by onVideoStop and cleared by drawFrame once it destroys eglSurface; releaseGlContext
      * also clears it.
      */
     boolean destroyWindowSurfaceRequested = false;
    AVEncoder.VideoSize videoSize;
    EGLContext eglContext;
    EGLDisplay eglDisplay;
    /**
     * Surfaces that were current before drawFrame switched to eglSurface, kept so they can be made
     * current again afterwards.
     */
    EGLSurface drawSurface;
    EGLSurface readSurface;
    EGLSurface eglSurface;
    EGLConfig eglConfig;
    int[] eglConfigAttribs;
    GlRenderer glRenderer;
    /**
     * Single slot reused on every frame; drawFrame overwrites slot 0 with its textureId argument.
     */
    int[] textureIds = new int[1];
    Thread audioThread;
    Runnable audioFetchRunnable = new Runnable() {
        @Override
        public void run() {
            // audioFetchStopped is volatile, so a stop set from a callback thread ends this loop.
            // While audioFetching is false the loop keeps cycling without reading.
            while (!audioFetchStopped) {
                if (!audioFetching) continue;
                audioBuffer.clear();
                // The source is asked for up to 2048 bytes, the size of both audioBytes and
                // audioBuffer. Only a positive count is copied and sent to the encoder, so 0 or a
                // negative result writes nothing.
                int read = audioSource.read(audioBuffer, audioBytes.length);
                if (read > 0) {
                    audioBuffer.get(audioBytes, 0, read);
                    encoder.writeAudioData(audioBytes, read);
                }
            }
            Logger.b(TAG, "AudioFetchRunnable is run finish");
        }
    };
    volatile boolean audioFetchStopped = false;
    boolean audioFetching = true;
    AudioSource audioSource;
    byte[] audioBytes = new byte[2048];
    ByteBuffer audioBuffer = ByteBuffer.allocateDirect(2048);

    static {
        VERTEX_COORDS = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
        TEXTURE_COORDS = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        VERTEX_BUFFER = GlUtils.createFloatBuffer(VERTEX_COORDS);
        TEXTURE_BUFFER = GlUtils.createFloatBuffer(TEXTURE_COORDS);
        TEXTURE_MATRIX = new float[]{1.0f, 0.0f, 0.0f, 1.0f};
        IDENTITY_MATRIX_4 = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * Stores the attribute list in eglConfigAttribs and asks eglDisplay for a single matching
     * config, returning the first slot. It throws only when eglChooseConfig itself reports
     * failure, and it needs eglDisplay assigned first.
     */
    private EGLConfig chooseEglConfig() {
        EGLConfig config;
        int[] configsCount = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        int[] configSpec = new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12610, 1, 12344};
        this.eglConfigAttribs = configSpec;
        if (!EGL14.eglChooseConfig(this.eglDisplay, configSpec, 0, configs, 0, configs.length, configsCount, 0)) {
            throw new RuntimeException("failed to find valid RGB8888 EGL14 EGLConfig");
        }
        return config = configs[0];
    }

    @RequiresApi(17)
    public void releaseGlContext() {
        Logger.b(TAG, "beforeReleaseGLContext");
        if (this.glRenderer != null) {
            this.glRenderer.release();
            this.glRenderer = null;
        }
        if (this.eglSurface != null) {
            EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = null;
            this.createWindowSurfaceRequested = false;
            this.destroyWindowSurfaceRequested = false;
            Logger.x(TAG, "reset mEglSurface object to null");
        }
        this.drawSurface = null;
        this.readSurface = null;
        this.eglDisplay = null;
        this.eglContext = null;
    }

    public BaseCamera getConfig() {
        return this.config;
    }

    public AVEncoder getEncoder() {
        return this.encoder;
    }

    /**
     * Creates a new encoder and starts its thread before any setter runs. The audio and video
     * paths and segment lengths are passed only when the segment muxer is enabled. The listeners
     * are registered before applyConfig pushes the remaining output, video and audio settings.
     */
    public void prepare(BaseCamera config) {
        this.config = config;
        this.encoder = new AVEncoder();
        this.encoder.initThread();
        this.encoder.setMaxDurationMs(0x124f80L);
        this.encoder.setSegmentMuxerEnabled(config.isSegmentMuxerEnabled());
        this.encoder.setVideoCodecType(config.getVideoCodecType());
        if (config.isSegmentMuxerEnabled()) {
            this.encoder.setAudioPath(config.getAudioPath());
            this.encoder.setVideoPath(config.getVideoPath());
            this.encoder.setAudioSegmentLength(config.getSegmentLength());
            this.encoder.setVideoSegmentLength(config.getSegmentLength());
        }
        this.encoder.addListener(new AVEncoder.EncoderListener() {

            @Override
            public void onFileAvailable() {
            }

            @Override
            public void onStart(int error) {
            }

            @Override
            public void onStop(int error) {
            }

            @Override
            public void onError(int error) {
                // Only code 0 fetches the input surface; the result is logged with whether it came
                // back null.
                if (error == 0) {
                    AVRecorder.this.inputSurface = AVRecorder.this.encoder.createInputSurface();
                    StringBuilder append = new StringBuilder().append("createVideoInputSurface complete, mVideoInputSurface is null:");
                    boolean b;
                    Logger.b(AVRecorder.TAG, append.append(b = (AVRecorder.this.inputSurface == null)).toString());
                }
            }

            @Override
            public void onProgress(long progress) {
            }
        });
        this.encoder.setRecordCallback(new AVEncoder.RecordCallback() {
            @Override
            public void onVideoStart() {
                // A pending destroy is not cancelled here. drawFrame checks destroy first, so with
                // both flags set one call destroys the old surface and returns, and the following
                // call creates the new one.
                if (AVRecorder.this.destroyWindowSurfaceRequested && AVRecorder.this.eglSurface != null) {
                    Logger.x(AVRecorder.TAG, "mRequestDestroyWindowSurface has been set to  true, mEglSurface will be set null later");
                }
                AVRecorder.this.createWindowSurfaceRequested = true;
                Logger.x(AVRecorder.TAG, "call onVideoShouldStart finish, set mRequestCreateWindowSurface: true");
            }

            @Override
            public void onVideoStop() {
                AVRecorder.this.destroyWindowSurfaceRequested = true;
                Logger.x(AVRecorder.TAG, "call onVideoShouldStop finish, set mRequestDestroyWindowSurface: true");
            }
        });
        this.encoder.setAudioCallback(new AVEncoder.AudioCallback() {
            @Override
            public void onAudioStop() {
                // Both flags are cleared before the join, so the fetch loop exits. The thread is
                // then joined and dropped, and onAudioStart will create a fresh one.
                AVRecorder.this.audioFetchStopped = true;
                AVRecorder.this.audioFetching = false;
                try {
                    Logger.b(AVRecorder.TAG, "onAudioShouldStop AudioFetchThread join begin, isAlive" + AVRecorder.this.audioThread.isAlive() + ", state:" + AVRecorder.this.audioThread.getState());
                    Logger.b(AVRecorder.TAG, "onAudioShouldStop, current thread, name:" + Thread.currentThread().getName());
                    AVRecorder.this.audioThread.join();
                    Logger.b(AVRecorder.TAG, "onAudioShouldStop AudioFetchThread join end");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Logger.j(AVRecorder.TAG, "onAudioShouldStop, InterruptedException:" + e.toString());
                }
                AVRecorder.this.audioThread = null;
                Logger.x(AVRecorder.TAG, "onAudioShouldStop, reset AudioFetchThread to null");
            }

            @Override
            public void onAudioStart() {
                // Any earlier fetch thread is stopped and joined first, so at most one thread
                // reads from audioSource. The flags are then reset for the new thread.
                if (AVRecorder.this.audioThread != null) {
                    AVRecorder.this.audioFetchStopped = true;
                    try {
                        Logger.b(AVRecorder.TAG, "onAudioShouldStart AudioFetchThread join begin, isAlive" + AVRecorder.this.audioThread.isAlive() + ", state:" + AVRecorder.this.audioThread.getState());
                        AVRecorder.this.audioThread.join();
                        Logger.b(AVRecorder.TAG, "onAudioShouldStart AudioFetchThread join end");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Logger.j(AVRecorder.TAG, "onAudioShouldStart, e:" + e.toString());
                    }
                }
                AVRecorder.this.audioFetchStopped = false;
                AVRecorder.this.audioFetching = true;
                AVRecorder.this.audioThread = new Thread(AVRecorder.this.audioFetchRunnable);
                AVRecorder.this.audioThread.start();
                Logger.x(AVRecorder.TAG, "onAudioShouldStart, start AudioFetchThread now");
            }
        });
        this.applyConfig(config);
    }
    /**
     * Pauses or resumes copying without ending the fetch thread.
     */
    public void setAudioFetching(boolean audioFetching) {
        this.audioFetching = audioFetching;
    }

    public void finish() {
        this.encoder.release();
    }

    /**
     * Can be called again after prepare to push new output, video and audio settings to the same
     * encoder.
     */
    public void applyConfig(BaseCamera config) {
        this.encoder.setOutputPath(config.getOutputPath());
        this.encoder.setVideoSize(config.getVideoWidth(), config.getVideoHeight());
        this.encoder.setIFrameInterval(config.getIFrameInterval());
        this.encoder.setVideoFrameRate(config.getVideoFrameRate());
        this.encoder.setVideoBitrate(config.getVideoBitrate());
        this.encoder.setAudioBitrate(config.getAudioBitrate());
        this.encoder.setAudioSampleRate(config.getAudioSampleRate());
        this.encoder.setAudioChannelCount(config.getAudioChannelCount());
    }

    public void setAudioSource(AudioSource source) {
        this.audioSource = source;
    }

    /**
     * Returns true when the frame was handled or there is nothing to draw into: after destroying
     * the surface, without a surface or context, or after a successful draw. Returns false when
     * the input surface is unusable or the encoder surface cannot be made current after ten tries.
     * Throws if the earlier surfaces cannot be restored. It needs updateGlContext to have set the
     * display, context, config and renderer.
     */
    public boolean drawFrame(int textureId, long avSyncTimeMs) {
        if (this.destroyWindowSurfaceRequested && this.eglDisplay != null && this.eglSurface != null) {
            this.destroyWindowSurfaceRequested = false;
            EGL14.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = null;
            Logger.x(TAG, "mRequestDestroyWindowSurface has been set to: true, reset mEglSurface to null");
            return true;
        }
        if (this.createWindowSurfaceRequested) {
            this.createWindowSurfaceRequested = false;
            // The create request was already cleared, so an invalid input surface is not retried
            // until onVideoStart sets the flag again.
            if (this.inputSurface != null && this.inputSurface.isValid()) {
                this.eglSurface = EGL14.eglCreateWindowSurface(this.eglDisplay, eglConfig, this.inputSurface, new int[]{EGL14.EGL_NONE}, 0);
                if (this.eglSurface == EGL14.EGL_NO_SURFACE) {
                    throw new RuntimeException("create eglSurface failed " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
                }
                // The viewport below uses the encoder's video size taken when the surface was
                // created.
                this.videoSize = this.encoder.getVideoSize();
                Logger.x(TAG, "mRequestCreateWindowSurface has been set to: true, createWindowSurface success, mEglSurface is assign");
            }else {
                Logger.j(TAG, "cannot use mVideoInputSurface obj, it is not valid, mVideoInputSurface:" + this.inputSurface);
                return false;
            }
        }
        if (this.eglSurface == null || this.eglSurface == EGL14.EGL_NO_SURFACE || this.eglContext == null || this.eglContext == EGL14.EGL_NO_CONTEXT) {
            return true;
        }
        // Remember the current surfaces so they can be restored after drawing into the encoder surface
        this.drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        this.readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        boolean currentResult = false;
        // Up to ten attempts are made, stopping at the first success.
        for (int i = 0; i < 10; ++i) {
            if (!(currentResult = EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext))) continue;
            break;
        }
        
        if (!currentResult) {
            Logger.j(TAG, "make current with video input surface failed " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Logger.j(TAG, "eglMakeCurrent failed, mEglSurface:" + this.eglSurface.getNativeHandle() + ", mEglContextRef:" + this.eglContext.getNativeHandle());
            }
            return false;
        }
        this.textureIds[0] = textureId;
        GLES20.glViewport(0, 0, this.videoSize.width, this.videoSize.height);
        this.glRenderer.draw(VERTEX_BUFFER, TEXTURE_BUFFER, this.textureIds, 3553, 0, TEXTURE_MATRIX, IDENTITY_MATRIX_4);
        // Called after drawing and before the presentation time and swap.
        this.encoder.signalVideoEnd(avSyncTimeMs);
        // The timestamp is avSyncTimeMs times 1000; for example, 40 gives 40000.
        EGLExt.eglPresentationTimeANDROID(this.eglDisplay, this.eglSurface, avSyncTimeMs * 1000L);
        EGL14.eglSwapBuffers(this.eglDisplay, this.eglSurface);
        currentResult = false;
        for (int i = 0; i < 10; ++i) {
            // The restore reuses eglContext with the saved surfaces, so the caller's rendering
            // continues on its own surface. Failure here throws rather than returning false.
            if (!(currentResult = EGL14.eglMakeCurrent(this.eglDisplay, this.drawSurface, this.readSurface, this.eglContext))) continue;
            break;
        }
        if (!currentResult) {
            throw new RuntimeException("make current with screen surface failed " + GLUtils.getEGLErrorString(EGL14.eglGetError()));
        }
        return true;
    }

    @RequiresApi(17)
    public void updateGlContext() {
        Logger.b(TAG, "updateGLContext");
        this.releaseGlContext();
        this.glRenderer = new GlRenderer(1);
        this.eglContext = EGL14.eglGetCurrentContext();
        this.eglDisplay = EGL14.eglGetCurrentDisplay();
        this.eglConfig = this.chooseEglConfig();
    }

    /**
     * read fills the buffer with up to length bytes and returns how many were written; the fetch
     * loop ignores counts of zero or less.
     */
    public static interface AudioSource {
        public int read(ByteBuffer buffer, int length);
    }

}
