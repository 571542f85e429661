/*
 * Holds one set of detection output as plain fields: arrays of labels, scores, rectangles, key
 * points and contour points, plus a separate count. Each getter and setter only reads or writes
 * its field between AnrTracer.enter and AnrTracer.exit calls that share one id. Callers fill the
 * object through the setters and read it back later, and nothing checks that the parts agree with
 * each other.
 */
package com.elrovio.camera.detect;

import android.graphics.PointF;
import android.graphics.RectF;

public class DetectionData {
    private int[] labels;
    private float[] scores;
    /**
     * count is stored on its own, and no setter compares it with any array length, so a reader
     * cannot assume labels.length equals count.
     */
    private int count;
    private RectF[] rects;
    private PointF[] keyPoints;
    private PointF[] contourPoints;

    /**
     * Returns the stored array reference itself, so changes the caller makes to it are seen by
     * every later reader of this object.
     */
    public int[] getLabels() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16223);
        int[] labels = this.labels;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16223);
        return labels;
    }

    public float[] getScores() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16225);
        float[] scores = this.scores;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16225);
        return scores;
    }

    public int getCount() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16219);
        int count = this.count;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16219);
        return count;
    }

    public PointF[] getKeyPoints() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16227);
        PointF[] keyPoints = this.keyPoints;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16227);
        return keyPoints;
    }

    public PointF[] getContourPoints() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16229);
        PointF[] contourPoints = this.contourPoints;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16229);
        return contourPoints;
    }

    public RectF[] getRects() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16221);
        RectF[] rects = this.rects;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16221);
        return rects;
    }

    /**
     * Keeps the caller's array reference as given; passing null empties the field, and the getter
     * then returns null.
     */
    public void setLabels(int[] labels) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16224);
        this.labels = labels;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16224);
    }

    public void setScores(float[] scores) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16226);
        this.scores = scores;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16226);
    }

    public void setCount(int count) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16220);
        this.count = count;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16220);
    }

    public void setKeyPoints(PointF[] keyPoints) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16228);
        this.keyPoints = keyPoints;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16228);
    }

    public void setContourPoints(PointF[] contourPoints) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16230);
        this.contourPoints = contourPoints;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16230);
    }

    public void setRects(RectF[] rects) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16222);
        this.rects = rects;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16222);
    }
}
