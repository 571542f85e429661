/*
 * An AiListener that reports whether segmentation is enabled and takes a nullable segment result
 * on the render thread.
 */
package com.elrovio.camera.aidetect;

import androidx.annotation.Nullable;

import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;

public interface SegmentListener extends AiListener {
    boolean isSegmentEnabled();

    @com.renvozo.library.render.core.annotation.RenderThreadOnly
    void onSegmentResult(@Nullable MTSegment result);
}
