/*
 * Process-wide retry schedule for GID requests: callers advance a counter with increment, clear it
 * with reset, and map the counter to a delay per attempt. In normal mode attempts one to four wait
 * 1 s, 3 s, 10 s and 60 s, and when TeemoContext reports fast retry every attempt waits 2 s.
 */
package com.renvozo.library.analytics.gid;

import com.renvozo.library.analytics.sdk.content.TeemoContext;

class GidRetryPolicy {
    private final int baseDelay;
    private final int mediumDelay;
    private final int longDelay;
    private final int maxDelay;
    private final int shortDelayA;
    private final int shortDelayB;
    private final int shortDelayC;
    private final int shortDelayD;

    /**
     * Shared by every caller of the single instance.
     */
    private int retryCount;
    private static GidRetryPolicy instance;

    private GidRetryPolicy() {
        baseDelay = 1000;
        mediumDelay = 3000;
        longDelay = 10000;
        maxDelay = 60000;
        shortDelayA = 2000;
        shortDelayB = 2000;
        shortDelayC = 2000;
        shortDelayD = 2000;
        retryCount = 0;
    }

    private int delayStage1() {
        return isFastRetryEnabled() ? shortDelayA : baseDelay;
    }

    private int delayStage4() {
        return isFastRetryEnabled() ? shortDelayD : maxDelay;
    }

    private int delayStage2() {
        return isFastRetryEnabled() ? shortDelayB : mediumDelay;
    }

    private int delayStage3() {
        return isFastRetryEnabled() ? shortDelayC : longDelay;
    }

    private boolean isFastRetryEnabled() {
        // Without a TeemoContext instance, the normal and longer delays apply.
        return TeemoContext.getInstance() == null ? false : TeemoContext.getInstance().isFastRetryEnabled();
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * For example, count 3 gives 10000 ms normally and 2000 ms with fast retry, and counts of 0 or
     * above 4 give 0.
     */
    public int getNextDelay() {
        int retryDelay = 0;
        switch (retryCount) {
            case 1:
                retryDelay = delayStage1();
                break;
            case 2:
                retryDelay = delayStage2();
                break;
            case 3:
                retryDelay = delayStage3();
                break;
            case 4:
                retryDelay = delayStage4();
                break;
            default:
                break;
        }
        return retryDelay;
    }

    public boolean hasRetriesLeft() {
        // This is false at the initial count of 0, so a caller must increment before the first
        // retry counts as available.
        return retryCount >= 1 && retryCount <= 4;
    }

    public void reset() {
        retryCount = 0;
    }

    public void increment() {
        retryCount++;
    }

    public static GidRetryPolicy getInstance() {
        if (instance == null) {
            synchronized (GidRetryPolicy.class) {
                if (instance == null) {
                    instance = new GidRetryPolicy();
                }
            }
        }
        return instance;
    }
}
