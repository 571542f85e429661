/*
 * Connects an Android GL view to the engine's render controller. It builds either a
 * GLSurfaceView-based or a TextureView-based view, acts as that view's renderer, and forwards
 * touches on it to the controller. On the GL thread, surface creation records the EGL context and
 * display, logs driver and config details and compiles a small textured-quad shader. The first
 * size change creates the controller, and each frame lets the controller render before the
 * provider's texture is drawn over the full viewport. Lifecycle calls flip shared flags under a
 * private lock that the frame callback reads, and most methods wrap their bodies in AnrTracer
 * enter/exit calls that share one id per method.
 */
package com.renvozo.mtmvcore.backend.android;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrovio.beautyplus.hook.ServiceLocator;
import com.renvozo.debug.Logger;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.media.mtmvcore.MTMVConfig;
import com.renvozo.mtmvcore.application.EGLContextDelegate;
import com.renvozo.mtmvcore.backend.android.r.FrameBufferProvider;
import com.renvozo.mtmvcore.backend.android.surfaceview.EglConfigChooser;
import com.renvozo.mtmvcore.backend.android.surfaceview.GLSurfaceView20;
import com.renvozo.mtmvcore.backend.android.surfaceview.MTTextureView;
import com.renvozo.mtmvcore.backend.android.surfaceview.SizeMeasurer;
import com.renvozo.mtmvcore.backend.android.surfaceview.TextureView20;
import engine.api.EngineHost;
import engine.api.ViewSurface;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

/**
 * ViewSurface is the face shown to the engine, Renderer receives the GL view's callbacks on its GL
 * thread, and OnTouchListener is registered on that same view by the constructor.
 */
public class RenderEngine implements ViewSurface, GLSurfaceView.Renderer, View.OnTouchListener {
    private static final String LOG_TAG = "AndroidGraphics";

    /**
     * Static and shared by every instance: when true, setContinuousRendering picks continuous mode
     * whatever argument it gets.
     */
    static volatile boolean alwaysRender = false;
    protected final AndroidApplicationConfiguration config;
    /**
     * Captured in onSurfaceCreated and used by dispose to destroy the shared context.
     */
    EGLDisplay eglDisplay = null;
    View view;
    /**
     * Records the mode last chosen by setContinuousRendering, including for views that are not a
     * GLSurfaceView.
     */
    private boolean continuousRender;
    /**
     * Nanosecond timestamp of the previous onDrawFrame; deltaTime below is the gap in seconds.
     */
    protected long lastFrameTime;
    protected float deltaTime;
    /**
     * Start of the current one-second fps window; frameCounter counts callbacks inside it and fps
     * holds the count of the last finished window.
     */
    protected long fpsWindowStart;
    /**
     * Starts at -1, so the first renderable frame brings it to 0.
     */
    protected long renderedFrames;
    protected int frameCounter;
    protected int fps;
    /**
     * Makes the controller's create call happen once, on the first onSurfaceChanged.
     */
    volatile boolean graphicsCreated;
    /**
     * Read by onDrawFrame under lock; false until the first surface size is known and again after
     * destroy or dispose.
     */
    volatile boolean renderable;
    volatile boolean paused;
    /**
     * Set by resume so the next frame reports a zero delta.
     */
    volatile boolean resetTiming;
    volatile boolean destroyed;
    private boolean hideKeyboardOnTouch;
    private boolean multiTouch;
    private boolean inputEnabled;
    AndroidHost application;
    /**
     * Supplies the texture id drawn each frame; a null provider or a zero id means nothing is
     * drawn.
     */
    private FrameBufferProvider textureSource;
    /**
     * Zero means no usable program; isReadyToDraw refuses to draw then, and releaseShaders resets
     * it to zero.
     */
    private int programId;
    private int vertexShaderId;
    private int fragmentShaderId;
    /**
     * Direct buffer holding QUAD_VERTICES; setVertexAttribute moves its position and puts it back
     * to 0 after each use.
     */
    private FloatBuffer quadBuffer;
    private int positionLocation;
    private int textureUniformLocation;
    private int texCoordLocation;
    /**
     * When set, onSurfaceCreated creates a second context sharing with the view's context and
     * hands it to the controller; dispose destroys it.
     */
    private boolean useSharedContext = false;
    /**
     * The view's EGL context as seen on the GL thread in onSurfaceCreated; null before that.
     */
    EGLContext currentContext = null;
    EGLContext sharedContext = null;
    /**
     * Set from the display size in onSurfaceCreated and replaced by the real surface size in
     * onSurfaceChanged.
     */
    int width;
    int height;
    /**
     * One-element out-array reused by every getConfigAttrib call.
     */
    int[] tmpInts = new int[1];
    /**
     * Passes the position through unchanged, with no matrix, so vertices must already be in clip
     * space, and hands the texture coordinate on to the fragment stage.
     */
    private static final String VERTEX_SHADER = ""
            + "attribute vec2 a_TextureCoordinates;\n"
            + "attribute vec4 a_Position;\n"
            + "varying vec2 v_TextureCoordinates;\n"
            + "void main()\n"
            + "{\n"
            + "    v_TextureCoordinates = a_TextureCoordinates;\n"
            + "    gl_Position = a_Position;\n"
            + "}";

