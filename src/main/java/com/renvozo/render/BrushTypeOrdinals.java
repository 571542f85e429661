package com.renvozo.render;

import com.renvozo.library.appcia.anr.AnrTracer;
/**
 * Maps brush type ordinals to case numbers 1 to 3, with zero for unmapped entries.
 */
class BrushTypeOrdinals {

    static final int[] ORDINAL_MAP;

    static {
        AnrTracer.enter(48888);
        ORDINAL_MAP = new int[MTBrushRender.BrushType.values().length];
        // Each entry is caught separately so one absent constant does not block the rest.
        try {
            ORDINAL_MAP[MTBrushRender.BrushType.Brush_Glow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[MTBrushRender.BrushType.Brush_Matte.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[MTBrushRender.BrushType.Brush_Glitter.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        AnrTracer.exit(48888);
    }
}
