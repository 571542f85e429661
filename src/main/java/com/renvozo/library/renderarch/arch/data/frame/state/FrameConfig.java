/*
 * Holds two capture listeners plus an index and enabled, visible and active switches for one
 * frame. copyFrom copies every field, listeners by reference.
 */
package com.renvozo.library.renderarch.arch.data.frame.state;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.pipeline.CaptureListener;

public class FrameConfig {

    public CaptureListener primary;

    public CaptureListener secondary;

    public int index;

    public boolean enabled;

    public boolean visible;

    public boolean active;

    public void copyFrom(@NonNull FrameConfig config) {
        AnrTracer.enter(46321);
        this.primary = config.primary;
        this.secondary = config.secondary;
        this.index = config.index;
        this.enabled = config.enabled;
        this.visible = config.visible;
        this.active = config.active;
        AnrTracer.exit(46321);
    }

    /**
     * Resets only enabled, the listeners and index, setting index to -1 rather than 0. visible and
     * active keep their values.
     */
    public void reset() {
        AnrTracer.enter(46322);
        this.enabled = false;
        this.primary = null;
        this.secondary = null;
        this.index = -1;
        AnrTracer.exit(46322);
    }
}
