package com.elrovio.billing.bean.subsconfig;

import java.io.Serializable;

/**
 * Countdown of an offer; start and end are in seconds.
 */
public class Countdown implements Serializable {
    private boolean enable;
    private long startTime;
    private long endTime;

    public boolean isEnable() {
        return enable;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
