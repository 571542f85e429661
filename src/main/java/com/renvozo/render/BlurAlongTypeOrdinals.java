/*
 * Built when the class loads, ORDINAL_MAP turns a MTBlurAlongRender.BlurAlongType ordinal into a
 * fixed number: Blur_Normal 1, Blur_Line 2, Blur_Body 3, Blur_Custom 4, and 0 for any other
 * constant. A NoSuchFieldError for one constant is caught so the remaining entries are still
 * filled.
 */
package com.renvozo.render;

import com.renvozo.library.appcia.anr.AnrTracer;
class BlurAlongTypeOrdinals {

    static final int[] ORDINAL_MAP;

    static {
        AnrTracer.enter(48821);
        ORDINAL_MAP = new int[MTBlurAlongRender.BlurAlongType.values().length];
        try {
            ORDINAL_MAP[MTBlurAlongRender.BlurAlongType.Blur_Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[MTBlurAlongRender.BlurAlongType.Blur_Line.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[MTBlurAlongRender.BlurAlongType.Blur_Body.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[MTBlurAlongRender.BlurAlongType.Blur_Custom.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        AnrTracer.exit(48821);
    }
}
