/*
 * Sets up EGL through the EGL10 Java bindings. The constructor gets and initializes the default
 * display, picks a config with 8-bit red, green and blue, no alpha and a 16-bit depth buffer, and
 * creates a context, trying GLES 3 first when asked and otherwise GLES 2. The display, chosen
 * config and EglContext10 wrapper are kept in fields that later calls use, so surfaces are made
 * from the same config and bound with the same context. The ResourceHandle overloads cast to
 * EglSurface10 and delegate to EGLSurface methods. terminate tears everything down and resets the
 * fields.
 */
package com.renvozo.library.gles.egl10;

import android.opengl.EGL14;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.renderarch.gles.exception.MTEglCheckRuntimeException;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.egl.ResourceLifecycle;
import com.renvozo.library.egl.ResourceHandle;

import android.annotation.TargetApi;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglCore10 extends EglDisplay {

    private static final String TAG = "EglCore10Impl";
    private EGL10 egl;
    private EGLDisplay display;
    private EGLConfig eglConfig;
    /**
     * The same wrapper object is returned by getContext and can be passed as shared to another
     * EglCore10 for context sharing; terminate empties it in place.
     */
    private EglContext10 context;
    private int glVersion;
    /**
     * One-element scratch array reused by getConfigAttrib for every attribute query.
     */
    private int[] valueBuffer;
    private String name;

    /**
     * Target channel sizes written by chooseEglConfig and read by findMatchingConfig.
     */
    private int blueSize;
    private int depthSize;
    private int stencilSize;
    private int redSize;
    private int alphaSize;
    private int greenSize;

    /**
     * Constructor flags; when FLAG_TRY_GLES3 (value 2) is set, a GLES 3 context is tried first,
     * and a GLES 2 context is made whenever none resulted.
     */
    public static final int FLAG_TRY_GLES2 = 1;
    public static final int FLAG_TRY_GLES3 = 1 << 1;

    private static final int CONTEXT_CLIENT_VERSION = 0x3098;   // missing in EGL10

    /**
     * shared must be null or an EglContext10, otherwise the cast throws ClassCastException; null
     * means no context sharing.
     */
    public EglCore10(ResourceLifecycle shared, int flags) {
        this(shared == null ? null : ((EglContext10) shared).getEglContext(), flags);
    }

    EglCore10(EGLContext shared, int flags) {
        display = EGL10.EGL_NO_DISPLAY;
        context = new EglContext10();
        // Stays -1 until a context is created; after construction getVersion returns 2 or 3.
        glVersion = -1;
        valueBuffer = new int[1];

        if (display != EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("EGL already set up");
        }

        // EGL_NO_CONTEXT tells eglCreateContext to share objects with no other context.
        if (shared == null) {
            shared = EGL10.EGL_NO_CONTEXT;
        }
        egl = (EGL10) EGLContext.getEGL();
        EGLDisplay newDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        display = newDisplay;
        if (newDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // eglInitialize fills version with the major and minor EGL version; on failure display is
        // set to null before throwing.
        if (!egl.eglInitialize(display, version)) {
            display = null;
            throw new RuntimeException("unable to initialize EGL14");
        }

        // Try to get a GLES3 context, if requested.
        if ((flags & FLAG_TRY_GLES3) != 0) {
            // chooseEglConfig throws IllegalArgumentException instead of returning null when
            // nothing matches, so that exception leaves the constructor here rather than reaching
            // the GLES 2 path.
            EGLConfig config = chooseEglConfig(egl, display, true, 3);
            if (config != null) {
                EGLContext context = egl.eglCreateContext(display, config, shared, new int[]{
                        CONTEXT_CLIENT_VERSION, 3,
                        EGL10.EGL_NONE
                });
                // Success is judged by eglGetError, not by the returned handle; on any error the
                // wrapper stays empty and the isEmpty check below selects GLES 2.
                if (egl.eglGetError() == EGL10.EGL_SUCCESS) {
                    this.eglConfig = config;
                    this.context.setEglContext(context);
                    glVersion = 3;
                }
            }
        }

        // Reached when FLAG_TRY_GLES3 was not set or the GLES 3 context failed; for example flags
        // 3 (both bits) tries GLES 3 first, while flags 1 comes straight here.
        if (this.context.isEmpty()) {
            // Fall back to a GLES2 context.
            EGLConfig config = chooseEglConfig(egl, display, true, 2);
            if (config == null) {
                throw new RuntimeException("Unable to find a suitable EGLConfig");
            }
            EGLContext context = egl.eglCreateContext(display, config, shared, new int[]{
                    CONTEXT_CLIENT_VERSION, 2,
                    EGL10.EGL_NONE
            });
            // Unlike the GLES 3 attempt, an EGL error here throws MTEglCheckRuntimeException,
            // since there is no further fallback.
            checkEglError("eglCreateContext");
            this.eglConfig = config;
            this.context.setEglContext(context);
            glVersion = 2;
        }
        int[] value = new int[1];
        egl.eglQueryContext(display, this.context.getEglContext(), CONTEXT_CLIENT_VERSION, value);
    }

    private void checkEglError(String msg) {
        try {
            AnrTracer.enter(55167);
            // eglGetError returns and clears the calling thread's last error, so this must run
            // right after the EGL call it checks.
            int error = egl.eglGetError();
            if (error != EGL10.EGL_SUCCESS) {
                // The code is shown in hex, so an error value of 12289 appears as 0x3001.
                throw new MTEglCheckRuntimeException(error, msg + ": EGL error: 0x" + Integer.toHexString(error));
            }
        } finally {
            AnrTracer.exit(55167);
        }
    }

    private EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        try {
            AnrTracer.enter(55170);
            // Returns the first config in EGL's order whose depth and stencil are at least the
            // targets and whose red, green, blue and alpha sizes match exactly; an attribute that
            // cannot be read counts as 0. With targets 8/8/8/0 and depth 16, a config with depth
            // 24, stencil 8 and RGBA 8/8/8/0 matches, while one with alpha 8 is skipped.
            for (EGLConfig config : configs) {
                int d = getConfigAttrib(egl, display, config,
                        EGL10.EGL_DEPTH_SIZE, 0);
                int s = getConfigAttrib(egl, display, config,
                        EGL10.EGL_STENCIL_SIZE, 0);
                if ((d >= depthSize) && (s >= stencilSize)) {
                    int r = getConfigAttrib(egl, display, config,
                            EGL10.EGL_RED_SIZE, 0);
                    int g = getConfigAttrib(egl, display, config,
                            EGL10.EGL_GREEN_SIZE, 0);
                    int b = getConfigAttrib(egl, display, config,
                            EGL10.EGL_BLUE_SIZE, 0);
                    int a = getConfigAttrib(egl, display, config,
                            EGL10.EGL_ALPHA_SIZE, 0);
                    if ((r == redSize) && (g == greenSize)
                            && (b == blueSize) && (a == alphaSize)) {
                        return config;
                    }
                }
            }
            return null;
        } finally {
            AnrTracer.exit(55170);
        }
    }

    private int[] addRenderableTypeAttrib(int[] attributes, int glesVersion) {
        try {
            AnrTracer.enter(55169);
            // Only GLES 2 adds EGL_RENDERABLE_TYPE; for any other version the list is returned
            // unchanged, so the GLES 3 request names no renderable type.
            if (glesVersion != 2) {
                return attributes;
            }
            int n = attributes.length;
            int[] newArray = new int[n + 2];
            // Copies all but the trailing EGL_NONE, then appends the attribute pair and a new
            // terminator, so the 13-entry list from chooseEglConfig becomes 15 entries; attributes
            // must end with EGL_NONE.
            System.arraycopy(attributes, 0, newArray, 0, n - 1);
            newArray[n - 1] = EGL10.EGL_RENDERABLE_TYPE;
            newArray[n] = EGL14.EGL_OPENGL_ES2_BIT;
            newArray[n + 1] = EGL10.EGL_NONE;
            return newArray;
        } finally {
            AnrTracer.exit(55169);
        }
    }

    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attributable, int defaultValue) {
        try {
            AnrTracer.enter(55171);
            // valueBuffer is shared scratch, so the value is read out at once before the next
            // query overwrites it; a failed query yields defaultValue.
            if (egl.eglGetConfigAttrib(display, config, attributable, valueBuffer)) {
                return valueBuffer[0];
            }
            return defaultValue;
        } finally {
            AnrTracer.exit(55171);
        }
    }

    private EGLConfig chooseEglConfig(EGL10 egl, EGLDisplay display, boolean isUseDepth, int glesVersion) {
        try {
            AnrTracer.enter(55168);
            // These fields are the targets findMatchingConfig compares against, so they must be
            // set before it runs; each call resets them.
            redSize = 8;
            greenSize = 8;
            blueSize = 8;
            alphaSize = 0;
            // Both constructor calls pass true, which requests a 16-bit depth buffer.
            depthSize = isUseDepth ? 16 : 0;
            stencilSize = 0;
            int[] attributes = addRenderableTypeAttrib(new int[]{
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 0,
                    EGL10.EGL_DEPTH_SIZE, depthSize,
                    EGL10.EGL_STENCIL_SIZE, 0,
                    EGL10.EGL_NONE
            }, glesVersion);
            int[] numConfigs = new int[1];
            // The first call passes a null array only to learn how many configs match; the second
            // fills an array of that size.
            if (!egl.eglChooseConfig(display, attributes, null, 0, numConfigs)) {
                throw new IllegalArgumentException("eglChooseConfig failed");
            }
            int numOfConfigs = numConfigs[0];
            if (numOfConfigs <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            }
            EGLConfig[] eglConfigs = new EGLConfig[numOfConfigs];
            if (!egl.eglChooseConfig(display, attributes, eglConfigs, numOfConfigs, numConfigs)) {
                throw new IllegalArgumentException("eglChooseConfig#2 failed");
            }
            EGLConfig config = findMatchingConfig(egl, display, eglConfigs);
            if (config != null) {
                return config;
            }
            // eglChooseConfig treats sizes as minimums, so every returned config can still fail
            // the exact colour check, which ends here in an exception.
            throw new IllegalArgumentException("No config chosen");
        } finally {
            AnrTracer.exit(55168);
        }
    }

    public boolean destroyEglSurface(EGLSurface surface){
        try {
            AnrTracer.enter(55190);
            return egl.eglDestroySurface(display, surface);
        } finally {
            AnrTracer.exit(55190);
        }
    }

    public boolean swapEglBuffers(EGLSurface surface) {
        try {
            AnrTracer.enter(55184);
            return egl.eglSwapBuffers(display, surface);
        } finally {
            AnrTracer.exit(55184);
        }
    }

    @Override
    public ResourceHandle createOffscreenSurface(int width, int height) {
        try {
            AnrTracer.enter(55181);
            // Wrapping the pbuffer in an EglSurface10 lets callers pass it back to the
            // ResourceHandle overloads.
            EGLSurface surface = createPbufferSurface(width, height);
            return new EglSurface10(surface);
        } finally {
            AnrTracer.exit(55181);
        }
    }

    @Override
    public ResourceHandle createWindowSurface(Object surface) {
        try {
            AnrTracer.enter(55179);
            EGLSurface windowsSurface = createWindowEglSurface(surface);
            return new EglSurface10(windowsSurface);
        } finally {
            AnrTracer.exit(55179);
        }
    }

    @Override
    public ResourceLifecycle getContext() {
        try {
            AnrTracer.enter(55194);
            return context;
        } finally {
            AnrTracer.exit(55194);
        }
    }

    /**
     * Creates a new surface that can be used for Pbuffer rendering.
     */
    public EGLSurface createPbufferSurface(int width, int height) {
        try {
            AnrTracer.enter(55182);
            // Key/value pairs ended by EGL_NONE; the pbuffer uses the config chosen at
            // construction, so it matches the context's colour and depth sizes.
            int[] surfaceAttribs = {
                    EGL10.EGL_WIDTH, width,
                    EGL10.EGL_HEIGHT, height,
                    EGL10.EGL_NONE
            };
            EGLSurface eglSurface = egl.eglCreatePbufferSurface(this.display, this.eglConfig, surfaceAttribs);
            // The error check comes first, so an EGL error throws MTEglCheckRuntimeException
            // before the null check is reached.
            checkEglError("eglCreatePbufferSurface");
            if (eglSurface == null) {
                throw new RuntimeException("surface was null");
            }
            return eglSurface;
        } finally {
            AnrTracer.exit(55182);
        }
    }

    public EGLSurface createWindowEglSurface(Object surface) {
        try {
            AnrTracer.enter(55180);
            // A null attribute list requests EGL defaults; surface must be a window object the
            // EGL10 bindings accept, and eglConfig must still be set, which it is not after
            // terminate.
            EGLSurface eglSurface = egl.eglCreateWindowSurface(display, this.eglConfig, surface, null);
            checkEglError("eglCreateWindowSurface");
            if (eglSurface == null) {
                throw new RuntimeException("surface was null");
            }
            return eglSurface;
        } finally {
            AnrTracer.exit(55180);
        }
    }

    @Override
    public int getVersion() {
        try {
            AnrTracer.enter(55191);
            return glVersion;
        } finally {
            AnrTracer.exit(55191);
        }
    }

    @Override
    public boolean isValidSurface(ResourceHandle surface) {
        try {
            AnrTracer.enter(55173);
            // The handle must be an EglSurface10; the check delegates to isCurrent with the
            // wrapped EGLSurface.
            return isCurrent(((EglSurface10) surface).getEglSurface());
        } finally {
            AnrTracer.exit(55173);
        }
    }

    public boolean isCurrent(EGLSurface surface) {
        try {
            AnrTracer.enter(55174);
            // Only the draw surface is compared, so a surface bound only for reading is not
            // reported as current.
            return context.equals(egl.eglGetCurrentContext()) && surface.equals(egl.eglGetCurrentSurface(EGL10.EGL_DRAW));
        } finally {
            AnrTracer.exit(55174);
        }
    }

    @Override
    public void setDebugLabel(String tag) {
        try {
            AnrTracer.enter(55188);
            egl.eglGetCurrentDisplay();
            egl.eglGetCurrentContext();
            egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
        } finally {
            AnrTracer.exit(55188);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            AnrTracer.enter(55193);
            super.finalize();
        } finally {
            AnrTracer.exit(55193);
        }
    }

    @Override
    public void makeCurrent(ResourceHandle surface, ResourceHandle mReadSurface) {
        try {
            AnrTracer.enter(55177);
            // Both handles must be EglSurface10; their surfaces are bound as draw and read with
            // this core's context.
            makeCurrentDrawRead(((EglSurface10) surface).getEglSurface(), ((EglSurface10) mReadSurface).getEglSurface());
        } finally {
            AnrTracer.exit(55177);
        }
    }

    public void makeCurrentDrawRead(EGLSurface draw, EGLSurface read) {
        try {
            AnrTracer.enter(55177);
            // Failure throws here, whereas makeCurrentSurface reports failure as false.
            if (!egl.eglMakeCurrent(display, draw, read, context.getEglContext())) {
                throw new RuntimeException("eglMakeCurrent(draw,read) failed");
            }
        } finally {
            AnrTracer.exit(55177);
        }
    }

    @Override
    public boolean releaseSurface(ResourceHandle surface) {
        try {
            AnrTracer.enter(55175);
            // Binds the surface as both draw and read surface with this core's context and returns
            // whether eglMakeCurrent succeeded.
            return makeCurrentSurface(((EglSurface10) surface).getEglSurface());
        } finally {
            AnrTracer.exit(55175);
        }
    }

    public boolean makeCurrentSurface(EGLSurface surface) {
        try {
            AnrTracer.enter(55176);
            return egl.eglMakeCurrent(display, surface, surface, context.getEglContext());
        } finally {
            AnrTracer.exit(55176);
        }
    }

    @Override
    public boolean isInitialized() {
        try {
            AnrTracer.enter(55178);
            // Unbinds any context and surfaces from the calling thread and returns whether that
            // eglMakeCurrent call succeeded.
            return egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        } finally {
            AnrTracer.exit(55178);
        }
    }

    @Override
    public String getErrorName(int name) {
        try {
            AnrTracer.enter(55187);
            // The argument is passed as the eglQueryString name, and the display's string for it
            // is returned.
            return egl.eglQueryString(display, name);
        } finally {
            AnrTracer.exit(55187);
        }
    }

    @Override
    public int querySurfaceAttrib(ResourceHandle surface, int attrib) {
        try {
            AnrTracer.enter(55185);
            return querySurfaceInt(((EglSurface10) surface).getEglSurface(), attrib);
        } finally {
            AnrTracer.exit(55185);
        }
    }

    public int querySurfaceInt(EGLSurface surface, int attrib) {
        try {
            AnrTracer.enter(55186);
            int[] values = new int[1];
            // If the query fails, values[0] keeps its initial 0, which is then returned.
            egl.eglQuerySurface(display, surface, attrib, values);
            return values[0];
        } finally {
            AnrTracer.exit(55186);
        }
    }

    @Override
    public void terminate() {
        try {
            AnrTracer.enter(55192);
            // The context is unbound before it is destroyed, and the display is terminated last; a
            // second call skips these EGL calls because display was already reset.
            if (display != EGL10.EGL_NO_DISPLAY) {
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);
                egl.eglDestroyContext(display, context.getEglContext());
                egl.eglTerminate(display);
            }
            display = EGL10.EGL_NO_DISPLAY;
            // Clears only the wrapper's handle, since the EGL context was destroyed above; with
            // eglConfig null, later surface creation has no config.
            context.release();
            eglConfig = null;
        } finally {
            AnrTracer.exit(55192);
        }
    }

    @Override
    public boolean destroySurface(ResourceHandle surface) {
        try {
            AnrTracer.enter(55189);
            // Returns eglDestroySurface's result; the EglSurface10 keeps its handle, so its
            // release must be called to mark it empty.
            return destroyEglSurface(((EglSurface10) surface).getEglSurface());
        } finally {
            AnrTracer.exit(55189);
        }
    }

    @TargetApi(18)
    @Override
    public void setSurfacePresentationTime(ResourceHandle surface, long nsecs) {
        try {
            AnrTracer.enter(55172);
        } finally {
            AnrTracer.exit(55172);
        }
    }

    @Override
    public boolean swapBuffers(ResourceHandle surface) {
        try {
            AnrTracer.enter(55183);
            // Posts the wrapped surface's draw buffer and returns eglSwapBuffers' result instead
            // of throwing on failure.
            return swapEglBuffers(((EglSurface10) surface).getEglSurface());
        } finally {
            AnrTracer.exit(55183);
        }
    }

    /**
     * EGL10 has no call to label a display, so the name is only kept here.
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getConfigId() {
        // -1 is returned when the EGL_CONFIG_ID query reports failure.
        return getConfigAttrib(egl, display, eglConfig, EGL10.EGL_CONFIG_ID, -1);
    }
}