    /**
     * Writes the bound texture's colour at the interpolated coordinate, at medium float precision.
     */
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "uniform sampler2D u_TextureUnit;\n"
            + "varying vec2 v_TextureCoordinates;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_FragColor = texture2D(u_TextureUnit, v_TextureCoordinates);\n"
            + "}";

    /**
     * Interleaved as X, Y, S, T per vertex and spanning clip space from -1 to 1; the top-left
     * corner (-1, 1) takes texture (0, 1), so texture row t = 0 lands on the bottom edge.
     */
    public final static float[] QUAD_VERTICES = new float[]{
            // X, Y, S, T
            -1.0f, 1.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 1.0f, 0.0f
    };

    private static final int COORDS_PER_POSITION = 2;
    private static final int COORDS_PER_TEXTURE = 2;
    public static final int VERTEX_COUNT = 4;
    /**
     * (2 + 2) * 4 = 16 bytes between the starts of consecutive vertices; drawTexture passes the
     * literal 16, which equals it.
     */
    private static final int STRIDE_BYTES = (COORDS_PER_POSITION + COORDS_PER_TEXTURE) * Float.BYTES;

    private static final String POSITION_ATTRIBUTE = "a_Position";
    private static final String TEXTURE_UNIFORM = "u_TextureUnit";
    private static final String TEXTURE_COORD_ATTRIBUTE = "a_TextureCoordinates";

    /**
     * Guards the lifecycle flags written by resume, requestPause, destroy and dispose against the
     * read in onDrawFrame.
     */
    private final Object lock;

    /**
     * Same as the full constructor with isTransparent passed as true.
     */
    public RenderEngine(AndroidHost application, AndroidApplicationConfiguration config, SizeMeasurer measurer, FrameBufferProvider frameBufferProvider) {
        this(application, config, measurer, true, frameBufferProvider);
    }

    /**
     * textureSource is assigned before createView because both view classes take the provider in
     * their constructors; the touch listener is attached only when a view was built.
     */
    public RenderEngine(AndroidHost application, AndroidApplicationConfiguration config, SizeMeasurer measurer, boolean isTransparent, FrameBufferProvider frameBufferProvider) {
        this.lastFrameTime = System.nanoTime();
        this.deltaTime = 0.0F;
        this.fpsWindowStart = System.nanoTime();
        this.renderedFrames = -1L;
        this.frameCounter = 0;
        this.graphicsCreated = false;
        this.renderable = false;
        this.paused = false;
        this.resetTiming = false;
        this.destroyed = false;
        this.continuousRender = true;
        this.hideKeyboardOnTouch = false;
        this.multiTouch = false;
        this.inputEnabled = false;
        this.lock = new Object();
        this.config = config;
        this.application = application;
        this.textureSource = frameBufferProvider;
        // Throws GdxRuntimeException when no ES 2.0 config is found, so the constructor fails
        // then; returns null when viewType matches neither branch.
        this.view = this.createView(application, measurer);
        if (this.view != null) {
            this.view.setOnTouchListener(this);
        }
        // Must follow createView, since it works on the view just built.
        this.setPreserveContext();
        MTMVConfig.setContext(application.getContext());
    }

