package com.elrovio.util.notch;

import android.app.Activity;

/**
 * Applies this device's cutout strategy to each page before its window is built. The no-op
 * strategy is the only one this build holds.
 */
public class NotchHelper {
    private static volatile NotchHelper instance;

    private final NotchStrategy strategy = new NoOpNotchStrategy();

    private NotchHelper() {
    }

    public static NotchHelper getInstance() {
        if (instance == null) {
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }
        return instance;
    }

    public void adapt(Activity activity) {
        strategy.adaptActivity(activity);
    }
}
