/*
 * Builds five lookup tables, one for each gesture-action enum of ImageMatrixLayer, that turn a
 * constant's ordinal() into a fixed small number starting at 1. The JVM runs the static
 * initializer that fills them the first time any field is read, and nothing here writes them after
 * that. Each table is as long as its enum's values(), and an ordinal not assigned below keeps the
 * default 0, so reading 0 means the constant has no number. The single-tap, double-tap and
 * long-press tables use the same numbering for like-named constants.
 */
package com.renvozo.widget.layeredimageview.layer;

import com.renvozo.library.appcia.anr.AnrTracer;

class ActionOrdinalMap {
    /**
     * Each array is indexed by the ordinal of the enum its name points to; final fixes only the
     * array reference, so the entries can still be written from inside the package.
     */
    static final int[] singleTapActionMap;
    static final int[] doubleTapActionMap;
    static final int[] longPressActionMap;
    static final int[] scrollActionMap;
    static final int[] pinchActionMap;
    static {
        // This dispatchMessage and the dispatchExit at the end of the block use the same id,
        // 42497, and bracket the whole table build.
        AnrTracer.dispatchMessage(42497);

        // Sizing by values().length makes every ordinal a valid index, so a constant not listed
        // below gets a slot holding 0 rather than causing an ArrayIndexOutOfBoundsException.
        pinchActionMap = new int[ImageMatrixLayer.PinchAction.values().length];
        // Each assignment sits in its own try. If a named constant can't be resolved at run time,
        // the NoSuchFieldError is dropped, that slot stays 0, and the following assignments still
        // run. For example, if PinchAction were declared NONE then SCALE, this table would end as
        // {2, 1}.
        try {
            pinchActionMap[ImageMatrixLayer.PinchAction.SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }

        try {
            pinchActionMap[ImageMatrixLayer.PinchAction.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }

        // Scroll numbering runs from 1 to 4, and BOTH_SINGLE_AND_MULTIPLE gets its own value, 3,
        // rather than sharing a number with either drag kind.
        scrollActionMap = new int[ImageMatrixLayer.ScrollAction.values().length];
        try {
            scrollActionMap[ImageMatrixLayer.ScrollAction.SINGLE_POINTER_DRAG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            scrollActionMap[ImageMatrixLayer.ScrollAction.MULTIPLE_POINTERS_DRAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            scrollActionMap[ImageMatrixLayer.ScrollAction.BOTH_SINGLE_AND_MULTIPLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            scrollActionMap[ImageMatrixLayer.ScrollAction.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }


        // Long-press, double-tap and single-tap tables give like-named constants the same number,
        // from ZOOM_IN_TO_MAX_SCALE as 1 up to NONE as 8, so a number means the same constant name
        // in all three.
        longPressActionMap = new int[ImageMatrixLayer.LongPressAction.values().length];
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.ZOOM_IN_TO_MAX_SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.ZOOM_OUT_TO_MIN_SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.ZOOM_IN_STEP_BY_STEP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.ZOOM_OUT_STEP_BY_STEP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.RESTORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.SCALE_MAX_OR_RESTORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            // swallow exception
        }
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.SCALE_MIN_OR_RESTORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            // swallow exception
        }
        try {
            longPressActionMap[ImageMatrixLayer.LongPressAction.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }

        doubleTapActionMap = new int[ImageMatrixLayer.DoubleTapAction.values().length];
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.ZOOM_IN_TO_MAX_SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.ZOOM_OUT_TO_MIN_SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.ZOOM_IN_STEP_BY_STEP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.ZOOM_OUT_STEP_BY_STEP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.RESTORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.SCALE_MAX_OR_RESTORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            // swallow exception
        }
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.SCALE_MIN_OR_RESTORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            // swallow exception
        }
        try {
            doubleTapActionMap[ImageMatrixLayer.DoubleTapAction.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }

        singleTapActionMap = new int[ImageMatrixLayer.SingleTapAction.values().length];
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.ZOOM_IN_TO_MAX_SCALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.ZOOM_OUT_TO_MIN_SCALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.ZOOM_IN_STEP_BY_STEP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.ZOOM_OUT_STEP_BY_STEP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.RESTORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.SCALE_MAX_OR_RESTORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            // swallow exception
        }
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.SCALE_MIN_OR_RESTORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            // swallow exception
        }
        try {
            singleTapActionMap[ImageMatrixLayer.SingleTapAction.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            //swallow exception
        }
        // Every NoSuchFieldError above is swallowed, so this line is reached after all of them.
        // Any other exception thrown in the block would abort class initialization before this
        // exit call.
        AnrTracer.dispatchExit(42497);
    }
}
