/*
 * Callbacks the render thread sends every listener: engine ready, EGL display set, and engine
 * release before teardown.
 */
package com.renvozo.library.engine;

import com.renvozo.library.render.core.annotation.ThreadAffinity;
import com.renvozo.library.egl.EglDisplay;

/**
 * 渲染线程的基本回调
 */
public interface EngineListener {

    @ThreadAffinity
    void onEngineReady();

    @ThreadAffinity
    void onEglCoreSet(EglDisplay eglCore);

    @ThreadAffinity
    void onEngineRelease();
}
