package com.elrovio.easyeditor.utils.opengl;

/**
 * Access to a view's GL thread: work posted here runs on the thread that owns the EGL context.
 */
public interface EglProvider {
    /** Asks for one more frame. */
    void requestRender();

    /** Runs the work on the GL thread and draws a frame after it. */
    void queueEvent(Runnable runnable);

    /** Runs the work on the GL thread without drawing. */
    void postEvent(Runnable runnable);

    void runOnGlThread(Runnable runnable);

    /** Stops the GL thread and frees its EGL objects. */
    void release();
}
