/*
 * Static helpers that read the monotonic nanosecond clock and convert between milliseconds and
 * nanoseconds, each bracketed by AnrTracer calls.
 */
package com.renvozo.library.image;

import com.renvozo.library.appcia.anr.AnrTracer;
public class TimeUtils {
    public static long currentNanos() {
        AnrTracer.begin(46247);
        long nanoTime = System.nanoTime();
        AnrTracer.end(46247);
        return nanoTime;
    }

    public static long millisToNanos(long millis) {
        AnrTracer.begin(46249);
        long j = 1000000 * millis;
        AnrTracer.end(46249);
        return j;
    }

    public static long nanosToMillis(long nanos) {
        AnrTracer.begin(46248);
        // Integer division truncates, so 1,999,999 ns gives 1 ms.
        long j = nanos / 1000000;
        AnrTracer.end(46248);
        return j;
    }
}
