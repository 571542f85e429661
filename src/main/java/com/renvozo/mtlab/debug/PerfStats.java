/*
 * Holds one process-wide set of timing values, counts and a URL for a measurement run in a single
 * eagerly created instance. Callers fill it through setters and read it through getters, and
 * PerfLog.logTimings prints the stored times. init clears every field before a new run.
 */
package com.renvozo.mtlab.debug;

public class PerfStats {
    // 静态常量实例
    private static final PerfStats instance = new PerfStats();

    // 私有变量
    private int retryCount;
    private int sessionCount;
    private long compressTime;
    private long uploadTime;
    private long totalTime;
    private long infoTime;
    private long urlTime;
    private int durationMillis;
    private String url;

    // 私有构造函数
    private PerfStats() {
    }

    /**
     * Starts a fresh measurement: clears every value the singleton holds.
     */
    public static void init() {
        // Fields are reset in place and the instance is not replaced, so references already taken
        // from getInstance see the cleared values.
        instance.retryCount = 0;
        instance.sessionCount = 0;
        instance.compressTime = 0;
        instance.uploadTime = 0;
        instance.totalTime = 0;
        instance.infoTime = 0;
        instance.urlTime = 0;
        instance.durationMillis = 0;
        instance.url = null;
    }

    // 获取单例实例
    public static PerfStats getInstance() {
        return instance;
    }

    // Getter 方法
    public int getSessionCount() {
        return sessionCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getCompressTime() {
        return compressTime;
    }

    public long getUrlTime() {
        return urlTime;
    }

    public long getInfoTime() {
        return infoTime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getUrl() {
        return url;
    }

    // 以秒为单位返回
    public int getDurationMillis() {
        // Integer division by 1000 truncates: a stored 2999 returns 2, and any value below 1000
        // returns 0.
        return durationMillis / 1000;
    }

    public long getTotalTime() {
        return totalTime;
    }

    // Setter 方法
    public void setSessionCount(int sessionCount) {

        this.sessionCount = sessionCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setCompressTime(long compressTime) {
        this.compressTime = compressTime;
    }

    public void setUrlTime(long urlTime) {
        this.urlTime = urlTime;
    }

    public void setInfoTime(long infoTime) {
        this.infoTime = infoTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDurationMillis(int durationMillis) {
        // The raw value is stored unchanged, and the matching getter divides it by 1000 on read.
        this.durationMillis = durationMillis;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
