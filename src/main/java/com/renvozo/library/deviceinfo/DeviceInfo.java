package com.renvozo.library.deviceinfo;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import com.renvozo.library.device.DeviceUtils;

/**
 * The hardware figures the level strategies weigh: memory, screen, CPU cores, density and storage.
 */
public final class DeviceInfo {

    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Total memory in MB.
     */
    public float getTotalMemory() {
        return (float) DeviceUtils.getTotalMemoryMb();
    }

    /**
     * The screen's short side first, then its long side, in pixels.
     */
    public Integer[] getScreenSize() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        return new Integer[]{shortSide, longSide};
    }

    public int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public int getDensityDpi() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Total internal storage in GB.
     */
    public long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getTotalBytes() / (1024L * 1024L * 1024L);
    }

    // Body of the woven reflective call, run by ReflectiveInvocation.
    static final Object invokeAroundBody(DeviceInfo deviceInfo, java.lang.reflect.Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }
}
