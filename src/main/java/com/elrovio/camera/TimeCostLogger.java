/*
 * A process-wide singleton that logs timing under the CoverContainer tag. resetCost restarts the
 * counter and zeroes the total; each later logCost logs the counter's lap value together with the
 * running sum. Both methods do nothing unless the AppTools check guarding them returns true.
 */
package com.elrovio.camera;

import android.util.Log;

import com.elrovio.util.AppTools;
import com.elrovio.util.TimeCounter;

public class TimeCostLogger {

    private static volatile TimeCostLogger instance;

    private TimeCostLogger() {
    }

    /**
     * Sum of lap values since the last resetCost.
     */
    private long totalCost;
    private TimeCounter timeCounter = TimeCounter.create();

    /**
     * Double-checked lazy init; the field is volatile.
     */
    public static TimeCostLogger getInstance() {
        if (instance == null) {
            synchronized (TimeCostLogger.class) {
                if (instance == null) {
                    instance = new TimeCostLogger();
                }
            }
        }
        return instance;
    }

    public void logCost(String moreTag) {
        if (AppTools.isOptionalFixDisabled()) {
            long cost = timeCounter.lap();
            totalCost += cost;
            Log.e("CoverContainer", "时间差|-- " + cost + " --|" + ",总花费|-- " + totalCost + " --| : " + moreTag);
        }
    }

    public void resetCost() {
        if (AppTools.isOptionalFixDisabled()) {
            timeCounter.reset();
            timeCounter.start();
            totalCost = 0L;
        }
    }

}
