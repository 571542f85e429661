/*
 * A recyclable holder for a single boolean flag. assign delegates to copyFrom.
 */
package com.renvozo.library.renderarch.arch.data.frame;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FrameFlags extends Recyclable<FrameFlags> {
    public boolean flagged;

    public void copyFrom(FrameFlags v) {
        AnrTracer.enter(46164);
        this.flagged = v.flagged;
        AnrTracer.exit(46164);
    }

    /**
     * Does nothing beyond tracing, so flagged survives any owner's reset that goes through
     * release.
     */
    @Override
    public void release() {
        AnrTracer.enter(46165);
        AnrTracer.exit(46165);
    }

    @Override
    public void assign(FrameFlags value) {
        AnrTracer.enter(46166);
        copyFrom(value);
        AnrTracer.exit(46166);
    }
}
