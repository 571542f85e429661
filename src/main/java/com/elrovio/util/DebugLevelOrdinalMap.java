/*
 * Maps each Debug.DebugLevel to a small integer through an array indexed by ordinal, so a switch
 * over levels can use plain int cases.
 */
package com.elrovio.util;

import com.renvozo.library.util.Debug.Debug;

public final class DebugLevelOrdinalMap {
    public static final int[] DEBUG_LEVEL_MAP;

    static {
        // Sized from values(), so a level not set below keeps the default 0.
        int[] iArr = new int[Debug.DebugLevel.values().length];
        iArr[Debug.DebugLevel.ERROR.ordinal()] = 1;
        iArr[Debug.DebugLevel.WARNING.ordinal()] = 2;
        iArr[Debug.DebugLevel.DEBUG.ordinal()] = 3;
        iArr[Debug.DebugLevel.VERBOSE.ordinal()] = 4;
        DEBUG_LEVEL_MAP = iArr;
    }
}
