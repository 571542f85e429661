package com.renvozo.library.devicelevel;

import android.content.Context;

/**
 * Gives a device level (0 low, 1 middle, 2 high, 3 ultra high; 4 undecided) where the platform
 * level is not computed yet.
 */
public interface DeviceLevelFallback {

    int getFallbackLevel(Context context);
}
