/*
 * Declares a single callback that draws onto an Android Canvas.
 */
package com.elrovio.studio;

public interface CanvasPainter {
    void draw(@org.jetbrains.annotations.NotNull android.graphics.Canvas canvas);
}
