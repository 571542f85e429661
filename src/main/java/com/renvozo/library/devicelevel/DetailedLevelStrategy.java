package com.renvozo.library.devicelevel;

import android.content.Context;
import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.deviceinfo.DeviceInfo;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006\u00a8\u0006\n", d2 = {"Lcom/renvozo/library/h/d;",
        "Lcom/renvozo/library/h/i;", "Landroid/content/Context;", "context", "", "b", "(Landroid/content/Context;)I", "a",
        "<init>", "()V", "devicelevel_release"}, k = 1, mv = {1, 1, 15})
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
        if (Build.VERSION.SDK_INT < 19 || totalMemory < 1024.0f || screenWidth < 720.0f) {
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
    public int computeLevel(@NotNull Context context) {
        boolean weak;
        boolean mid;
        boolean high;
        AnrTracer.enter(47398);
        Intrinsics.checkParameterIsNotNull(context, "context");
        DeviceInfo deviceInfo = new DeviceInfo(context);
        float totalMemory = deviceInfo.getTotalMemory();
        float screenWidth = (float) deviceInfo.getScreenSize()[0].intValue();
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
        if (!weak && !mid && (totalMemory > 4096.0f || deviceInfo.getScreenSize()[0].intValue() >= 1440 || deviceInfo.getTotalStorage() > 200)) {
            high = true;
        } else {
            high = false;
        }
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
        if (level == 4) {
            level = computeSecondaryLevel(context);
        }
        AnrTracer.exit(47398);
        return level;
    }
}
