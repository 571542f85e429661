/*
 * Checks a path that turns touched points into stroke samples spaced by its step, and a pen whose
 * size follows a 0 to 100 progress between two bounds. Each addPoint call returns the samples to
 * draw for that point: an empty list for the first point and null for a point it drops.
 */
package com.elrovio.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrovio.studio.component.PaintSelectComponent;

import org.junit.Test;

import java.util.List;

public class GlBezierPathTest {

    @Test
    public void pointsCloserThanOneStepAreSkipped() {
        GlBezierPath path = new GlBezierPath();
        path.setStep(10f);
        assertTrue(path.addPoint(new float[]{0f, 0f}).isEmpty());
        // (3, 4) lies 5 from (0, 0), under the step of 10, so it is dropped with null rather than
        // an empty list, and the count stays at 1.
        assertNull(path.addPoint(new float[]{3f, 4f}));
        assertEquals(1, path.getPointCount());
    }

    @Test
    public void strokeRunsToTheMidpointsEveryStep() {
        GlBezierPath path = new GlBezierPath();
        path.setStep(5f);
        path.addPoint(new float[]{0f, 0f});
        // The midpoint of (0, 0) and (20, 0) is (10, 0), so at step 5 the samples sit at x = 0, 5
        // and 10.
        List<float[]> first = path.addPoint(new float[]{20f, 0f});
        // 0..10 (the first midpoint) in steps of 5: 0, 5, 10
        assertEquals(3, first.size());
        assertEquals(10f, first.get(2)[0], 1e-4f);
        List<float[]> second = path.addPoint(new float[]{20f, 20f});
        // The curve ends at the next midpoint (20, 10).
        float[] end = second.get(second.size() - 1);
        assertEquals(20f, end[0], 1e-4f);
        assertEquals(10f, end[1], 1e-4f);
        // reset drops every stored point.
        path.reset();
        assertEquals(0, path.getPointCount());
    }

    @Test
    public void penSizeFollowsProgressBetweenItsBounds() {
        // Before any setProgress the size equals the lower bound, 20.
        PaintSelectComponent.PaintPen pen = new PaintSelectComponent.PaintPen(20f, 80f, 0);
        assertEquals(20f, pen.getPenSize(), 1e-4f);
        pen.setProgress(50);
        // Progress 50 is half way: 20 + 0.5 × (80 − 20) = 50.
        assertEquals(50f, pen.getPenSize(), 1e-4f);
        // The size takes a raised maximum into account, so progress 100 gives 120, not 80.
        pen.setMaxSize(120f);
        pen.setProgress(100);
        assertEquals(120f, pen.getPenSize(), 1e-4f);
    }
}
