package com.elrovio.statistics;

/**
 * Switch of the resubscriber offer on the subscription page. Nothing in the app turns it on, so
 * the offer stays off.
 */
public final class StatisticsConfig {
    public static final StatisticsConfig INSTANCE = new StatisticsConfig();

    private boolean enabled;

    private StatisticsConfig() {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
