package com.elrovio.studio;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a brush stroke: each touch point extends the stroke by a quadratic Bezier segment
 * between the midpoints of the last three points, sampled every {@code step} pixels.
 */
public final class GlBezierPath {
    private float step = 1.0f;
    private int pointCount;
    private float[] prev;
    private float[] last;
    private float[] lastEnd;

    public void setStep(float step) {
        this.step = step;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void reset() {
        pointCount = 0;
        prev = null;
        last = null;
        lastEnd = null;
    }

    /**
     * Returns the new points to draw for this touch point, or null when it lies closer than one
     * step to the previous one and is skipped.
     */
    public List<float[]> addPoint(float[] point) {
        if (last != null && distance(last, point) < step) {
            return null;
        }
        pointCount++;
        List<float[]> out = new ArrayList<>();
        if (last == null) {
            last = point;
            return out;
        }
        float[] mid = {(last[0] + point[0]) / 2f, (last[1] + point[1]) / 2f};
        if (prev == null) {
            // The stroke's first segment is the straight line to the first midpoint.
            sampleLine(last, mid, out);
        } else {
            sampleQuad(lastEnd, last, mid, out);
        }
        prev = last;
        last = point;
        lastEnd = mid;
        return out;
    }

    private void sampleLine(float[] from, float[] to, List<float[]> out) {
        int n = Math.max(1, (int) Math.ceil(distance(from, to) / step));
        for (int i = 0; i <= n; i++) {
            float t = (float) i / n;
            out.add(new float[]{from[0] + (to[0] - from[0]) * t, from[1] + (to[1] - from[1]) * t});
        }
    }

    private void sampleQuad(float[] from, float[] control, float[] to, List<float[]> out) {
        float length = distance(from, control) + distance(control, to);
        int n = Math.max(1, (int) Math.ceil(length / step));
        for (int i = 1; i <= n; i++) {
            float t = (float) i / n;
            float u = 1 - t;
            out.add(new float[]{
                    u * u * from[0] + 2 * u * t * control[0] + t * t * to[0],
                    u * u * from[1] + 2 * u * t * control[1] + t * t * to[1]});
        }
    }

    private static float distance(float[] a, float[] b) {
        float dx = a[0] - b[0];
        float dy = a[1] - b[1];
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
