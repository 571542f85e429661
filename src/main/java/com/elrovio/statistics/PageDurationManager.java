/*
 * Singleton that tracks one page's visible time. recordStartTime and recordEndTime stamp
 * wall-clock milliseconds, and reportDuration sends endTime minus startTime through
 * StatisticsAgent. It then zeroes both, so each pair is reported once, and a startTime of 0 means
 * nothing is pending. The paused and foreground flags are only stored for callers.
 */
package com.elrovio.statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   页面时长统计
 */

public class PageDurationManager {
    private static final String TAG = "MTPageDurationManager";
    private long startTime;
    private long endTime;
    private boolean paused;
    private boolean foreground;
    private static PageDurationManager instance = null;

    private PageDurationManager() {
    }

    public static PageDurationManager getInstance() {
        if (instance == null) {
            synchronized (PageDurationManager.class) {
                if (instance == null) {
                    instance = new PageDurationManager();
                }
            }
        }
        return instance;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void reportPage(String pageStartID) {
        reportDuration(pageStartID, new HashMap<>(4));
    }

    /**
     * 统计时间
     *
     * @param pageID     页面ID
     * @param lableParam 额外参数
     */
    public void reportDuration(String pageID, Map<String, String> lableParam) {
        if (startTime == 0) {
            return;
        }
        // recordEndTime must run after recordStartTime; for example, a start of 1000 and an end of
        // 4500 give "3500". The value is put into the caller's map, so a null map throws here.
        lableParam.put("统计时间", String.valueOf(endTime - startTime));
        StatisticsAgent.sendEvent(pageID, lableParam);
        startTime = 0;
        endTime = 0;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 记录页面启动时间
     */
    public void recordStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * 记录页面停止时间
     */
    public void recordEndTime() {
        endTime = System.currentTimeMillis();
    }
}
