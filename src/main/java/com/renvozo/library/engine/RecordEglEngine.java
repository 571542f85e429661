/*
 * RenderThread subclass named MTRecordEglEngine, with getTag returning that same constant string
 * under tracing.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;

public class RecordEglEngine extends RenderThread {

    public RecordEglEngine() {
        super("MTRecordEglEngine");
    }


    @Override
    public String getTag() {
        AnrTracer.begin(44523);
        AnrTracer.end(44523);
        return "MTRecordEglEngine";
    }
}
