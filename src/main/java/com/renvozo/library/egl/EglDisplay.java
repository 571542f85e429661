/*
 * Abstracts an EGL display and context over ResourceHandle surfaces. Callers create offscreen or
 * window surfaces, make them current, swap buffers, set presentation times, and then destroy or
 * release them. The nested Builder collects an optional ResourceLifecycle context and bit flags,
 * and then picks an implementation by platform version.
 */
package com.renvozo.library.egl;

import android.os.Build;

import com.renvozo.library.gl.egl.Egl14Display;
import com.renvozo.library.gles.egl10.EglCore10;

public abstract class EglDisplay {
    /**
     * 可作为渲染器的source
     */
    public static final int FLAG_RECORDABLE = 0x1;
    /**
     * 可作为共享上下文
     */
    public static final int FLAG_SHARED_CONTEXT = 0x1 << 1;

    public abstract ResourceHandle createOffscreenSurface(
            int defaultWidth, int defaultHeight);

    public abstract ResourceHandle createWindowSurface(Object surface);

    public abstract String getErrorName(int error);

    public abstract boolean isInitialized();

    public abstract void terminate();

    public abstract ResourceLifecycle getContext();

    public abstract int getVersion();

    public abstract boolean isValidSurface(ResourceHandle surface);

    public abstract int querySurfaceAttrib(ResourceHandle surface, int attr);

    public abstract boolean destroySurface(ResourceHandle surface);

    public abstract boolean releaseSurface(ResourceHandle surface);

    /**
     * Presentation timestamps need API 18, one level above the cutoff the Builder uses.
     */
    @android.annotation.TargetApi(18)
    public abstract void setSurfacePresentationTime(ResourceHandle surface, long pt);

    public abstract boolean swapBuffers(ResourceHandle surface);

    public abstract void makeCurrent(ResourceHandle readable, ResourceHandle writable);

    public abstract void setDebugLabel(String label);

    public abstract void setName(String name);

    public abstract int getConfigId();

    public static class Builder {
        private ResourceLifecycle context;
        private int flags;

        public EglDisplay build() {
            EglDisplay display;
            // API 17 (JELLY_BEAN_MR1) and above get the EGL14-based display, and older releases
            // get the EGL10 one; both receive the same context and flags, and the context is still
            // null if setContext was never called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display = new Egl14Display(this.context, this.flags);
            } else {
                display = new EglCore10(this.context, this.flags);
            }
            return display;
        }

        public Builder setContext(ResourceLifecycle context) {
            this.context = context;
            return this;
        }

        /**
         * Flags are OR-ed in, so calls add up and none can be cleared; addFlags(FLAG_RECORDABLE)
         * then addFlags(FLAG_SHARED_CONTEXT) leaves 0x3.
         */
        public Builder addFlags(int flags) {
            this.flags = this.flags | flags;
            return this;
        }

    }
}
