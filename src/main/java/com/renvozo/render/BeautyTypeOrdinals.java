/*
 * Maps each MTBeautyRender.BeautyType ordinal to a fixed case number from 1 to 5, built once when
 * the class loads; constants not listed keep 0. Each assignment is wrapped on its own so that a
 * constant missing at run time raises NoSuchFieldError only for its slot, which stays 0, instead
 * of failing class initialization.
 */
package com.renvozo.render;

import com.renvozo.library.appcia.anr.AnrTracer;
class BeautyTypeOrdinals {

    static final int[] ORDINAL_MAP;

    static {
        AnrTracer.enter(48892);
        ORDINAL_MAP = new int[MTBeautyRender.BeautyType.values().length];
        try {
            ORDINAL_MAP[MTBeautyRender.BeautyType.Beauty_ScaleBeautyLevel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[MTBeautyRender.BeautyType.Beauty_ScaleBeauty.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[MTBeautyRender.BeautyType.Beauty_MeiYanNew.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[MTBeautyRender.BeautyType.Beauty_Makeup.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ORDINAL_MAP[MTBeautyRender.BeautyType.Beauty_Meiyan_Anatta.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        AnrTracer.exit(48892);
    }

}
