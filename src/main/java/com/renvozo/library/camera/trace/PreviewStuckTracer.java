/*
 * Reports a stuck or unstuck preview by passing preview_stuck, is_stuck and 1 for true or 0 for
 * false to the inherited reporter's reportError.
 */
package com.renvozo.library.camera.trace;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

public class PreviewStuckTracer extends EngineEventReporter {
    public PreviewStuckTracer(@NonNull EngineEventReporter.EventSink reporter) {
        super(reporter);
    }

    public void reportPreviewStuck(boolean preview) {
        AnrTracer.enter(47146);
        getReporter().reportError("preview_stuck", "is_stuck", preview ? "1" : "0");
        AnrTracer.exit(47146);
    }
}
