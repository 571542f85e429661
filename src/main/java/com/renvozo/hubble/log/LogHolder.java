/*
 * Holds one shared Logger3 tagged "HLog", built once in the static initializer; the public field
 * and getLogger both hand out that same instance, so a tag change made through either affects
 * every caller.
 */
package com.renvozo.hubble.log;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.log.Logger3;

public class LogHolder {
    private static final String LOG_TAG = "HLog";
    public static Logger3 logger;

    static {
        AnrTracer.recordExit(195);
        logger = new Logger3();
        logger.setTag(LOG_TAG);
        AnrTracer.recordEnter(195);
    }

    public static Logger3 getLogger() {
        AnrTracer.recordExit(194);
        Logger3 iLibLogger = logger;
        AnrTracer.recordEnter(194);
        return iLibLogger;
    }
}
