/*
 * Bundles the working state for one frame: a target framebuffer, a record, a state, a time
 * collector and the current label. reset clears the collector, then resets record and state.
 * surface and label are not touched.
 */
package com.renvozo.library.renderarch.arch.data.frame.state;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;

public class FrameContext {

    public Framebuffer surface;

    public final FrameRecord record = new FrameRecord();

    public final FrameState state = new FrameState();

    public final TimeConsumingCollector collector = new TimeConsumingCollector();

    /**
     * 当前帧模式
     */
    public FrameLabel label = new FrameLabel();

    public void reset() {
        AnrTracer.enter(46493);
        this.collector.clear();
        this.record.reset();
        this.state.reset();
        AnrTracer.exit(46493);
    }

}
