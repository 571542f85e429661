/*
 * Holds an EGL surface with no window, sized at construction from width and height;
 * releaseOffscreen logs when logging is enabled and then frees the EGL surface.
 */
package com.renvozo.library.egl;

import com.renvozo.library.camera.util.CameraLog2;

public class OffscreenSurface extends EglContextHolder {

    public OffscreenSurface(EglDisplay display, int width, int height) {
        super(display);
        setDefaultBufferSize(width, height);
    }

    public void releaseOffscreen() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.info("BaseEglSurface", "[EGLLifecycle] Surface OffscreenSurface release:" + this);
        }
        releaseEglSurface();
    }
}
