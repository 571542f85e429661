/*
 * Formats feedback timestamps and dates as text, and parses minute-precision text back to a Date.
 * Each call builds its own SimpleDateFormat, so no formatter is shared between calls.
 */
package com.renvozo.template.feedback.util;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Description 反馈获取消息当前日期
 */
public class FeedbackDateUtil {
    private static final String TAG = FeedbackDateUtil.class.getName();

    public static String formatTimestamp(long currentTime) {
        SimpleDateFormat format;
        AnrTracer.recordExit(37109);
        // 秒级时间戳转换为毫秒
        if (currentTime < 1000000000000L) {
            // Values below 10^12 are taken as seconds. For example, 1,600,000,000 becomes
            // 1,600,000,000,000 ms, while a value already in milliseconds is left as it is.
            currentTime *= 1000;
        }
        // Formats in the device's default time zone, unlike parseDate, which fixes GMT+08.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formatedCurrentTime = format.format(new Date(currentTime));
        AnrTracer.recordEnter(37109);
        return formatedCurrentTime;
    }

    public static String formatDate(Date date) {
        AnrTracer.recordExit(37107);
        String formatedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        AnrTracer.recordEnter(37107);
        return formatedDate;
    }

    public static Date parseDate(String date) {
        AnrTracer.recordExit(37108);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Text is read as GMT+08 wall time, so "12:00" maps to the instant 04:00 GMT.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            Date formatedDate = format.parse(date);
            AnrTracer.recordEnter(37108);
            return formatedDate;
        } catch (Exception e) {
            Debug.q(e);
            AnrTracer.recordEnter(37108);
            return null;
        }
    }
}
