/*
 * Builds a table, once at class initialization, that maps each AdjustEnum constant's ordinal to a
 * fixed case number. The four corners LeftTop, LeftBottom, RightTop and RightBottom get 1 to 4.
 * The four edges Left, Right, Top and Bottom get 5 to 8.
 */
package com.elrovio.studio.function.composition;


/**
 * Maps {@link CompositionView.AdjustEnum} ordinals to switch case indices.
 */
public final class AdjustEnumOrdinalMapping {

    /**
     * Indexed by ordinal(). It is sized from values().length, so every constant has a slot, and
     * any constant not assigned below reads the default 0.
     */
    public static final int[] adjustEnumOrdinals;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38034);
        // The table is filled by looking up each constant's ordinal at run time, so the case
        // numbers stay tied to the constants and not to their declaration order.
        int[] iArr = new int[CompositionView.AdjustEnum.values().length];
        adjustEnumOrdinals = iArr;
        CompositionView.AdjustEnum adjustEnum = CompositionView.AdjustEnum.LeftTop;
        iArr[adjustEnum.ordinal()] = 1;
        int[] iArr2 = adjustEnumOrdinals;
        CompositionView.AdjustEnum adjustEnum2 = CompositionView.AdjustEnum.LeftBottom;
        iArr2[adjustEnum2.ordinal()] = 2;
        int[] iArr3 = adjustEnumOrdinals;
        CompositionView.AdjustEnum adjustEnum3 = CompositionView.AdjustEnum.RightTop;
        iArr3[adjustEnum3.ordinal()] = 3;
        int[] iArr4 = adjustEnumOrdinals;
        CompositionView.AdjustEnum adjustEnum4 = CompositionView.AdjustEnum.RightBottom;
        iArr4[adjustEnum4.ordinal()] = 4;
        int[] iArr5 = adjustEnumOrdinals;
        CompositionView.AdjustEnum adjustEnum5 = CompositionView.AdjustEnum.Left;
        iArr5[adjustEnum5.ordinal()] = 5;
        int[] iArr6 = adjustEnumOrdinals;
        CompositionView.AdjustEnum adjustEnum6 = CompositionView.AdjustEnum.Right;
        iArr6[adjustEnum6.ordinal()] = 6;
        int[] iArr7 = adjustEnumOrdinals;
        CompositionView.AdjustEnum adjustEnum7 = CompositionView.AdjustEnum.Top;
        iArr7[adjustEnum7.ordinal()] = 7;
        int[] iArr8 = adjustEnumOrdinals;
        CompositionView.AdjustEnum adjustEnum8 = CompositionView.AdjustEnum.Bottom;
        iArr8[adjustEnum8.ordinal()] = 8;
        com.renvozo.library.appcia.anr.AnrTracer.exit(38034);
    }
}
