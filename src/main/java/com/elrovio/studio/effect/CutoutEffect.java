package com.elrovio.studio.effect;

import com.elrovio.studio.layer.DeFocusLayer;

/**
 * The picture cut out along a subject mask.
 */
public final class CutoutEffect extends StudioEffect {
    /**
     * The mask the cutout was confirmed with, and the faces picked for it.
     */
    private DeFocusLayer.SegmentInfo segmentInfo;

    public final DeFocusLayer.SegmentInfo getSegmentInfo() {
        return segmentInfo;
    }

    public final void setSegmentInfo(DeFocusLayer.SegmentInfo segmentInfo) {
        this.segmentInfo = segmentInfo;
    }
}
