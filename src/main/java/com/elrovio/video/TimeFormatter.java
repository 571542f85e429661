package com.elrovio.video;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * 时间支持， H:M:S
 */
public final class TimeFormatter {
    private static final long SECONDS_ONE_HOUR = 3600L;
    @NotNull
    public static final String TIME_FORMAT_01 = "%02d:%02d";
    @NotNull
    public static final String TIME_FORMAT_02 = "%02d:%02d:%02d";
    public static final TimeFormatter INSTANCE;

    static {
        AnrTracer.enter(26781);
        INSTANCE = new TimeFormatter();
        AnrTracer.exit(26781);
    }

    private TimeFormatter(){
    }
    
    /**
     * 获取格式
     */
    @NotNull
    public final String getTimeFormat(long maxTimeMs){
        AnrTracer.enter(26779);
        int sumSeconds = (int)(maxTimeMs / 1000);
        String string = sumSeconds >= SECONDS_ONE_HOUR ? TIME_FORMAT_02 : TIME_FORMAT_01;
        AnrTracer.exit(26779);
        return string;
    }
    
    /**
     * 按格式获取时间
     */
    @NotNull
    public final String formatTime(@NotNull java.lang.String format, long time){
        AnrTracer.enter(26780);
        String result;
        if (time <= 0L) {
            time = 0;
        }
        int sumSeconds = (int)(time / 1000);
        int s = sumSeconds % 60;
        int i = sumSeconds / 60;
        int m = i % 60;
        int h = sumSeconds / 3600;
        if (Intrinsics.areEqual(TIME_FORMAT_01, format)) {
            Object[] args = {Integer.valueOf(m), Integer.valueOf(s)};
            result = String.format(format, Arrays.copyOf(args, 2));
            AnrTracer.exit(26780);
            return result;
        } else if (Intrinsics.areEqual(TIME_FORMAT_02, format)) {
            Object[] args = {Integer.valueOf(h), Integer.valueOf(m), Integer.valueOf(s)};
            result = String.format(format, Arrays.copyOf(args, 3));
            AnrTracer.exit(26780);
            return result;
        } else {
            // 其他格式按 H:M:S 的参数格式化，空格式时使用 H:M:S
            java.lang.String pattern = format;
            if (TextUtils.isEmpty(format)) {
                pattern = TIME_FORMAT_02;
            }
            Object[] args = {Integer.valueOf(h), Integer.valueOf(m), Integer.valueOf(s)};
            result = String.format(pattern, Arrays.copyOf(args, 3));
            AnrTracer.exit(26780);
            return result;
        }
    }
    
    @NotNull
    public final String formatMinutesSeconds(long timeMs){
        AnrTracer.enter(26776);
        String string = formatTime(TIME_FORMAT_01, timeMs);
        AnrTracer.exit(26776);
        return string;
    }
    
    @NotNull
    public final String formatHoursMinutesSeconds(long timeMs){
        AnrTracer.enter(26777);
        String string = formatTime(TIME_FORMAT_02, timeMs);
        AnrTracer.exit(26777);
        return string;
    }
    
    @NotNull
    public final String formatTimeAuto(long timeMs){
        AnrTracer.enter(26778);
        String string = (int)(timeMs / 1000) >= SECONDS_ONE_HOUR ? formatHoursMinutesSeconds(timeMs) : formatMinutesSeconds(timeMs);
        AnrTracer.exit(26778);
        return string;
    }
    
}
