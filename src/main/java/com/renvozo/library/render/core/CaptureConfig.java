package com.renvozo.library.render.core;

import com.renvozo.library.lifecycle.FrameSize;

/**
 * Settings of one capture request handed to the input engine: the output size (null = the current
 * surface texture size) and whether the captured picture is mirrored.
 */
public class CaptureConfig {
    public final FrameSize size;
    public final boolean mirror;

    public CaptureConfig(FrameSize size, boolean mirror) {
        this.size = size;
        this.mirror = mirror;
    }
}
