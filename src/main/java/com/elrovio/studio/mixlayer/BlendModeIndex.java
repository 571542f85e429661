/*
 * Builds a lookup from each blend type's enum ordinal to a case number from 1 to 8, which
 * BlendTypeNamer switches on to pick a display string; ordinals not listed, such as Screen, stay 0
 * and fall to that switch's default.
 */
package com.elrovio.studio.mixlayer;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtpasterrender.MTPasterRenderFilter;


public final class BlendModeIndex {
    public static final int[] ordinalMap;

    static {
        AnrTracer.begin(3621);
        // Sized by the enum's length, so every ordinal is a valid index.
        int[] iArr = new int[MTPasterRenderFilter.MtPsBlendType.values().length];
        ordinalMap = iArr;
        iArr[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Normal.ordinal()] = 1;
        ordinalMap[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_ColorDeep.ordinal()] = 2;
        ordinalMap[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Overlay.ordinal()] = 3;
        ordinalMap[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Multiply.ordinal()] = 4;
        ordinalMap[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_SoftLight.ordinal()] = 5;
        ordinalMap[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_HardLight.ordinal()] = 6;
        ordinalMap[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Different.ordinal()] = 7;
        ordinalMap[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Divide.ordinal()] = 8;
        AnrTracer.end(3621);
    }
}
