/*
 * An AiListener with enabled and active queries for the 3D model, and a render-thread callback
 * that takes a nullable 3D result.
 */
package com.elrovio.camera.aidetect;

import androidx.annotation.Nullable;

import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3DResult;

public interface Model3DListener extends AiListener {
    boolean isModelEnabled();

    boolean isModelActive();

    @com.renvozo.library.render.core.annotation.RenderThreadOnly
    void onModel3DResult(@Nullable MTDL3DResult result);
}
