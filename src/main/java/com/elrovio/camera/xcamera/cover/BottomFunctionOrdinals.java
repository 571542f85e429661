package com.elrovio.camera.xcamera.cover;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;

/**
 * Lookup table from {@link BottomFunction} ordinals to branch indices for the montage functions.
 */
public final class BottomFunctionOrdinals {
    public static final int[] ordinalMap;

    static {
        // Sized to every BottomFunction constant; entries not set below stay 0, so 0 means no
        // montage branch.
        int[] map = new int[BottomFunction.values().length];
        ordinalMap = map;
        // Only the two montage functions get a nonzero index, 1 and 2.
        map[BottomFunction.MONTAGE_DRESS.ordinal()] = 1;
        map[BottomFunction.MONTAGE_ADJUST.ordinal()] = 2;
    }
}
