/*
 * Detection contract that reports the nodes' combined flags and runs detection on a frame,
 * returning results in a ValueHolder.
 */
package com.renvozo.library.detector;

import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

public interface Detector {
    int getCombinedFlags();

    @GlThreadOnly
    ValueHolder detect(FrameData frame);
}
