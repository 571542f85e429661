/*
 * Holds an immutable value paired with two timestamps: wall-clock time, and elapsedRealtime, which
 * also counts deep sleep. The one-argument constructor captures both clocks at the same moment.
 */
package com.renvozo.library.analytics.observer;

import android.os.SystemClock;

/**
 * 一个带时间的值
 *
 */
public class TimedValue<Param> {

    /**
     * 时间戳
     */
    public final long timeMillis;

    /**
     * 绝对运行时间
     */
    public final long elapsedRealtime;


    /**
     * 值
     */
    public final Param value;

    public TimedValue(Param value) {
        this(value, System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    /**
     * The Long parameters are unboxed into the final fields, so passing null throws
     * NullPointerException.
     */
    public TimedValue(Param value, Long leastTimeMillis, Long leastElapsedRealtime) {
        this.value = value;
        this.timeMillis = leastTimeMillis;
        this.elapsedRealtime = leastElapsedRealtime;
    }
}
