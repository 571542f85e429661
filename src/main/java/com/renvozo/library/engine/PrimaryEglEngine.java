/*
 * RenderThread subclass whose thread name and tag are both the fixed string MTPrimaryEglEngine;
 * getTag only adds tracing.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;

public class PrimaryEglEngine extends RenderThread {

    public PrimaryEglEngine() {
        super("MTPrimaryEglEngine");
    }

    @Override
    public String getTag() {
        AnrTracer.begin(47031);
        AnrTracer.end(47031);
        return "MTPrimaryEglEngine";
    }
}
