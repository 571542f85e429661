/*
 * Maps each EditCropView.CutMode constant, by its ordinal, to a fixed index from 1 to 9, and the
 * table is built once when the class is first loaded. Each assignment sits in its own try, so a
 * constant that is absent at run time raises NoSuchFieldError, which is swallowed and leaves that
 * slot at its default 0.
 */
package com.elrovio.beautymain.widget;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 与CutMode对应的索引映射
 */
class CutModeIndexMap {

    /**
     * Indexed by CutMode.ordinal(). A slot that is never assigned reads 0, so 0 means the mode has
     * no mapped index.
     */
    static final int[] cutModeIndices;

    static {
        AnrTracer.recordEnter(9635);
        cutModeIndices = new int[EditCropView.CutMode.values().length];
        try {
            cutModeIndices[EditCropView.CutMode.MODE_ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cutModeIndices[EditCropView.CutMode.MOED_FREE_CUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cutModeIndices[EditCropView.CutMode.MOED_1_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cutModeIndices[EditCropView.CutMode.MOED_2_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cutModeIndices[EditCropView.CutMode.MOED_3_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cutModeIndices[EditCropView.CutMode.MOED_3_4.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cutModeIndices[EditCropView.CutMode.MOED_4_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            cutModeIndices[EditCropView.CutMode.MOED_9_16.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The exit is recorded on both the normal and the caught path of this last assignment,
            // so it pairs with the enter whichever way that assignment ends.
            cutModeIndices[EditCropView.CutMode.MOED_16_9.ordinal()] = 9;
            AnrTracer.recordExit(9635);
        } catch (NoSuchFieldError e) {
            AnrTracer.recordExit(9635);
        }
    }
}
