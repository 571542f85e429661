/*
 * Static table that turns a ConfirmBottomFunction's ordinal into a small case number, filled once
 * when the class is initialized.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.camera.xcamera.cover.confirmbottomfunction.ConfirmBottomFunction;
import com.renvozo.library.appcia.anr.AnrTracer;


public final class ConfirmBottomFunctionMap {
    // Maps each ConfirmBottomFunction ordinal to its switch case number
    public static final int[] functionCases;

    static {
        AnrTracer.recordExit(28029);
        // The table is sized to all enum constants, so any ordinal is in range; constants other
        // than the three set below keep 0.
        int[] cases = new int[ConfirmBottomFunction.values().length];
        functionCases = cases;
        cases[ConfirmBottomFunction.AI_BEAUTY.ordinal()] = 1;
        cases[ConfirmBottomFunction.WATER_MARK.ordinal()] = 2;
        cases[ConfirmBottomFunction.MOVIE_FLARE.ordinal()] = 3;
        AnrTracer.recordEnter(28029);
    }
}
