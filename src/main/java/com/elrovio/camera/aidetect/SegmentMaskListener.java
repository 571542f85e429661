/*
 * An AiListener that reports whether the segment mask is enabled and takes a nullable segment on
 * the render thread.
 */
package com.elrovio.camera.aidetect;

import androidx.annotation.Nullable;

import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;

public interface SegmentMaskListener extends AiListener {
    @com.renvozo.library.render.core.annotation.RenderThreadOnly
    void onSegmentMask(@Nullable MTSegment segment);

    boolean isSegmentMaskEnabled();
}
