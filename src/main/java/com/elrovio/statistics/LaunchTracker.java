/*
 * One shared instance holds the launch values, written through setters; the fields are volatile so
 * a write on one thread is seen by threads that read them later.
 */
package com.elrovio.statistics;

/**
 * Start time and cold-launch flag of the current app launch.
 */
public class LaunchTracker {
    private static final LaunchTracker INSTANCE = new LaunchTracker();

    private volatile long launchTime;
    private volatile boolean launchFlag;

    public static LaunchTracker getInstance() {
        return INSTANCE;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public void setLaunchFlag(boolean launchFlag) {
        this.launchFlag = launchFlag;
    }
}
