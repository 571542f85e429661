package com.renvozo.library.devicelevel.core;

import android.content.Context;

import com.renvozo.library.devicelevel.DetailedLevelStrategy;
import com.renvozo.library.devicelevel.DeviceLevelComputer;
import com.renvozo.library.devicelevel.DeviceLevelFallback;
import com.renvozo.library.devicelevel.MappingConstants;
import com.renvozo.library.devicelevel.StatusCodes;

/**
 * Entry of the device level library: one computer whose platform level comes from the device's
 * memory, screen, cores and storage, as no CPU or GPU mapping table ships with the app.
 */
public final class DeviceLevelManager {

    private static final LevelComputer COMPUTER = new LevelComputer();

    private DeviceLevelManager() {
    }

    /**
     * Starts computing the level on a background thread.
     */
    public static void init(Context context) {
        COMPUTER.init(context, 0L);
    }

    /**
     * The computed level, or the fallback's level while it is not computed yet.
     */
    public static int detectLevel(Context context, DeviceLevelFallback fallback) {
        return COMPUTER.deviceLevel(context, fallback);
    }

    /**
     * The CPU mapping status code of the computation (see {@link StatusCodes}).
     */
    public static int getLevel() {
        return COMPUTER.cpuMappingFailedCode();
    }

    /**
     * The source code of the computed level (see {@link MappingConstants}); -1 while not computed.
     */
    public static int getScore() {
        return COMPUTER.levelSourceCode();
    }

    private static final class LevelComputer extends DeviceLevelComputer {
        @Override
        protected int computePlatformLevel(Context context) {
            setLevelSourceCode(MappingConstants.FALLBACK);
            setCpuMappingFailedCode(StatusCodes.MAPPING_FAILED);
            return new DetailedLevelStrategy().getFallbackLevel(context);
        }
    }
}