    /**
     * Reads four driver strings from the GL context and logs each at debug level through the host;
     * needs a current context, so it runs from onSurfaceCreated.
     */
    private void logGlInfo(GL10 gl) {
        AnrTracer.enter(57353);
        EngineHost host = this.application;
        StringBuilder message = (new StringBuilder()).append("OGL renderer: ");
        String value = gl.glGetString(7937);
        host.logDebug(LOG_TAG, message.append(value).toString());
        host = this.application;
        message = (new StringBuilder()).append("OGL vendor: ");
        value = gl.glGetString(7936);
        host.logDebug(LOG_TAG, message.append(value).toString());
        host = this.application;
        message = (new StringBuilder()).append("OGL version: ");
        value = gl.glGetString(7938);
        host.logDebug(LOG_TAG, message.append(value).toString());
        host = this.application;
        message = (new StringBuilder()).append("OGL extensions: ");
        value = gl.glGetString(7939);
        host.logDebug(LOG_TAG, message.append(value).toString());
        AnrTracer.exit(57353);
    }

    /**
     * Compiles the vertex shader, then the fragment shader, then links them, returning 0 as soon
     * as any step fails. The shader ids stay in fields even when linking fails, so releaseShaders
     * can delete them later.
     */
    private int createProgram(String vertexShaderSource, String fragmentShaderSource) {
        AnrTracer.enter(57373);
        this.vertexShaderId = this.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
        Logger.info(LOG_TAG, "create shader environment, vertexShader:" + this.vertexShaderId);
        if (this.vertexShaderId == 0) {
            AnrTracer.exit(57373);
            return 0;
        } else {
            this.fragmentShaderId = this.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
            if (this.fragmentShaderId == 0) {
                AnrTracer.exit(57373);
                return 0;
            } else {
                Logger.info(LOG_TAG, "create shader environment, pixelShader:" + this.fragmentShaderId);
                int program = GLES20.glCreateProgram();
                Logger.debug(LOG_TAG, "create shader environment, program:" + program);
                if (program != 0) {
                    GLES20.glAttachShader(program, this.vertexShaderId);
                    GLES20.glAttachShader(program, this.fragmentShaderId);
                    GLES20.glLinkProgram(program);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    // Any link status other than 1 counts as failure: the info log is written and
                    // the program is deleted, so the caller gets 0.
                    if (linkStatus[0] != 1) {
                        Logger.error("ES20_ERROR", "Could not link program: ");
                        Logger.error("ES20_ERROR", GLES20.glGetProgramInfoLog(program));
                        GLES20.glDeleteProgram(program);
                        program = 0;
                    }
                }

                AnrTracer.exit(57373);
                return program;
            }
        }
    }

