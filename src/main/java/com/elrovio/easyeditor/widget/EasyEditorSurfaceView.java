/*
 * A SurfaceView that feeds its surface to an EglThread and exposes the thread as an EglProvider.
 * The holder callbacks record the surface and its size. syncRenderThread, called from
 * surfaceChanged and from setRenderer, lets the renderer and the surface arrive in either order.
 * When the surface is destroyed, the thread's surface is cleared; when the view detaches, release
 * is requested. The event methods forward to differently named thread calls: queueEvent goes to
 * requestDraw, while postEvent and runOnGlThread go to the thread's queueEvent.
 */
package com.elrovio.easyeditor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.elrovio.easyeditor.utils.opengl.EglProvider;
import com.elrovio.easyeditor.utils.opengl.EglThread;
import com.elrovio.easyeditor.utils.opengl.EglThreadCallback;

public class EasyEditorSurfaceView extends SurfaceView implements EglProvider {
    private Surface surface;
    private EglThread glThread;
    private EglThreadCallback renderer;
    private int surfaceWidth;
    private int surfaceHeight;

    public EasyEditorSurfaceView(Context context) {
        this(context, null);
    }

    public EasyEditorSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyEditorSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Only stored here; the thread is not touched until surfaceChanged supplies a
                // size.
                surface = holder.getSurface();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                surfaceWidth = width;
                surfaceHeight = height;
                syncRenderThread();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Nulled first so a later setRenderer call does not hand a destroyed surface to
                // the thread.
                surface = null;
                pauseRenderThread();
            }
        });
        // Created here but not initialised or started until a surface and a renderer both exist.
        glThread = new EglThread();
    }

    private void pauseRenderThread() {
        if (glThread == null) {
            return;
        }
        glThread.clearSurface();
    }

    // Starts the GL thread once both a surface and a renderer exist; afterwards only passes on the surface
    private void syncRenderThread() {
        if (surface == null || renderer == null) {
            return;
        }
        if (!glThread.isInitialized()) {
            // The callback and the surface are set before start, so both are in place when the
            // thread begins running.
            glThread.init();
            glThread.setCallback(renderer);
            glThread.updateSurface(surface, surfaceWidth, surfaceHeight);
            glThread.start();
        } else {
            glThread.updateSurface(surface, surfaceWidth, surfaceHeight);
        }
    }

    /**
     * Safe to call before or after the surface exists, because syncRenderThread does nothing until
     * both are present.
     */
    public void setRenderer(EglThreadCallback renderer) {
        this.renderer = renderer;
        syncRenderThread();
    }

    @Override
    public void requestRender() {
        if (glThread != null) {
            glThread.requestRender();
        }
    }

    @Override
    public void queueEvent(Runnable runnable) {
        if (glThread != null) {
            // Goes to requestDraw, not to the thread's queueEvent.
            glThread.requestDraw(runnable);
        }
    }

    @Override
    public void postEvent(Runnable runnable) {
        if (glThread != null) {
            glThread.queueEvent(runnable);
        }
    }

    public EglProvider getGLThreadExecutor() {
        // The view itself is the provider.
        return this;
    }

    @Override
    public void runOnGlThread(Runnable runnable) {
        if (glThread != null) {
            glThread.queueEvent(runnable);
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void release() {
        if (glThread != null) {
            glThread.requestRelease();
        }
    }
}
