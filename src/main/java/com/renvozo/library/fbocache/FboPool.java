/*
 * Wraps another FboPool2 and filters what goes back into it. recycle pools a framebuffer only if
 * its texture size was registered through addAllowedSize, and destroys it otherwise. obtain and
 * clear forward to the delegate unchanged, so allowed sizes never limit obtaining, and clear keeps
 * the registered sizes.
 */
package com.renvozo.library.fbocache;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.lifecycle.FrameSize;

import java.util.HashSet;

public class FboPool implements SizedFboCache {
    private final HashSet<FrameSize> allowedSizes = new HashSet<FrameSize>();
    private FboPool2 delegate;
    /**
     * Reused for every recycle lookup and never added to allowedSizes, which receives fresh
     * FrameSize objects, so overwriting its fields leaves the set intact.
     */
    private final FrameSize probeKey = new FrameSize();

    public FboPool(@NonNull FboPool2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void recycle(Framebuffer fbo) {
        AnrTracer.enter(47123);
        if (fbo == null) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("MTFboSizeCacheWrap", "recycle fbo is null!");
            }
            AnrTracer.exit(47123);
            return;
        }
        FrameSize key = this.probeKey;
        key.width = fbo.getTextureWidth();
        key.height = fbo.getTextureHeight();
        // Sizes that were not registered are destroyed instead of being pooled
        if (!this.allowedSizes.contains(key)) {
            // Same teardown order as the delegate's clear: texture released, detached, then the
            // framebuffer released.
            fbo.getTexture().release();
            fbo.detachTexture();
            fbo.release();
            AnrTracer.exit(47123);
            return;
        }
        this.delegate.recycle(fbo);
        AnrTracer.exit(47123);
    }

    @Override
    public void addAllowedSize(int width, int height) {
        AnrTracer.enter(47125);
        this.allowedSizes.add(new FrameSize(width, height));
        AnrTracer.exit(47125);
    }

    @Override
    public void clearAllowedSizes() {
        AnrTracer.enter(47126);
        this.allowedSizes.clear();
        AnrTracer.exit(47126);
    }

    @Override
    public void clear() {
        AnrTracer.enter(47124);
        this.delegate.clear();
        AnrTracer.exit(47124);
    }

    @Override
    public Framebuffer obtain(int width, int height) {
        AnrTracer.enter(47122);
        Framebuffer framebuffer = this.delegate.obtain(width, height);
        AnrTracer.exit(47122);
        return framebuffer;
    }
}
