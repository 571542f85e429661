/*
 * Represents a segment between two points and precomputes its line equation y = slope·x +
 * intercept, which Polygon uses to intersect a ray with each edge and then checks the hit with
 * isInBoundingRect.
 */
package com.elrovio.puzzle.patchedworld.polygon;

import android.graphics.PointF;

/**
 * Line defined by 2 points.
 */
public class LineSegment {

    private static final String TAG = LineSegment.class.getSimpleName();
    private final PointF start;
    private final PointF end;

    /**
     * Stay NaN for vertical segments, so callers must check isVertical before using them.
     */
    private float slope = Float.NaN;
    private float intercept = Float.NaN;
    private boolean vertical = false;

    public LineSegment(PointF start, PointF end) {
        this.start = start;
        this.end = end;
        // Segments whose x span is 0.001 or less count as vertical, which avoids a near-zero
        // divisor; e.g. (0,0)-(2,4) gives slope 2 and intercept 0.
        if (Math.abs(end.x - start.x) > 0.001f) {
            slope = (end.y - start.y) / (end.x - start.x);
            intercept = start.y - slope * start.x;
        } else {
            vertical = true;
        }
    }

    public PointF getEnd() {
        return end;
    }

    public float getSlope() {
        return slope;
    }

    public PointF getStart() {
        return start;
    }

    public float getIntercept() {
        return intercept;
    }

    //点是否在线段的外接矩形内
    public boolean isInBoundingRect(PointF point) {
        float minX = this.start.x < end.x ? this.start.x : this.end.x;//拿出较小者

        float maxX = this.start.x > end.x ? this.start.x : this.end.x;//拿出较大者

        float minY = this.start.y < end.y ? this.start.y : this.end.y;//拿出较小者

        float maxY = this.start.y > end.y ? this.start.y : this.end.y;//拿出较大者

        return point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY;
    }

    public boolean isVertical() {
        return vertical;
    }

    @Override
    public String toString() {
        return String.format("%s-%s", start.toString(), end.toString());
    }
}
