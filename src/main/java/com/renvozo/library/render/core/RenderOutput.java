package com.renvozo.library.render.core;

import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;

/**
 * What the renderer produced for one frame, handed back to the producer.
 */
public class RenderOutput {
    public final FrameContext frame;

    public RenderOutput(FrameContext frame) {
        this.frame = frame;
    }
}
