/*
 * Pairs a value with wall-clock milliseconds and elapsed realtime since boot; the three-argument
 * form unboxes its Long arguments, so null fails.
 */
package com.renvozo.library.gid.base.observer;

import android.os.SystemClock;

public class Stamped<Param> {
    public final Param value;
    public final long timestamp;
    public final long elapsedTime;

    public Stamped(Param value) {
        this(value, System.currentTimeMillis(), SystemClock.elapsedRealtime());
    }

    public Stamped(Param value, Long currentTimeMillis, Long elapsedRealtime) {
        this.value = value;
        this.timestamp = currentTimeMillis;
        this.elapsedTime = elapsedRealtime;
    }
}
