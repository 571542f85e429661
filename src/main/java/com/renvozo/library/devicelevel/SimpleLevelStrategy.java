/*
 * Two-way device rating from DeviceInfo: 0 if memory is under 4096, the screen width is at most
 * 720 or there are fewer than four cores, and 2 otherwise. Levels 1 and 4 never occur.
 */
package com.renvozo.library.devicelevel;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.deviceinfo.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SimpleLevelStrategy implements DeviceLevelFallback {
    @Override
    public int getFallbackLevel(@NotNull Context context) {
        boolean lowMemory;
        boolean weak;
        int level;
        AnrTracer.enter(47420);
        Intrinsics.checkParameterIsNotNull(context, "context");
        DeviceInfo deviceInfo = new DeviceInfo(context);
        float totalMemory = deviceInfo.getTotalMemory();
        if (totalMemory < 4096.0f) {
            lowMemory = true;
        } else {
            lowMemory = false;
        }
        // A width of 720 counts as weak because the test is inclusive; memory 6144, width 1080 and
        // eight cores give 2.
        if (lowMemory || deviceInfo.getScreenSize()[0].intValue() <= 720 || deviceInfo.getCpuCoreCount() < 4) {
            weak = true;
        } else {
            weak = false;
        }
        if (weak) {
            level = 0;
        } else {
            level = 2;
        }
        AnrTracer.exit(47420);
        return level;
    }
}
