/*
 * An AiListener that reports whether face detection is enabled and takes a nullable face result on
 * the render thread.
 */
package com.elrovio.camera.aidetect;

import androidx.annotation.Nullable;

import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

public interface FaceListener extends AiListener {

    boolean isFaceEnabled();

    @com.renvozo.library.render.core.annotation.RenderThreadOnly
    void onFaceResult(@Nullable MTFaceResult result);
}
