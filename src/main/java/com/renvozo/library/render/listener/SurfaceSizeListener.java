/*
 * Adds surface size and orientation callbacks to a RenderListener.
 */
package com.renvozo.library.render.listener;

public interface SurfaceSizeListener extends RenderListener {
    void onSizeChanged(int width, int height);

    void onOrientationChanged(int orientation);
}
