package com.elrovio.util.common;

/**
 * A single static timestamp is shared by every caller, so a click on one button can make the next
 * click on another button count as fast.
 */
public class ClickThrottle {
    /**
     * 100毫秒内算作连续点击
     */
    public static final int THRESHOLD_SHORT = 100;
    /**
     * 300毫秒以内算作连续点击
     */
    public static final int THRESHOLD_MEDIUM = 300;
    /**
     * 500毫秒以内算作连续点击
     */
    public static final int THRESHOLD_LONG = 500;

    private static long lastCallTime = 0;

    /**
     * 短时间连续点击返回true，用于频繁点击的按钮事件
     * 若需要延长或者缩短时间间隔，请使用 {@link #isWithinInterval(long)}
     *
     * @return true：500ms内有连续点击事件,false:没有
     */
    public static synchronized boolean isFastClick() {
        return isWithinInterval(THRESHOLD_LONG);
    }

    /***
     * 点击事件间隔时间是否为给定时间
     *
     * @param interval
     * @return
     */
    public static synchronized boolean isWithinInterval(long interval) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastCallTime;
        lastCallTime = currentTime;
        // The first call after start sees a huge gap and returns false. A clock moved backwards
        // gives a negative gap, which also returns false.
        if (timeD < interval && timeD > 0) {
            return true;
        }
        return false;
    }
}
