/*
 * Chooses which pt wraps a view, based on i and on us.B() compared with the thresholds in config.
 */
package com.google.android.gms.internal.ads;

public final class gt implements yt {
    @Override
    public final pt a(yr view, int i, String text, zr config) {
        if (i <= 0) {
            return new wt(view);
        }
        int value = us.B();
        // Checks run in order: with h at 2 and b at 5, a value of 3 skips bu and gives cu, and a
        // value of 5 or more gives au.
        if (value < config.h) {
            return new bu(view, config);
        }
        if (value < config.b) {
            return new cu(view, config);
        }
        return new au(view);
    }
}
