package com.elrovio.easyeditor.utils.opengl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.ArrayList;

/**
 * A thread with its own OpenGL ES 2 context that draws into a window surface: queued work runs on
 * it in order, and each render request ends with the callback's onDrawFrame and a buffer swap.
 * Until a window surface is set the context is current on a 1x1 pbuffer, so queued work can
 * already use GL.
 */
public class EglThread implements EglProvider {
    private final Object lock = new Object();
    private final ArrayList<Runnable> events = new ArrayList<>();
    private Thread thread;
    private EglThreadCallback callback;

    // Guarded by lock: the latest surface and size, and what the GL thread still has to do.
    private Surface pendingSurface;
    private int pendingWidth;
    private int pendingHeight;
    private boolean surfaceChanged;
    private boolean renderRequested;
    private boolean releaseRequested;

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config;
    private EGLSurface pbufferSurface = EGL14.EGL_NO_SURFACE;
    private EGLSurface windowSurface = EGL14.EGL_NO_SURFACE;
    private Surface currentSurface;

    public void init() {
        thread = new Thread(this::runLoop, "EglThread");
    }

    /**
     * This thread as the holder of its EGL context, or null until the context exists (the
     * thread has not run yet, or has been released).
     */
    public EglThread getGlProvider() {
        return context != EGL14.EGL_NO_CONTEXT ? this : null;
    }

    /** The thread's EGL context, for other contexts that share its textures. */
    public EGLContext getShareContext() {
        return context;
    }

    public boolean isInitialized() {
        return thread != null;
    }

    public void setCallback(EglThreadCallback callback) {
        this.callback = callback;
    }

    public void start() {
        thread.start();
    }

    public void updateSurface(Surface surface, int width, int height) {
        synchronized (lock) {
            pendingSurface = surface;
            pendingWidth = width;
            pendingHeight = height;
            surfaceChanged = true;
            renderRequested = true;
            lock.notifyAll();
        }
    }

    /** Drops the window surface (the view's surface is gone); the context stays. */
    public void clearSurface() {
        synchronized (lock) {
            pendingSurface = null;
            surfaceChanged = true;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (lock) {
            renderRequested = true;
            lock.notifyAll();
        }
    }

    public void queueEvent(Runnable runnable) {
        synchronized (lock) {
            events.add(runnable);
            lock.notifyAll();
        }
    }

    /** Queues the work and a frame after it. */
    public void requestDraw(Runnable runnable) {
        synchronized (lock) {
            events.add(runnable);
            renderRequested = true;
            lock.notifyAll();
        }
    }

    @Override
    public void postEvent(Runnable runnable) {
        queueEvent(runnable);
    }

    @Override
    public void runOnGlThread(Runnable runnable) {
        queueEvent(runnable);
    }

    @Override
    public void release() {
        requestRelease();
    }

    /** Ends the thread after the work already queued; the EGL objects are freed on it. */
    public void requestRelease() {
        synchronized (lock) {
            releaseRequested = true;
            lock.notifyAll();
        }
    }

    private void runLoop() {
        createContext();
        if (callback != null) {
            callback.onCreate();
        }
        while (true) {
            ArrayList<Runnable> batch;
            boolean render;
            boolean changed;
            boolean release;
            Surface surface;
            int width;
            int height;
            synchronized (lock) {
                while (events.isEmpty() && !renderRequested && !surfaceChanged && !releaseRequested) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        releaseRequested = true;
                    }
                }
                batch = new ArrayList<>(events);
                events.clear();
                render = renderRequested;
                changed = surfaceChanged;
                release = releaseRequested;
                surface = pendingSurface;
                width = pendingWidth;
                height = pendingHeight;
                renderRequested = false;
                surfaceChanged = false;
            }
            if (changed) {
                applySurface(surface, width, height);
            }
            for (Runnable runnable : batch) {
                runnable.run();
            }
            if (release) {
                break;
            }
            if (render && windowSurface != EGL14.EGL_NO_SURFACE && callback != null) {
                callback.onDrawFrame();
                EGL14.eglSwapBuffers(display, windowSurface);
            }
        }
        if (callback != null) {
            callback.onDestroy();
        }
        destroyContext();
    }

    private void createContext() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        config = configs[0];
        context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        pbufferSurface = EGL14.eglCreatePbufferSurface(display, config,
                new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, pbufferSurface, pbufferSurface, context);
    }

    /** A new surface gets a new window surface; the same surface with a new size only reports the size. */
    private void applySurface(Surface surface, int width, int height) {
        if (surface != currentSurface) {
            if (windowSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglMakeCurrent(display, pbufferSurface, pbufferSurface, context);
                EGL14.eglDestroySurface(display, windowSurface);
                windowSurface = EGL14.EGL_NO_SURFACE;
            }
            currentSurface = surface;
            if (surface == null || !surface.isValid()) {
                return;
            }
            windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, new int[]{EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, windowSurface, windowSurface, context);
            if (callback != null) {
                callback.onSurfaceCreated();
            }
        }
        if (windowSurface != EGL14.EGL_NO_SURFACE && callback != null) {
            callback.onSizeChanged(width, height);
        }
    }

    private void destroyContext() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (windowSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, windowSurface);
            windowSurface = EGL14.EGL_NO_SURFACE;
        }
        if (pbufferSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, pbufferSurface);
            pbufferSurface = EGL14.EGL_NO_SURFACE;
        }
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        context = EGL14.EGL_NO_CONTEXT;
        display = EGL14.EGL_NO_DISPLAY;
    }
}
