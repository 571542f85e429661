/*
 * Checks that a value animator starts its next run from the last end value set, not from a value
 * reached part-way, and how a speed factor maps progress to value.
 */
package com.elrovio.camera.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AnimatorValuerTest {

    @Test
    public void setEndValueStartsTheNextAnimationFromThePreviousEnd() {
        AnimatorValuer valuer = new AnimatorValuer(0f);
        valuer.setEndValue(90f);
        assertEquals(45f, valuer.interpolate(0.5f), 0.0001f);
        valuer.setEndValue(180f);
        // the second turn runs from 90 to 180, not from the half-way value
        assertEquals(90f, valuer.interpolate(0f), 0.0001f);
        assertEquals(180f, valuer.interpolate(1f), 0.0001f);
        assertEquals(180f, valuer.getValue(), 0.0001f);
    }

    @Test
    public void factorSpeedsUpAndHoldsTheEnd() {
        AnimatorValuer valuer = new AnimatorValuer(0f, 10f);
        // With factor 1.2 over 0 to 10, progress 0.5 gives 0.6 of the range, 6, while 0.9 would
        // pass the end and is held at 10.
        assertEquals(6f, valuer.calculateValue(0.5f, 1.2f), 0.0001f);
        assertEquals(10f, valuer.calculateValue(0.9f, 1.2f), 0.0001f);
    }
}
