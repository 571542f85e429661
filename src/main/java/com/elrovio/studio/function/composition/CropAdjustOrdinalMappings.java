/*
 * Fills four ordinal-indexed lookup tables at class initialization: one for CropEnum and three for
 * AdjustEnum. Each table gives a case number to the constants it lists and 0 to all others. The
 * three AdjustEnum tables number the same constants in different orders, so a value read from one
 * table is not valid against another.
 */
package com.elrovio.studio.function.composition;

import com.elrovio.easyeditor.entity.CropEnum;


/**
 * Maps {@link CropEnum} and {@link CompositionView.AdjustEnum} ordinals to switch case indices.
 */
public final class CropAdjustOrdinalMappings {

    /**
     * Corners are 1 to 4 (LeftTop, LeftBottom, RightTop, RightBottom), then edges are 5 to 8
     * (Left, Right, Top, Bottom).
     */
    public static final int[] cornerAndEdgeOrdinals;

    /**
     * Corners only: LeftBottom 1, LeftTop 2, RightBottom 3, RightTop 4. Edges read 0.
     */
    public static final int[] cornerOrdinals;

    /**
     * Only Origin (1) and Free (2) are numbered; every other CropEnum constant reads 0.
     */
    public static final int[] cropEnumOrdinals;

    /**
     * Edges only: Bottom 1, Top 2, Left 3, Right 4. Corners read 0.
     */
    public static final int[] edgeOrdinals;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4753);
        int[] iArr = new int[CropEnum.values().length];
        cropEnumOrdinals = iArr;
        CropEnum cropEnum = CropEnum.Origin;
        iArr[cropEnum.ordinal()] = 1;
        int[] iArr2 = cropEnumOrdinals;
        CropEnum cropEnum2 = CropEnum.Free;
        iArr2[cropEnum2.ordinal()] = 2;
        int[] iArr4 = new int[CompositionView.AdjustEnum.values().length];
        edgeOrdinals = iArr4;
        CompositionView.AdjustEnum adjustEnum = CompositionView.AdjustEnum.Bottom;
        iArr4[adjustEnum.ordinal()] = 1;
        int[] iArr5 = edgeOrdinals;
        CompositionView.AdjustEnum adjustEnum2 = CompositionView.AdjustEnum.Top;
        iArr5[adjustEnum2.ordinal()] = 2;
        int[] iArr6 = edgeOrdinals;
        CompositionView.AdjustEnum adjustEnum3 = CompositionView.AdjustEnum.Left;
        iArr6[adjustEnum3.ordinal()] = 3;
        int[] iArr7 = edgeOrdinals;
        CompositionView.AdjustEnum adjustEnum4 = CompositionView.AdjustEnum.Right;
        iArr7[adjustEnum4.ordinal()] = 4;
        int[] iArr8 = new int[CompositionView.AdjustEnum.values().length];
        cornerAndEdgeOrdinals = iArr8;
        CompositionView.AdjustEnum adjustEnum5 = CompositionView.AdjustEnum.LeftTop;
        iArr8[adjustEnum5.ordinal()] = 1;
        int[] iArr9 = cornerAndEdgeOrdinals;
        CompositionView.AdjustEnum adjustEnum6 = CompositionView.AdjustEnum.LeftBottom;
        iArr9[adjustEnum6.ordinal()] = 2;
        int[] iArr10 = cornerAndEdgeOrdinals;
        CompositionView.AdjustEnum adjustEnum7 = CompositionView.AdjustEnum.RightTop;
        iArr10[adjustEnum7.ordinal()] = 3;
        int[] iArr11 = cornerAndEdgeOrdinals;
        CompositionView.AdjustEnum adjustEnum8 = CompositionView.AdjustEnum.RightBottom;
        iArr11[adjustEnum8.ordinal()] = 4;
        // These lines reuse the locals from the edge table: adjustEnum3 is Left, adjustEnum4
        // Right, adjustEnum2 Top and adjustEnum Bottom, which gives Left 5 through Bottom 8.
        cornerAndEdgeOrdinals[adjustEnum3.ordinal()] = 5;
        cornerAndEdgeOrdinals[adjustEnum4.ordinal()] = 6;
        cornerAndEdgeOrdinals[adjustEnum2.ordinal()] = 7;
        cornerAndEdgeOrdinals[adjustEnum.ordinal()] = 8;
        int[] iArr12 = new int[CompositionView.AdjustEnum.values().length];
        cornerOrdinals = iArr12;
        // adjustEnum6 is LeftBottom, so the corner-only table starts at LeftBottom, not at
        // LeftTop.
        iArr12[adjustEnum6.ordinal()] = 1;
        cornerOrdinals[adjustEnum5.ordinal()] = 2;
        cornerOrdinals[adjustEnum8.ordinal()] = 3;
        cornerOrdinals[adjustEnum7.ordinal()] = 4;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4753);
    }
}
