package com.renvozo.library.camera.media.recorder.timeline;

import com.renvozo.library.camera.recorder.video.timing.TimeMapper;

/**
 * Variable-speed timeline: over a span of the given duration, capture time is mapped through the
 * cubic Bezier curve from (0, 0) to (1, 1) with control points (x1, y1) and (x2, y2), the same curve
 * the audio side gets through setTimeStampCurve. Frames after the span are not written.
 */
public class CropRegion implements TimeMapper {
    private final long durationNs;
    private float x1;
    private float y1;
    private float x2 = 1f;
    private float y2 = 1f;

    /**
     * @param durationMs length of the span in milliseconds.
     */
    public CropRegion(long durationMs) {
        this.durationNs = durationMs * 1000000L;
    }

    public void setPoints(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean accepts(long timestampNs) {
        return durationNs > 0 && timestampNs >= 0 && timestampNs <= durationNs;
    }

    @Override
    public long map(long timestampNs) {
        if (durationNs <= 0) {
            return timestampNs;
        }
        double x = Math.min(1d, Math.max(0d, (double) timestampNs / durationNs));
        return (long) (curveY(solveT(x)) * durationNs);
    }

    private static double bezier(double t, double p1, double p2) {
        double u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    private double curveY(double t) {
        return bezier(t, y1, y2);
    }

    /**
     * Finds the curve parameter whose x is the given value, by bisection (x grows with t for
     * control points inside [0, 1]).
     */
    private double solveT(double x) {
        double lo = 0;
        double hi = 1;
        for (int i = 0; i < 32; i++) {
            double mid = (lo + hi) / 2;
            if (bezier(mid, x1, x2) < x) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return (lo + hi) / 2;
    }
}
