/*
 * Paces a loop to a target rate: each waitForFrame call blocks until one frame interval, in
 * nanoseconds, has accumulated since the previous call. Time beyond the interval carries over into
 * the next frame, so the average rate holds even when single frames overrun.
 */
package com.renvozo.mtmvcore.application;

import com.badlogic.gdx.utils.TimeUtils;

public class FrameRateLimiter {
    private long currentTime = 0;
    private long accumulated = 0;
    private long lastTime = 0;
    private boolean first = true;
    private float frameInterval;

    public FrameRateLimiter(float fps) {
        setFps(fps);
    }

    public void waitForFrame() {
        // The first call, and the first call after reset, only records a start time and returns at
        // once.
        if (first) {
            lastTime = TimeUtils.nanoTime();
            first = false;

            return;
        }

        currentTime = TimeUtils.nanoTime();
        accumulated += currentTime - lastTime;

        while (accumulated < frameInterval) {
            lastTime = currentTime;
            long need = (long) (frameInterval - accumulated);
            // It sleeps one millisecond less than the remaining whole milliseconds, and only when
            // at least 2 ms remain, leaving the rest to the loop; e.g. at 30 fps with 10 ms
            // accumulated, need is about 23.3 ms, so it sleeps 22 ms.
            if (need / 1000000 > 1) {
                try {
                    Thread.sleep((need / 1000000) - 1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // The interrupt flag is restored and this frame is not charged, so accumulated
                    // keeps its value.
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            currentTime = TimeUtils.nanoTime();
            accumulated += currentTime - lastTime;
            lastTime = currentTime;
        }

        lastTime = currentTime;
        // Subtracting rather than zeroing keeps the overshoot, e.g. 35 ms accumulated at 30 fps
        // leaves about 1.7 ms toward the next frame.
        accumulated -= frameInterval;
    }

    public void reset() {
        accumulated = 0;
        first = true;
    }

    public void setFps(float fps) {
        // The interval is in nanoseconds, e.g. 30 fps gives about 33,333,333.
        frameInterval = 1e9f / fps;
    }
}
