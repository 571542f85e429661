/*
 * Builds two tables from blend-type enum ordinal to switch case number, each filled once in the
 * static initializer. ordinalMap matches BlendModeIndex.ordinalMap entry for entry; ordinalMapAlt
 * has the same eight entries plus Screen as 9.
 */
package com.elrovio.studio.mixlayer;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtpasterrender.MTPasterRenderFilter;


public final class BlendModeLookup {
    /**
     * Types without an entry read 0, so a switch over this table sends them to its default case.
     */
    public static final int[] ordinalMap;
    /**
     * Differs from ordinalMap only in giving Screen its own case number, 9, instead of 0.
     */
    public static final int[] ordinalMapAlt;

    static {
        AnrTracer.begin(1634);
        // Both tables are sized by values().length, so any constant's ordinal is a valid index; a
        // constant added to the enum without an entry here reads 0.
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
        int[] iArr2 = new int[MTPasterRenderFilter.MtPsBlendType.values().length];
        ordinalMapAlt = iArr2;
        iArr2[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Normal.ordinal()] = 1;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_ColorDeep.ordinal()] = 2;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Overlay.ordinal()] = 3;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Multiply.ordinal()] = 4;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_SoftLight.ordinal()] = 5;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_HardLight.ordinal()] = 6;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Different.ordinal()] = 7;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Divide.ordinal()] = 8;
        ordinalMapAlt[MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Screen.ordinal()] = 9;
        AnrTracer.end(1634);
    }
}
