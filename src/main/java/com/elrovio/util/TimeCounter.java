package com.elrovio.util;

/**
 * Simple time counter.
 */
public class TimeCounter {
    /**
     * Zero means not started; create() leaves it at zero.
     */
    private long startTime;

    private TimeCounter() {
    }

    public static TimeCounter create() {
        return new TimeCounter();
    }

    public static TimeCounter createAndStart() {
        TimeCounter counter = new TimeCounter();
        counter.start();
        return counter;
    }

    /**
     * Return elapsed time since start (milliseconds)
     */
    public long elapsed() {
        long current = System.currentTimeMillis();
        // Wall-clock based, so a system clock change shifts the result. If the counter was never
        // started, this returns the full time since the epoch.
        return current - startTime;
    }

    /**
     * Reset the start time to 0
     */
    public void reset() {
        startTime = 0;
    }

    /**
     * Start/restart the counter
     */
    public void start() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Return the elapsed time since start, and restart the counter immediately
     */
    public long lap() {
        // Returns the interval since the last start and restarts from the same reading, so
        // consecutive laps do not overlap.
        long lastStart = startTime;
        long current = System.currentTimeMillis();
        startTime = current;
        return current - lastStart;
    }

    /**
     * Final time capture for the time counter.
     *
     * @return the elapsed time, or 0 if the counter is not started
     */
    public long stop() {
        // After a stop the counter is unstarted again, so a second stop() returns 0.
        if (startTime == 0) {
            return 0;
        }
        long lastStart = startTime;
        long stopTime = System.currentTimeMillis();
        this.startTime = stopTime;
        this.startTime = 0;
        return stopTime - lastStart;
    }
}
