/*
 * Mutable holder for the Framebuffer a frame is drawn into.
 */
package com.renvozo.library.render.frame;

import com.renvozo.library.gl.fbo.Framebuffer;

public class FrameHolder {
    public Framebuffer frame;
}
