package com.elrovio.billing.bean;

/**
 * Server answer to a manual unlock: when the granted subscription expires, in seconds (0: none).
 */
public class ManualUnlockStatusInfo {
    private long vip_expires_date;

    public long getVip_expires_date() {
        return vip_expires_date;
    }
}
