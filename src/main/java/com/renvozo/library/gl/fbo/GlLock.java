package com.renvozo.library.gl.fbo;

import com.renvozo.library.appcia.anr.AnrTracer;

// Shared lock around GL object creation, binding and deletion.
public class GlLock {
    /**
     * Every GLES20 create, bind, attach and delete call in this package runs inside this monitor.
     */
    public static final Object lock;

    static {
        AnrTracer.methodEnter(47153);
        lock = new Object();
        AnrTracer.methodExit(47153);
    }
}
