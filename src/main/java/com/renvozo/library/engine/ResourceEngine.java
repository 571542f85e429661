/*
 * RenderThread subclass named MTResourceEngine, with getTag returning that same constant string
 * under tracing.
 */
package com.renvozo.library.engine;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ResourceEngine extends RenderThread {

    public ResourceEngine() {
        super("MTResourceEngine");
    }

    @Override
    public String getTag() {
        AnrTracer.begin(46373);
        AnrTracer.end(46373);
        return "MTResourceEngine";
    }
}
