/*
 * Shared contract for framebuffer pools: obtain by size, recycle, clear.
 */
package com.renvozo.library.fbocache;

import com.renvozo.library.gl.fbo.Framebuffer;

public interface FboPool2 {
    void recycle(Framebuffer framebuffer);

    void clear();

    Framebuffer obtain(int width, int height);
}
