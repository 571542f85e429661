package com.renvozo.library.render.listener;

/**
 * Supplies the listener used for each role; the shown code does not show which may be null.
 */
public interface RenderListenerProvider {

    SizeChangeListener getSizeListener();

    RenderListener getRenderListener();

    CameraRenderListener getCameraListener();

    RenderListener getDefaultListener();

    SurfaceSizeListener getSurfaceListener();

    RenderListener getFallbackListener();
}
