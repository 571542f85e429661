/*
 * An AiListener that reports whether body segmentation is enabled and takes a nullable segment
 * result on the render thread.
 */
package com.elrovio.camera.aidetect;

import androidx.annotation.Nullable;

import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;

public interface BodySegmentListener extends AiListener {
    @com.renvozo.library.render.core.annotation.RenderThreadOnly
    void onBodySegmentResult(@Nullable MTSegment result);

    boolean isBodySegmentEnabled();
}
