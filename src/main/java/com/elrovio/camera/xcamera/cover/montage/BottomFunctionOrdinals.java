/*
 * Maps BottomFunction ordinals to case numbers for switch lookups, giving 1 for MONTAGE_DRESS and
 * 2 for MONTAGE_ADJUST.
 */
package com.elrovio.camera.xcamera.cover.montage;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.renvozo.library.appcia.anr.AnrTracer;


public final class BottomFunctionOrdinals {
    public static final int[] SWITCH_MAP;

    static {
        AnrTracer.enter(24656);
        // Sized to the constant count so every ordinal is in range; constants not listed keep the
        // default 0.
        int[] map = new int[BottomFunction.values().length];
        SWITCH_MAP = map;
        map[BottomFunction.MONTAGE_DRESS.ordinal()] = 1;
        map[BottomFunction.MONTAGE_ADJUST.ordinal()] = 2;
        AnrTracer.exit(24656);
    }
}
