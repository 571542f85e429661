/*
 * Checks the two RectFRotation helpers that turn a normalized crop rectangle by a multiple of 90
 * degrees into a target rectangle. It also checks how each helper treats an angle it does not
 * handle.
 */
package com.renvozo.library.camera.util;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RectFRotationTest {

    /**
     * Each edge is compared within 1e-5, since the rotated edges come from float arithmetic such
     * as 1 - 0.4.
     */
    private static void assertRect(float left, float top, float right, float bottom, RectF rect) {
        assertEquals(left, rect.left, 1e-5f);
        assertEquals(top, rect.top, 1e-5f);
        assertEquals(right, rect.right, 1e-5f);
        assertEquals(bottom, rect.bottom, 1e-5f);
    }

    @Test
    public void quarterTurnsMapTheCropInOppositeDirections() {
        RectF src = new RectF(0.1f, 0.2f, 0.3f, 0.4f);
        RectF dst = new RectF();
        RectFRotation.rotateRect(90, src, dst);
        // A 90-degree turn maps (l, t, r, b) to (1-b, l, 1-t, r): 1-0.4 = 0.6, 0.1, 1-0.2 = 0.8
        // and 0.3.
        assertRect(0.6f, 0.1f, 0.8f, 0.3f, dst);
        RectFRotation.rotateRect(270, src, dst);
        // A 270-degree turn maps (l, t, r, b) to (t, 1-r, b, 1-l): 0.2, 1-0.3 = 0.7, 0.4 and 1-0.1
        // = 0.9.
        assertRect(0.2f, 0.7f, 0.4f, 0.9f, dst);
        // a full turn plus a quarter is the same quarter turn
        RectFRotation.rotateRect(450, src, dst);
        assertRect(0.6f, 0.1f, 0.8f, 0.3f, dst);
        // the preview mapping turns 270 degrees as the crop rule does
        RectFRotation.mapRectByRotation(270, src, dst);
        assertRect(0.2f, 0.7f, 0.4f, 0.9f, dst);
    }

    @Test
    public void anUnlistedAngleLeavesTheTargetAsItWas() {
        RectF src = new RectF(0.1f, 0.2f, 0.3f, 0.4f);
        RectF dst = new RectF(0f, 0f, 1f, 1f);
        RectFRotation.rotateRect(45, src, dst);
        assertRect(0f, 0f, 1f, 1f, dst);
        // the other mapping copies the source for an unlisted angle instead
        RectFRotation.mapRectByRotation(45, src, dst);
        assertRect(0.1f, 0.2f, 0.3f, 0.4f, dst);
    }
}