    /**
     * Returns 0 both when the shader object can't be created and when compiling fails; a failed
     * shader is deleted after its info log is written.
     */
    private int compileShader(int type, String source) {
        AnrTracer.enter(57375);
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                Logger.error("ES20_ERROR", "Could not compile shader " + type + ":");
                Logger.error("ES20_ERROR", GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }

            AnrTracer.exit(57375);
            return shader;
        } else {
            AnrTracer.exit(57375);
            return shader;
        }
    }

    /**
     * Runs on the GL thread from onSurfaceCreated. Locations are looked up even when the program
     * is 0, but drawing stays blocked by isReadyToDraw in that case.
     */
    private void initShaders() {
        AnrTracer.enter(57376);
        this.programId = this.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        this.positionLocation = GLES20.glGetAttribLocation(this.programId, POSITION_ATTRIBUTE);
        this.textureUniformLocation = GLES20.glGetUniformLocation(this.programId, TEXTURE_UNIFORM);
        this.texCoordLocation = GLES20.glGetAttribLocation(this.programId, TEXTURE_COORD_ATTRIBUTE);
        this.quadBuffer = this.createQuadBuffer();
        AnrTracer.exit(57376);
    }

    /**
     * Binds the provider's texture to unit 0, points both attributes into the interleaved quad and
     * draws its four vertices with the program; skipped entirely unless isReadyToDraw passes.
     */
    private void drawTexture() {
        AnrTracer.enter(57377);
        if (this.isReadyToDraw()) {
            GLES20.glUseProgram(this.programId);
            int textureId;
            if (this.textureSource != null) {
                textureId = this.textureSource.getTextureId();
            } else {
                textureId = 0;
            }

            this.bindTexture(textureId);
            // Offsets count floats because they set the FloatBuffer position: 0 starts at X of the
            // first vertex, 2 starts at S, eight bytes in, and both step 16 bytes per vertex.
            this.setVertexAttribute(this.quadBuffer, 0, this.positionLocation, 2, 16);
            this.setVertexAttribute(this.quadBuffer, 2, this.texCoordLocation, 2, 16);
            GLES20.glDrawArrays(5, 0, 4);
        }
        AnrTracer.exit(57377);
    }

    public void setInputEnabled(boolean enabled) {
        AnrTracer.enter(57369);
        this.inputEnabled = enabled;
        AnrTracer.exit(57369);
    }

    /**
     * Binds to unit 0 and sets the sampler uniform to 0, so the fragment shader samples this
     * texture; the program must already be in use for the uniform to land on it.
     */
    public void bindTexture(int textureId) {
        AnrTracer.enter(57371);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(this.textureUniformLocation, 0);
        AnrTracer.exit(57371);
    }

    /**
     * glVertexAttribPointer takes the buffer's current position as the first element, so the
     * position is set to offset first and reset to 0 afterwards. For example, offset 2 with stride
     * 16 reads S, T of each vertex.
     */
    public void setVertexAttribute(FloatBuffer buffer, int offset, int positionAttribute, int size, int stride) {
        AnrTracer.enter(57372);
        this.quadBuffer.position(offset);
        GLES20.glVertexAttribPointer(positionAttribute, size, GLES20.GL_FLOAT, false, stride, this.quadBuffer);
        GLES20.glEnableVertexAttribArray(positionAttribute);
        this.quadBuffer.position(0);
        AnrTracer.exit(57372);
    }

    /**
     * Drawing needs a linked program, a provider with a non-zero texture id and the quad buffer;
     * any missing piece returns false.
     */
    private boolean isReadyToDraw() {
        AnrTracer.enter(57378);
        if (this.programId == 0) {
            AnrTracer.exit(57378);
            return false;
        }
        if (this.textureSource == null) {
            AnrTracer.exit(57378);
            return false;
        } else if (this.textureSource.getTextureId() == 0) {
            AnrTracer.exit(57378);
            return false;
        } else {
            AnrTracer.exit(57378);
            return this.quadBuffer != null;
        }
    }

    @Override
    public void setContinuousRendering(boolean gameLoop) {
        AnrTracer.enter(57365);
        if (this.view != null) {
            int mode = alwaysRender || gameLoop ? 1 : 0;
            this.continuousRender = mode != 0;
            if (this.view instanceof GLSurfaceView) {
                GLSurfaceView gl20 = (GLSurfaceView) this.view;
                gl20.setRenderMode(mode);
            }

        }
        AnrTracer.exit(57365);
    }

    @Override
    public void requestRendering() {
        AnrTracer.enter(57367);
        if (this.view != null) {
            if (this.view instanceof GLSurfaceView) {
                GLSurfaceView gl20 = (GLSurfaceView) this.view;
                gl20.requestRender();
            }

        }
        AnrTracer.exit(57367);
    }

    @Override
    public boolean isContinuousRendering() {
        AnrTracer.enter(57366);
        boolean result = this.continuousRender;
        AnrTracer.exit(57366);
        return result;
    }

    /**
     * Asks the default display for configs matching a fixed attribute list and treats any match as
     * support; the display is terminated again before returning.
     */
    protected boolean supportsGles2() {
        AnrTracer.enter(57350);
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        EGLConfig[] configs = new EGLConfig[10];
        int[] numConfigs = new int[1];
        egl.eglChooseConfig(display, new int[]{12324, 4, 12323, 4, 12322, 4, 12352, 4, 12344}, configs, 10, numConfigs);
        egl.eglTerminate(display);
        boolean supported = numConfigs[0] > 0;
        AnrTracer.exit(57350);
        return supported;
    }

    /**
     * Picks the view class from config.viewType and wires this engine in as its renderer. The
     * explicit-bits fallback runs only if createConfigChooser, which subclasses may override,
     * returns null.
     */
    protected View createView(AndroidHost androidHost, SizeMeasurer sizeMeasurer) {
        AnrTracer.enter(57346);
        if (supportsGles2()) {
            GLSurfaceView.EGLConfigChooser chooser = this.createConfigChooser();
            Object createdView = null;
            if (this.config.viewType == AndroidApplicationConfiguration.GLViewType.GLSurfaceView) {
                GLSurfaceView surfaceView = new GLSurfaceView20(androidHost.getContext(), sizeMeasurer, this, this.textureSource);
                if (chooser != null) {
                    surfaceView.setEGLConfigChooser(chooser);
                } else {
                    surfaceView.setEGLConfigChooser(this.config.redBits, this.config.greenBits, this.config.blueBits, this.config.alphaBits, this.config.depthBits, this.config.stencilBits);
                }

                surfaceView.setRenderer(this);
                createdView = surfaceView;
            } else if (this.config.viewType == AndroidApplicationConfiguration.GLViewType.TextureView) {
                MTTextureView textureView = new TextureView20(androidHost.getContext(), sizeMeasurer, this, this.textureSource);
                textureView.setEGLContextClientVersion(2);
                if (chooser != null) {
                    textureView.setEGLConfigChooser(chooser);
                } else {
                    textureView.setEglConfigBits(this.config.redBits, this.config.greenBits, this.config.blueBits, this.config.alphaBits, this.config.depthBits, this.config.stencilBits);
                }

                textureView.setRenderer(this);
                createdView = textureView;
            }

            AnrTracer.exit(57346);
            return (View) createdView;
        } else {
            GdxRuntimeException exception = new GdxRuntimeException("Libmtmvcore requires OpenGL ES 2.0");
            AnrTracer.exit(57346);
            throw exception;
        }
    }

    @Override
    public int getHeight() {
        AnrTracer.enter(57351);
        int result = this.height;
        AnrTracer.exit(57351);
        return result;
    }

    @Override
    public int getWidth() {
        AnrTracer.enter(57352);
        int result = this.width;
        AnrTracer.exit(57352);
        return result;
    }

    /**
     * Resetting timing keeps the time spent paused from showing up as one long frame delta.
     */
    void resume() {
        AnrTracer.enter(57358);
        synchronized (this.lock) {
            this.renderable = true;
            this.resetTiming = true;
        }
        AnrTracer.exit(57358);
    }

    /**
     * Marks paused only while rendering is enabled; a call before the first surface or after
     * destroy changes nothing.
     */
    void requestPause() {
        AnrTracer.enter(57359);
        synchronized (this.lock) {
            if (this.renderable) {
                this.paused = true;
            }

        }
        AnrTracer.exit(57359);
    }

    /**
     * Clearing the view under the lock turns later view calls such as requestRendering, onPause3
     * and onResume3 into no-ops. GL objects are not released here; the controller is asked to
     * reset its offscreen framebuffer.
     */
    void destroy() {
        AnrTracer.enter(57360);
        synchronized (this.lock) {
            this.renderable = false;
            this.destroyed = true;
            if (this.view != null) {
                this.view = null;
                Logger.debug(LOG_TAG, "set glsurfaceview to null");
            }
        }

        this.application.getRenderController().requestResetFboInOffscreenGlEnv(true);
        Logger.info(LOG_TAG, "AndroidGraphics destroyed");
        AnrTracer.exit(57360);
    }

    /**
     * releaseShaders issues GL deletes, which only act on a context current on the calling thread;
     * the shared context is destroyed only if it was created.
     */
    public void dispose() {
        AnrTracer.enter(57361);
        synchronized (this.lock) {
            this.renderable = false;
            this.destroyed = true;
        }

        this.releaseShaders();
        if (this.useSharedContext && this.sharedContext != null) {
            EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
            egl.eglDestroyContext(this.eglDisplay, this.sharedContext);
            this.sharedContext = null;
            this.eglDisplay = null;
        }

        this.application.logDebug(LOG_TAG, "destroyed when AndroidGraphics dispose");
        AnrTracer.exit(57361);
    }

    /**
     * Null until onSurfaceCreated has run.
     */
    public javax.microedition.khronos.egl.EGLContext getEglContext() {
        AnrTracer.enter(57364);
        EGLContext context = this.currentContext;
        AnrTracer.exit(57364);
        return context;
    }

    /**
     * Unlike the explicit-bits fallback in createView, this chooser also gets config.numSamples.
     */
    protected GLSurfaceView.EGLConfigChooser createConfigChooser() {
        AnrTracer.enter(57347);
        EglConfigChooser chooser = new EglConfigChooser(this.config.redBits, this.config.greenBits, this.config.blueBits, this.config.alphaBits, this.config.depthBits, this.config.stencilBits, this.config.numSamples);
        AnrTracer.exit(57347);
        return chooser;
    }

    public int getFps() {
        AnrTracer.enter(57368);
        int result = this.fps;
        AnrTracer.exit(57368);
        return result;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        AnrTracer.enter(57362);
        long time = System.nanoTime();
        this.deltaTime = (float) (time - this.lastFrameTime) / 1.0E9F;
        this.lastFrameTime = time;
        if (this.resetTiming) {
            this.deltaTime = 0.0F;
            this.resetTiming = false;
        }

        boolean rendered = false;
        synchronized (this.lock) {
            rendered = this.renderable;
        }

        // Viewport and clear run on every call, so a frame that isn't renderable still shows
        // opaque black.
        gl.glViewport(0, 0, this.width, this.height);
        gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        gl.glClear(16384);
        if (rendered) {
            // While the controller is saving in the background, neither it nor the texture is
            // drawn, but the frame still counts in renderedFrames.
            if (!this.application.getRenderController().isBackgroundSaving()) {
                this.application.getRenderController().render();
                this.drawTexture();
            }

            ++this.renderedFrames;
        }

        // Once more than one second has passed, fps takes the frames counted so far, e.g. 60, and
        // the counter restarts; the increment below then counts the current frame in the new
        // window.
        if (time - this.fpsWindowStart > 1000000000L) {
            this.fps = this.frameCounter;
            this.frameCounter = 0;
            this.fpsWindowStart = time;
        }

        ++this.frameCounter;
        AnrTracer.exit(57362);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        AnrTracer.enter(57354);
        Logger.debug(LOG_TAG, "onSurfaceChanged, width:" + width + ", height:" + height);
        this.width = width;
        this.height = height;
        gl.glViewport(0, 0, width, height);
        if (!this.graphicsCreated) {
            this.application.getRenderController().create(width, height);
            this.graphicsCreated = true;
            synchronized (this) {
                this.renderable = true;
            }
        }
        this.application.getRenderController().resize(width, height);
        AnrTracer.exit(57354);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        AnrTracer.enter(57355);
        Logger.debug(LOG_TAG, "onSurfaceCreated");
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        this.currentContext = egl.eglGetCurrentContext();
        this.eglDisplay = egl.eglGetCurrentDisplay();
        if (this.useSharedContext) {
            // The new context shares objects with the view's context; it is wrapped with its
            // config in an EGLContextDelegate for the controller.
            this.sharedContext = egl.eglCreateContext(this.eglDisplay, config, this.currentContext, new int[]{12440, 2, 12344});
            EGLContextDelegate delegate = new EGLContextDelegate(egl, this.sharedContext, config);
            this.application.getRenderController().setEGLDelegate(delegate);
        }

        this.logGlInfo(gl);
        this.logConfig(config);
        Display display = this.application.getWindowManager().getDefaultDisplay();
        this.width = display.getWidth();
        this.height = display.getHeight();
        this.lastFrameTime = System.nanoTime();
        gl.glViewport(0, 0, this.width, this.height);
        this.initShaders();
        AnrTracer.exit(57355);
    }

    /**
     * Each attribute query falls back to 0 on failure; samples is the larger of two sample-count
     * queries, and coverage sampling is reported when the second of them is non-zero.
     */
    private void logConfig(EGLConfig config) {
        AnrTracer.enter(57356);
        EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int red = this.getConfigAttrib(egl, display, config, 12324, 0);
        int green = this.getConfigAttrib(egl, display, config, 12323, 0);
        int blue = this.getConfigAttrib(egl, display, config, 12322, 0);
        int alpha = this.getConfigAttrib(egl, display, config, 12321, 0);
        int depth = this.getConfigAttrib(egl, display, config, 12325, 0);
        int stencil = this.getConfigAttrib(egl, display, config, 12326, 0);
        int samples = Math.max(this.getConfigAttrib(egl, display, config, 12337, 0), this.getConfigAttrib(egl, display, config, 12513, 0));
        boolean coverageSampling;
        if (this.getConfigAttrib(egl, display, config, 12513, 0) != 0) {
            coverageSampling = true;
        } else {
            coverageSampling = false;
        }

        this.application.logDebug(LOG_TAG, "framebuffer: (" + red + ", " + green + ", " + blue + ", " + alpha + ")");
        this.application.logDebug(LOG_TAG, "depthbuffer: (" + depth + ")");
        this.application.logDebug(LOG_TAG, "stencilbuffer: (" + stencil + ")");
        this.application.logDebug(LOG_TAG, "samples: (" + samples + ")");
        this.application.logDebug(LOG_TAG, "coverage sampling: (" + coverageSampling + ")");
        AnrTracer.exit(57356);
    }

    /**
     * Returns default_Value when eglGetConfigAttrib reports failure, otherwise the value left in
     * tmpInts.
     */
    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attrib, int default_Value) {
        AnrTracer.enter(57357);
        int value = egl.eglGetConfigAttrib(display, config, attrib, this.tmpInts) ? this.tmpInts[0] : default_Value;
        AnrTracer.exit(57357);
        return value;
    }

    /**
     * 16 floats of 4 bytes make a 64-byte direct buffer in native byte order, as the GL calls
     * need; put leaves the position at 16, which setVertexAttribute overrides before every use.
     */
    private FloatBuffer createQuadBuffer() {
        AnrTracer.enter(57374);
        FloatBuffer buffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * Float.BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(QUAD_VERTICES);
        AnrTracer.exit(57374);
        return buffer;
    }

    /**
     * Static description of the Method.invoke call made in setPreserveContext; built once in the
     * static block and used to make a join point per call.
     */
    private static JoinPoint.StaticPart METHOD_INVOKE_JOIN_POINT;

    static {
        AnrTracer.enter(57381);
        initJoinPoints();
        AnrTracer.exit(57381);
    }

    /**
     * Describes a call to Method.invoke on an Object target with an Object[] argument, including
     * the checked exceptions it declares.
     */
    private static void initJoinPoints() {
        AnrTracer.enter(57383);
        Factory factory = new Factory("AndroidGraphics.java", RenderEngine.class);
        METHOD_INVOKE_JOIN_POINT = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 113);
        AnrTracer.exit(57383);
    }

    /**
     * Looks up setPreserveEGLContextOnPause(boolean) on the view's runtime class and calls it with
     * true, only on API level Honeycomb or later and only for GLSurfaceView20 or MTTextureView.
     * Any exception, such as a missing method, is logged and leaves the view's default.
     */
    protected void setPreserveContext() {
        AnrTracer.enter(57345);
        if (this.view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && (this.view instanceof GLSurfaceView20 || this.view instanceof MTTextureView)) {
                try {
                    Method method = this.view.getClass().getMethod("setPreserveEGLContextOnPause", Boolean.TYPE);
                    View target = this.view;
                    Object[] args = new Object[]{java.lang.Boolean.TRUE};
                    JoinPoint joinPoint = Factory.makeJP(METHOD_INVOKE_JOIN_POINT, this, method, target, args);
                    // The reflective call runs through the aspect's around advice
                    ServiceLocator.getInstance().aroundInvoke(new ReflectiveInvokeClosure(new Object[]{this, method, target, args, joinPoint}).linkClosureAndJoinPoint(4112));
                } catch (Exception e) {
                    this.application.logDebug(LOG_TAG, "Method GLSurfaceView or MTTextureView setPreserveEGLContextOnPause not found, e:" + e.toString());
                }

            }
        } else {
            Logger.error(LOG_TAG, "cannot set mPreserveEGLContextOnPause attribute to view, view is null");
        }
        AnrTracer.exit(57345);
    }

    /**
     * Performs the reflective call itself; any throwable, InvocationTargetException included,
     * reaches the caller unchanged through rethrow, without wrapping.
     */
    static final Object invokeMethod(RenderEngine engine, Method method, Object object, Object[] args, JoinPoint joinPoint) {
        try {
            AnrTracer.enter(57382);
            Object result = method.invoke(object, args);
            AnrTracer.exit(57382);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With input disabled the event is left unconsumed; otherwise it is consumed after all pointer
     * ids and positions are copied first. hideKeyboardOnTouch is one-shot and is cleared once the
     * keyboard is hidden.
     */
    public boolean onTouch(View view, MotionEvent event) {
        AnrTracer.enter(57370);
        if (!this.inputEnabled) {
            AnrTracer.exit(57370);
            return false;
        } else {
            int pointerCount = event.getPointerCount();
            int[] pointerIds = new int[pointerCount];
            float[] xs = new float[pointerCount];
            float[] ys = new float[pointerCount];
            int index = 0;
            if (this.hideKeyboardOnTouch) {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.requestFocus();
                this.hideKeyboardOnTouch = false;
            }

            int pointer;
            for (pointer = 0; pointer < pointerCount; ++pointer) {
                pointerIds[pointer] = event.getPointerId(pointer);
                xs[pointer] = event.getX(pointer);
                ys[pointer] = event.getY(pointer);
            }

            dispatch:
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // Down and up report the first pointer in the event.
                case MotionEvent.ACTION_DOWN:
                    pointer = event.getPointerId(0);
                    float downX = xs[0];
                    float downY = ys[0];
                    this.application.getRenderController().touchDown(pointer, downX, downY);
                    break;
                case MotionEvent.ACTION_UP:
                    pointer = event.getPointerId(0);
                    float upX = xs[0];
                    float upY = ys[0];
                    this.application.getRenderController().touchUp(pointer, upX, upY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Multi-touch forwards every pointer. Single-touch forwards only the pointer
                    // whose id is 0 and stops at the first one found; if no pointer has id 0,
                    // nothing is sent.
                    if (this.multiTouch) {
                        this.application.getRenderController().touchMove(pointerIds, xs, ys);
                    } else {
                        pointer = xs.length;

                        // Single-touch mode only forwards the pointer with id 0
                        while (true) {
                            if (index >= pointer) {
                                break dispatch;
                            }

                            if (pointerIds[index] == 0) {
                                float[] moveX = new float[]{xs[index]};
                                float[] moveY = new float[]{ys[index]};
                                this.application.getRenderController().touchMove(new int[]{0}, moveX, moveY);
                                break dispatch;
                            }

                            ++index;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (this.multiTouch) {
                        this.application.getRenderController().touchCancel(pointerIds, xs, ys);
                    } else {
                        pointer = xs.length;

                        while (true) {
                            if (index >= pointer) {
                                break dispatch;
                            }

                            if (pointerIds[index] == 0) {
                                float[] cancelX = new float[]{xs[index]};
                                float[] cancelY = new float[]{ys[index]};
                                this.application.getRenderController().touchCancel(new int[]{0}, cancelX, cancelY);
                                break dispatch;
                            }

                            ++index;
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    int downIndex = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    // Outside multi-touch, only pointer index 0 is forwarded, so a second finger
                    // at index 1 is ignored.
                    if (this.multiTouch || downIndex == 0) {
                        pointer = event.getPointerId(downIndex);
                        float pointerDownX = event.getX(downIndex);
                        float pointerDownY = event.getY(downIndex);
                        this.application.getRenderController().touchDown(pointer, pointerDownX, pointerDownY);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    int upIndex = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (this.multiTouch || upIndex == 0) {
                        pointer = event.getPointerId(upIndex);
                        float pointerUpX = event.getX(upIndex);
                        float pointerUpY = event.getY(upIndex);
                        this.application.getRenderController().touchUp(pointer, pointerUpX, pointerUpY);
                    }
            }

            AnrTracer.exit(57370);
            return true;
        }
    }

    /**
     * Null after destroy or when createView built no view.
     */
    public View getView() {
        AnrTracer.enter(57363);
        View result = this.view;
        AnrTracer.exit(57363);
        return result;
    }

    /**
     * Pauses the view's rendering; a GLSurfaceView is paused through onPause and a TextureView20
     * through pauseRendering.
     */
    public void onPause3() {
        AnrTracer.enter(57348);
        if (this.view != null) {
            if (this.view instanceof GLSurfaceView) {
                ((GLSurfaceView20) this.view).onPause();
            }

            if (this.view instanceof TextureView20) {
                ((TextureView20) this.view).pauseRendering();
            }

        }
        AnrTracer.exit(57348);
    }

    /**
     * Skipped entirely while the controller is saving in the background, so the view stays paused.
     */
    public void onResume3() {
        AnrTracer.enter(57349);
        if (this.view != null) {
            if (!this.application.getRenderController().isBackgroundSaving()) {
                if (this.view instanceof GLSurfaceView) {
                    ((GLSurfaceView20) this.view).onResume();
                }

                if (this.view instanceof TextureView20) {
                    ((TextureView20) this.view).resumeRendering();
                }
            }

        }
        AnrTracer.exit(57349);
    }

    /**
     * Does no work beyond the tracer calls.
     */
    public void prepare() {
        AnrTracer.enter(57379);
        AnrTracer.exit(57379);
    }

    /**
     * Unbinds the texture, then deletes each shader, the program and the quad buffer only if set,
     * and zeroes or clears each; after this isReadyToDraw returns false, and a second call deletes
     * nothing.
     */
    private void releaseShaders() {
        AnrTracer.enter(57380);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        if (this.vertexShaderId != 0) {
            GLES20.glDeleteShader(this.vertexShaderId);
            this.vertexShaderId = 0;
        }

        if (this.fragmentShaderId != 0) {
            GLES20.glDeleteShader(this.fragmentShaderId);
            this.fragmentShaderId = 0;
        }

        if (this.programId != 0) {
            GLES20.glDeleteProgram(this.programId);
            this.programId = 0;
        }

        if (this.quadBuffer != null) {
            this.quadBuffer.clear();
            this.quadBuffer = null;
        }

        Logger.debug(LOG_TAG, "onDestroyShader complete");
        AnrTracer.exit(57380);
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so a checked throwable escapes
        // undeclared; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
