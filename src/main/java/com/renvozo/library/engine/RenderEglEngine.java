/*
 * RenderThread subclass named MTRenderEglEngine; the public TAG constant and getTag give the same
 * string, and getTag wraps it in tracing.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;

public class RenderEglEngine extends RenderThread {
    public static final String TAG = "MTRenderEglEngine";


    public RenderEglEngine() {
        super("MTRenderEglEngine");
    }


    @Override
    public String getTag() {
        AnrTracer.begin(46792);
        AnrTracer.end(46792);
        return "MTRenderEglEngine";
    }
}
