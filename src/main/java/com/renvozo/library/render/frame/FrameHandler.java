/*
 * Single-method contract for handling one frame against a FrameHolder.
 */
package com.renvozo.library.render.frame;

import com.renvozo.library.render.core.annotation.GlThreadOnly;

public interface FrameHandler {
    @GlThreadOnly
    boolean handle(FrameData frameData, FrameHolder frameHolder);
}
