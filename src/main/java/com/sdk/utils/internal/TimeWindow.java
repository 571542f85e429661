/*
 * Checks the current time against start and end millisecond timestamps, using either device time
 * or a clock shifted by the local zone and daylight offsets. A window whose start is not below its
 * end is never active or in window.
 */
package com.sdk.utils.internal;

import ad.util.LogUtils;

import java.util.Calendar;

/**
 * 生效时间范围
 */
public class TimeWindow {

    private long startTime;     /*开始时间*/
    private long endTime;       /*结束时间*/
    private boolean useServerTime;  /*使用UTC时间*/

    public TimeWindow(long startTime, long endTime, boolean useServerTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.useServerTime = useServerTime;
    }

    public static final String DATE_FORMAT_MINUTE = "yyyyMMddHHmm";
    public static final String DATE_FORMAT_SECOND = "yyyyMMddHHmmss";

    private long currentTime() {
        if (useServerTime) {
            Calendar calendar = Calendar.getInstance();
            // Subtracts the zone and DST offsets from now; at UTC+8 with no DST the result is
            // 28800000 ms earlier than System.currentTimeMillis().
            calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
            return calendar.getTime().getTime();
        } else {
            return System.currentTimeMillis();
        }
    }

    // 是否尚未结束
    public boolean isActive() {
        if (startTime >= endTime) {
            return false;
        }
        long now = currentTime();
        // Only the end bound is checked, so a window that has not started yet still counts as
        // active.
        return now < endTime;
    }

    // 是否在时间范围内
    public boolean isInWindow() {
        if (startTime >= endTime) {
            return false;
        }
        long now = currentTime();
        LogUtils.logDebugWithTag("TimeHelper", "after:st:" + startTime + ";et:" + endTime + ";now:" + now);
        // Both bounds are exclusive: now equal to startTime or endTime is outside.
        return (now > startTime) && (now < endTime);
    }
}
