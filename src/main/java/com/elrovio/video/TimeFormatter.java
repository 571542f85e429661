package com.elrovio.video;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * 时间支持， H:M:S
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\t\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0012\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\u0014\u0010\u0015J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0005\u0010\u0006J\u0015\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0007\u0010\u0006J\u0015\u0010\b\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\b\u0010\u0006J\u0015\u0010\n\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002¢\u0006\u0004\b\n\u0010\u0006J\u001d\u0010\r\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u0002¢\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0010\u001a\u00020\u00028\u0002@\u0002X\u0082T¢\u0006\u0006\n\u0004\b\n\u0010\u000fR\u0016\u0010\u0012\u001a\u00020\u00048\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\r\u0010\u0011R\u0016\u0010\u0013\u001a\u00020\u00048\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\u0005\u0010\u0011¨\u0006\u0016"}, d2 = {"Lcom/elrovio/video/d;", "", "", "timeMs", "", "c", "(J)Ljava/lang/String;", "d", "e", "maxTimeMs", "a", "format", "time", "b", "(Ljava/lang/String;J)Ljava/lang/String;", "J", "SECONDS_ONE_HOUR", "Ljava/lang/String;", "TIME_FORMAT_01", "TIME_FORMAT_02", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
