/*
 * Compares the average interval between counted frames with a period of 1000 / fps milliseconds.
 * countFrame advances the count, and shouldProcessFrame starts the timing window whenever the
 * count is zero.
 */
package com.renvozo.library.image;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FrameRateLimiter {
    public static final int NO_VALUE = -1;
    private int fps;
    private int frameCount = 0;
    private long lastTimeMillis = 0;

    public FrameRateLimiter(int fps) {
        this.fps = fps;
    }

    /**
     * True only when more than one frame is counted and their average interval is below the
     * period. With fps 30 the period is 33 ms, so 10 frames in 300 ms average 30 ms and return
     * true.
     */
    public boolean shouldProcessFrame() {
        boolean z = true;
        AnrTracer.enter(45123);
        if (this.fps <= 0) {
            AnrTracer.exit(45123);
            return false;
        }
        long nowTime = System.currentTimeMillis();
        int i = this.frameCount;
        if (i == 0) {
            this.lastTimeMillis = nowTime;
        }
        long avgInterval = 100000;
        if (i > 1) {
            avgInterval = (nowTime - this.lastTimeMillis) / ((long) i);
        }
        if (avgInterval >= ((long) (1000 / this.fps))) {
            z = false;
        }
        AnrTracer.exit(45123);
        return z;
    }

    public void resetCount() {
        AnrTracer.enter(45122);
        this.frameCount = 0;
        this.lastTimeMillis = 0;
        AnrTracer.exit(45122);
    }

    public void countFrame() {
        AnrTracer.enter(45124);
        if (this.fps <= 0) {
            AnrTracer.exit(45124);
            return;
        }
        int i = this.frameCount + 1;
        this.frameCount = i;
        // With fps 30 the count drops back to 0 on reaching 61, and the next shouldProcessFrame
        // starts a new window.
        if (i > this.fps * 2) {
            this.frameCount = 0;
        }
        AnrTracer.exit(45124);
    }

    public void setFps(int fps) {
        AnrTracer.enter(45121);
        this.fps = fps;
        AnrTracer.exit(45121);
    }
}
