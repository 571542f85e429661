package com.sdk.api;

/**
 * States an ad's status report gives it (the ad's status field).
 */
public final class AdStatus {

    /** Fetched, then dropped without being shown (its type could not be shown, or it expired). */
    public static final int ABANDON = 2;

    private AdStatus() {
    }
}
