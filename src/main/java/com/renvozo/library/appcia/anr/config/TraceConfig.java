/*
 * Mutable static tuning values read by the tracer: enabled gates all recording, and bufferSize
 * sets the ring length and the point where the write index wraps.
 */
package com.renvozo.library.appcia.anr.config;

import com.renvozo.library.appcia.anr.AnrTracer;

public class TraceConfig {
    static {
        AnrTracer.recordExit(52013);
    }

    public static int topMethodCount = 5;
    public static int stackDepthLimit = 100;
    public static int sampleCount = 5;
    public static int methodCountLimit = 20;
    public static boolean enabled = true; // 是否启用

    public static int bufferSize = 300000;
    public static int maxThreadDumps = 5;
    public static boolean stackSamplingEnabled = true;

    static {
        AnrTracer.recordEnter(52013);
    }
}
