/*
 * Builds, once at class initialisation, a table from AdjustOptEnum ordinals to the case numbers 1
 * to 6, one per listed option, so callers can switch on an int.
 */
package com.elrovio.studio;

import com.elrovio.studio.gesture.AdjustOptEnum;
import com.renvozo.library.appcia.anr.AnrTracer;

public final class AdjustOptMapping {
    // Switch case index for each AdjustOptEnum ordinal.
    public static final int[] switchMapping;

    static {
        AnrTracer.enter(36904);
        // Sized by values().length so every ordinal is a valid index; constants not listed below
        // keep the default 0, which lies outside 1 to 6.
        int[] mapping = new int[AdjustOptEnum.values().length];
        switchMapping = mapping;
        mapping[AdjustOptEnum.Layers.ordinal()] = 1;
        mapping[AdjustOptEnum.Flip.ordinal()] = 2;
        mapping[AdjustOptEnum.Eraser.ordinal()] = 3;
        mapping[AdjustOptEnum.Cutout.ordinal()] = 4;
        mapping[AdjustOptEnum.Edit.ordinal()] = 5;
        mapping[AdjustOptEnum.ImageLayerStyle.ordinal()] = 6;
        AnrTracer.exit(36904);
    }
}
