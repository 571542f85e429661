/*
 * Stores one HitTestResult for a caller to set and later read back unchanged.
 */
package com.elrovio.camera.detect;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.ar.detect.ArCoreInfoHitTestProvider.HitTestResult;

public class SegmentHolder {
    /**
     * Package-private, so other classes in this package can read or replace the result without the
     * accessors.
     */
    HitTestResult segment;

    public SegmentHolder() {
    }

    public HitTestResult getSegment() {
        AnrTracer.methodEnter(2977);
        HitTestResult segment = this.segment;
        AnrTracer.methodExit(2977);
        return segment;
    }

    public void setSegment(HitTestResult segment) {
        AnrTracer.methodEnter(2978);
        this.segment = segment;
        AnrTracer.methodExit(2978);
    }
}
