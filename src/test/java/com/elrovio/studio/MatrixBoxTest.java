/*
 * Checks a matrix holder that also reports its rotation, scale, translation and flip: rotations
 * add up, its inverse undoes a scale followed by a translate, and reset returns it to identity.
 * Robolectric runs it because the holder wraps an android.graphics.Matrix.
 */
package com.elrovio.studio;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatrixBoxTest {

    @Test
    public void rotateReportsTheDegreesPostRotateWasGiven() {
        MatrixBox box = new MatrixBox();
        box.postRotate(90f, 0f, 0f);
        assertEquals(90f, box.getRotate(), 0.01f);
        box.postRotate(-135f, 0f, 0f);
        // 90 + (−135) = −45, so getRotate holds the sum of the degrees given.
        assertEquals(-45f, box.getRotate(), 0.01f);
    }

    @Test
    public void invertedBoxUndoesTheTransform() {
        MatrixBox box = new MatrixBox();
        box.postScale(2f, 0f, 0f);
        box.postTranslate(10f, 20f);
        float[] point = {3f, 4f};
        box.getMatrix().mapPoints(point);
        // Post order applies the scale first: (3, 4) × 2 = (6, 8), then + (10, 20) = (16, 28);
        // translating first would give (26, 48).
        assertEquals(16f, point[0], 0.001f);
        assertEquals(28f, point[1], 0.001f);
        // The inverse maps (16, 28) back to (3, 4).
        box.calculateInvertMatrixBox().getMatrix().mapPoints(point);
        assertEquals(3f, point[0], 0.001f);
        assertEquals(4f, point[1], 0.001f);
    }

    @Test
    public void resetGoesBackToIdentityWithoutFlips() {
        MatrixBox box = new MatrixBox();
        box.postScale(3f, 0f, 0f);
        box.setFlipX(true);
        // reset also clears the flip set just before it.
        box.reset();
        assertTrue(box.getMatrix().isIdentity());
        assertEquals(1f, box.getScale(), 0f);
        assertEquals(0f, box.getTransX(), 0f);
        assertFalse(box.getFlipX());
    }
}
