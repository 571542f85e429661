/*
 * Hooks a stage calls on its attached listener; DefaultRenderEngine uses them to chain EGL
 * preparation, context sharing and release across its stages.
 */
package com.renvozo.library.engine;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.os.Handler;

import androidx.annotation.RestrictTo;

import com.renvozo.library.render.core.annotation.LogHolder;

@RestrictTo(LIBRARY_GROUP)
public interface EngineLifecycleCallback extends EngineListener {

    @LogHolder
    void onStageStop();

    @LogHolder
    void onStageStart();

    void onStageRelease();

    void onHandlerReady(Handler handler);

    void onStageSync();

    void onStagePrepare();

}
