package com.elrovio.easyeditor.utils.opengl;

/**
 * What an {@link EglThread} calls on its GL thread, in this order: onCreate once the EGL context
 * is current, onSurfaceCreated and onSizeChanged for each window surface, onDrawFrame for each
 * requested frame, onDestroy before the context goes.
 */
public interface EglThreadCallback {
    void onEglCreated(EglProvider eglProvider);

    void onCreate();

    void onSurfaceCreated();

    void onSizeChanged(int width, int height);

    void onDrawFrame();

    void onDestroy();
}
