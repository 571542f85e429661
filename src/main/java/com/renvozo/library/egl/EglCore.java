/*
 * Declares what a holder of one EGL surface must offer: sizing and creating the surface, sharing
 * another holder's context, setting presentation timestamps, saving a frame, and releasing it.
 */
package com.renvozo.library.egl;

import java.io.File;

public abstract class EglCore {

    public abstract void setDefaultBufferSize(int width, int height);

    public abstract void createSurface(Object surface);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract boolean isCurrent();

    public abstract void setSharedContext(EglCore eglCore);

    public abstract void releaseEglSurface();

    public abstract void saveFrame(File file);

    public abstract void setPresentationTime(long presentationTimeNs);

    public abstract boolean isReleased();
}
