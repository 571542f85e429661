/*
 * Builds four int lookup tables, filled once in the static initializer and indexed by
 * CompositionView.AdjustEnum ordinal, that turn an AdjustEnum constant into a small case number. A
 * slot that is never assigned keeps Java's default 0, so callers can read 0 as "not in this
 * table".
 */
package com.elrovio.studio;

import com.elrovio.studio.function.composition.CompositionView;
import com.renvozo.library.appcia.anr.AnrTracer;


public final class AdjustEnumMapping {
    /**
     * Corner table: LeftTop 1, RightTop 2, LeftBottom 3, RightBottom 4; the edge constants read 0
     * here.
     */
    public static final int[] cornerMap;
    /**
     * Holds the same four corner numbers as cornerMap but in a separate array, so writing to one
     * does not change the other.
     */
    public static final int[] cornerMapAlt;
    /**
     * Edge table: Left 1, Top 2, Right 3, Bottom 4; the corner constants read 0 here.
     */
    public static final int[] edgeMap;
    /**
     * Combined table that numbers the edges 1 to 4 and then the corners 5 to 8, so
     * allMap[RightBottom.ordinal()] is 8.
     */
    public static final int[] allMap;

    static {
        AnrTracer.recordExit(9925);
        // Sizing by values().length gives a slot for every constant, so a constant added to
        // AdjustEnum reads 0 here rather than causing an index error.
        int[] iArr = new int[CompositionView.AdjustEnum.values().length];
        cornerMap = iArr;
        iArr[CompositionView.AdjustEnum.LeftTop.ordinal()] = 1;
        cornerMap[CompositionView.AdjustEnum.RightTop.ordinal()] = 2;
        cornerMap[CompositionView.AdjustEnum.LeftBottom.ordinal()] = 3;
        cornerMap[CompositionView.AdjustEnum.RightBottom.ordinal()] = 4;
        int[] iArr2 = new int[CompositionView.AdjustEnum.values().length];
        cornerMapAlt = iArr2;
        iArr2[CompositionView.AdjustEnum.LeftTop.ordinal()] = 1;
        cornerMapAlt[CompositionView.AdjustEnum.RightTop.ordinal()] = 2;
        cornerMapAlt[CompositionView.AdjustEnum.LeftBottom.ordinal()] = 3;
        cornerMapAlt[CompositionView.AdjustEnum.RightBottom.ordinal()] = 4;
        int[] iArr3 = new int[CompositionView.AdjustEnum.values().length];
        edgeMap = iArr3;
        iArr3[CompositionView.AdjustEnum.Left.ordinal()] = 1;
        edgeMap[CompositionView.AdjustEnum.Top.ordinal()] = 2;
        edgeMap[CompositionView.AdjustEnum.Right.ordinal()] = 3;
        edgeMap[CompositionView.AdjustEnum.Bottom.ordinal()] = 4;
        int[] iArr4 = new int[CompositionView.AdjustEnum.values().length];
        allMap = iArr4;
        iArr4[CompositionView.AdjustEnum.Left.ordinal()] = 1;
        allMap[CompositionView.AdjustEnum.Top.ordinal()] = 2;
        allMap[CompositionView.AdjustEnum.Right.ordinal()] = 3;
        allMap[CompositionView.AdjustEnum.Bottom.ordinal()] = 4;
        allMap[CompositionView.AdjustEnum.LeftTop.ordinal()] = 5;
        allMap[CompositionView.AdjustEnum.RightTop.ordinal()] = 6;
        allMap[CompositionView.AdjustEnum.LeftBottom.ordinal()] = 7;
        allMap[CompositionView.AdjustEnum.RightBottom.ordinal()] = 8;
        AnrTracer.recordEnter(9925);
    }
}
