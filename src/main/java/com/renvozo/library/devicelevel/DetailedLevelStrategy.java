/*
 * Rates a device as level 0, 1 or 2 from memory, screen width, density, core count and storage
 * read through DeviceInfo, with 4 meaning undecided. getFallbackLevel applies threshold rules in
 * which weak beats mid and mid beats high. Only a result of 4 triggers computeSecondaryLevel,
 * whose looser rules add an API level check and may still return 4.
 */
package com.renvozo.library.devicelevel;

import android.content.Context;
import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.deviceinfo.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class DetailedLevelStrategy implements DeviceLevelFallback {
    /**
     * Coarser rules used when the main checks leave the level undecided (4).
     */
    private int computeSecondaryLevel(Context context) {
        boolean weak;
        boolean mid;
        boolean high;
        int level;
        AnrTracer.enter(47399);
        DeviceInfo deviceInfo = new DeviceInfo(context);
        float totalMemory = deviceInfo.getTotalMemory();
        float screenWidth = (float) deviceInfo.getScreenSize()[0].intValue();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || totalMemory < 1024.0f || screenWidth < 720.0f) {
            weak = true;
        } else {
            weak = false;
        }
        if (!weak && totalMemory < 1536.0f && (720.0f <= screenWidth || screenWidth < 1080.0f)) {
            mid = true;
        } else {
            mid = false;
        }
        if (totalMemory > 2048.0f && screenWidth >= 1080.0f) {
            high = true;
        } else {
            high = false;
        }
        if (weak) {
            level = 0;
        } else if (mid) {
            level = 1;
        } else if (high) {
            level = 2;
        } else {
            level = 4;
        }
        AnrTracer.exit(47399);
        return level;
    }

    @Override
    public int getFallbackLevel(@NotNull Context context) {
        boolean weak;
        boolean mid;
        boolean high;
        AnrTracer.enter(47398);
        Intrinsics.checkParameterIsNotNull(context, "context");
        DeviceInfo deviceInfo = new DeviceInfo(context);
        float totalMemory = deviceInfo.getTotalMemory();
        float screenWidth = (float) deviceInfo.getScreenSize()[0].intValue();
        // Thresholds are strict: a width of exactly 720 or three cores passes, while two cores
        // counts as weak.
        if (totalMemory < 1536.0f || screenWidth < 720.0f || deviceInfo.getCpuCoreCount() <= 2) {
            weak = true;
        } else {
            weak = false;
        }
        int level;
        if (!weak && (totalMemory < 2048.0f || deviceInfo.getDensityDpi() < 320)) {
            mid = true;
        } else {
            mid = false;
        }
        // Any one signal is enough once weak and mid are ruled out; storage is compared in
        // whatever units DeviceInfo returns.
        if (!weak && !mid && (totalMemory > 4096.0f || deviceInfo.getScreenSize()[0].intValue() >= 1440 || deviceInfo.getTotalStorage() > 200)) {
            high = true;
        } else {
            high = false;
        }
        // One device model, matched ignoring case, is forced to level 1 whatever the thresholds
        // decided.
        if (StringsKt.equals("vivo Y17T", Build.MODEL, true)) {
            weak = false;
            mid = true;
        }
        if (weak) {
            level = 0;
        } else if (mid) {
            level = 1;
        } else if (high) {
            level = 2;
        } else {
            level = 4;
        }
        // Example: memory 3072, width 1080, density 480, eight cores and storage 128 match no
        // first-pass rule, so the level is 4. On API 19 or later, the secondary pass then finds
        // memory above 2048 and width at least 1080, and returns 2.
        if (level == 4) {
            level = computeSecondaryLevel(context);
        }
        AnrTracer.exit(47398);
        return level;
    }
}
