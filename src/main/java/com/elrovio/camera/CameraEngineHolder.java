/*
 * Lazily builds one process-wide render engine, starts its EGL threads and attaches an empty
 * listener to its preview stage; getEngine returns null until initEngine has run.
 */
package com.elrovio.camera;

import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.engine.EngineListener;
import com.renvozo.library.engine.RenderEngine;

public class CameraEngineHolder {
    private static final String TAG = CameraEngineHolder.class.getSimpleName();

    private static RenderEngine engine;

    public static RenderEngine getEngine() {
        return engine;
    }

    public static void initEngine() {
        // Repeat calls return here, so the engine is created, its threads started and the listener
        // attached at most once.
        if(engine != null){
            return;
        }
        engine = new RenderEngine.RenderEngineFactory().create();
        engine.startEglThreads(true);
        engine.getPreviewStage().attach(new EngineListener() {
            @Override
            public void onEglCoreSet(EglDisplay eglDisplay) {

            }

            @Override
            public void onEngineReady() {

            }

            @Override
            public void onEngineRelease() {

            }
        });
    }
}
