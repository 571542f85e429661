/*
 * Process-wide singleton that times stretches of work with one TimeCounter, logging each lap and a
 * running total at error level; every method does nothing unless AppTools.isOptionalFixDisabled
 * returns true.
 */
package com.elrovio.camera;

import android.util.Log;

import com.elrovio.util.AppTools;
import com.elrovio.util.TimeCounter;

public class HomeOptimizeTimer {

    private static HomeOptimizeTimer instance;
    private static final String TAG = "HomeOptimize";
    private TimeCounter timeCounter = TimeCounter.create();
    private long totalTime;

    /**
     * Double-checked locking creates the instance on the first call; later calls skip the lock.
     */
    public static HomeOptimizeTimer getInstance() {
        if (instance == null) {
            synchronized (HomeOptimizeTimer.class) {
                if (instance == null) {
                    instance = new HomeOptimizeTimer();
                }
            }
        }
        return instance;
    }

    private HomeOptimizeTimer() {
    }

    public void logTotalCost() {
        if (AppTools.isOptionalFixDisabled()) {
            long time = timeCounter.lap();
            // The lap is added before logging, so the printed total includes this call's lap.
            totalTime += time;
            Log.e(TAG, "|-- " + totalTime + " --|" + "总花费,");
        }
    }


    /**
     * 打印调用方法的耗时
     */
    public void logMethodTime(String methodName) {
        if (AppTools.isOptionalFixDisabled()) {
            long time = timeCounter.lap();
            totalTime += time;
            // Logs only this lap, but the total still grows, so a later logTotalCost includes it.
            Log.e(TAG, "|-- " + time + " --|" + methodName + "," + "MethodTimeUtils");
        }
    }

    public void reset() {
        if (AppTools.isOptionalFixDisabled()) {
            // Clears and restarts the counter and zeroes the total, so a new timing sequence does
            // not carry over earlier laps.
            timeCounter.reset();
            timeCounter.start();
            totalTime = 0;
        }
    }
}
