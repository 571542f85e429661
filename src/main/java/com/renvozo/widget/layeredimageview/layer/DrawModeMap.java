/*
 * Maps each DrawMaskLayer.DrawMode ordinal to a fixed number, DRAW_PATH to 1 and DRAW_POINT to 2,
 * with 0 for constants that are unlisted or can't be resolved; the table is filled once when the
 * class initializes.
 */
package com.renvozo.widget.layeredimageview.layer;

import com.renvozo.library.appcia.anr.AnrTracer;

class DrawModeMap {

    static final int[] drawModeMap;

    static {
        AnrTracer.dispatchMessage(42537);
        drawModeMap = new int[DrawMaskLayer.DrawMode.values().length];
        try {
            drawModeMap[DrawMaskLayer.DrawMode.DRAW_PATH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            drawModeMap[DrawMaskLayer.DrawMode.DRAW_POINT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        AnrTracer.dispatchExit(42537);
    }
}
