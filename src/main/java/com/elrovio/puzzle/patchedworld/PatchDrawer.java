/*
 * A single-method contract for drawing a patch onto a canvas at an offset. The selected, checked,
 * enabled and locked states are passed in as flags.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public interface PatchDrawer {
    /**
     * 渲染patch
     */
    void draw2(@NonNull Canvas canvas, @NonNull Rect offset, boolean selected, boolean checked,
              boolean enabled, boolean locked);
}
