package com.renvozo.library.appcia.trace;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * The method tracer under the name the instrumented code calls: every entry and exit is recorded
 * by AnrTracer.
 */
public class MethodTrace extends AnrTracer {
}
