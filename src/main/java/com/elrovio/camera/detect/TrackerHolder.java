/*
 * Stores the latest FrameInfo passed to setTracker and returns it unchanged from getTracker.
 */
package com.elrovio.camera.detect;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.ar.detect.ArCoreConsumer.FrameInfo;

public class TrackerHolder {
    private FrameInfo tracker;

    public FrameInfo getTracker() {
        AnrTracer.methodEnter(28513);
        FrameInfo tracker = this.tracker;
        AnrTracer.methodExit(28513);
        return tracker;
    }

    public void setTracker(FrameInfo tracker) {
        AnrTracer.methodEnter(28512);
        this.tracker = tracker;
        AnrTracer.methodExit(28512);
    }
}
