package com.elrovio.camera.aidetect;

import androidx.annotation.Nullable;

import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;

/**
 * Receives body segmentation results, which may be null.
 */
public interface BodySegmentListener extends AiListener {
    @com.renvozo.library.n.a.l.e_2
    void onBodySegmentResult(@Nullable MTSegment result);

    boolean isBodySegmentEnabled();
}
