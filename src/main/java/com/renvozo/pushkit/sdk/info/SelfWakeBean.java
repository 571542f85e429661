/*
 * Holds an on flag and an interval; toString renders them as, for example, "{on:true
 * interval:null}" when interval was never set.
 */
package com.renvozo.pushkit.sdk.info;

import com.renvozo.library.appcia.anr.AnrTracer;

public class SelfWakeBean {

    public boolean on;
    /**
     * Boxed Long, so it stays null when absent rather than 0.
     */
    public Long interval;

    @Override
    public String toString() {
        AnrTracer.enter(47629);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{on:")
                .append(on)
                .append(" interval:")
                .append(interval)
                .append("}");
        String result = stringBuilder.toString();
        AnrTracer.exit(47629);
        return result;
    }
}
