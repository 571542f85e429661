/*
 * An AiListener with enabled and active queries for hand detection, and a render-thread callback
 * that takes a nullable hand result.
 */
package com.elrovio.camera.aidetect;

import androidx.annotation.Nullable;

import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHandResult;

public interface HandListener extends AiListener {
    @com.renvozo.library.render.core.annotation.RenderThreadOnly
    void onHandResult(@Nullable MTHandResult handResult);

    boolean isHandEnabled();

    boolean isHandActive();
}
