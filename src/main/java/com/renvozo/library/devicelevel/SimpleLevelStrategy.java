package com.renvozo.library.devicelevel;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.deviceinfo.DeviceInfo;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/renvozo/library/h/c;",
        "Lcom/renvozo/library/h/i;", "Landroid/content/Context;", "context", "", "a", "(Landroid/content/Context;)I",
        "<init>", "()V", "devicelevel_release"}, k = 1, mv = {1, 1, 15})
public final class SimpleLevelStrategy implements DeviceLevelFallback {
    @Override
    public int computeLevel(@NotNull Context context) {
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
