/*
 * Mutable holder for one upload's statistics: sizes, mode, timings, result, domain, token details,
 * progress and error code. Every getter and setter only reads or writes its field, with no checks
 * and no derived values, so unset numbers stay 0 and unset strings stay null.
 * StatisticUploadUtil.toJson reads all twelve fields through the getters to build the analytics
 * JSON.
 */
package com.renvozo.mtuploader.statistic;

import com.renvozo.library.appcia.anr.AnrTracer;

public class StatisticUploadBean {
    //文件大小
    private long fileSize;
    //分块大小
    private int chunkSize;
    //上传模式
    private int mode;
    //开始时间
    private long startTime;
    //结束时间
    private long endTime;
    //上传用时
    private long uploadTime;
    //上传结果
    private int result;
    //上传域名
    private String domain;
    //token
    private String tokenApp;
    //token时间
    private long tokenTime;
    //进度
    private int progress;
    //错误信息
    private String errorCode;

    public int getChunkSize() {
        AnrTracer.begin(55953);
        int chunkSize = this.chunkSize;
        AnrTracer.end(55953);
        return chunkSize;
    }

    public String getDomain() {
        AnrTracer.begin(55965);
        String domain = this.domain;
        AnrTracer.end(55965);
        return domain;
    }

    public long getEndTime() {
        AnrTracer.begin(55959);
        long endTime = this.endTime;
        AnrTracer.end(55959);
        return endTime;
    }

    public String getErrorCode() {
        AnrTracer.begin(55973);
        String errorCode = this.errorCode;
        AnrTracer.end(55973);
        return errorCode;
    }

    public long getFileSize() {
        AnrTracer.begin(55951);
        long fileSize = this.fileSize;
        AnrTracer.end(55951);
        return fileSize;
    }

    public int getMode() {
        AnrTracer.begin(55955);
        int mode = this.mode;
        AnrTracer.end(55955);
        return mode;
    }

    public int getProgress() {
        AnrTracer.begin(55971);
        int progress = this.progress;
        AnrTracer.end(55971);
        return progress;
    }

    public int getResult() {
        AnrTracer.begin(55963);
        int result = this.result;
        AnrTracer.end(55963);
        return result;
    }

    public long getStartTime() {
        AnrTracer.begin(55957);
        long startTime = this.startTime;
        AnrTracer.end(55957);
        return startTime;
    }

    public String getTokenApp() {
        AnrTracer.begin(55967);
        String tokenApp = this.tokenApp;
        AnrTracer.end(55967);
        return tokenApp;
    }

    public long getTokenTime() {
        AnrTracer.begin(55969);
        long tokenTime = this.tokenTime;
        AnrTracer.end(55969);
        return tokenTime;
    }

    public long getUploadTime() {
        AnrTracer.begin(55961);
        long uploadTime = this.uploadTime;
        AnrTracer.end(55961);
        return uploadTime;
    }

    /**
     * chunkSize is an int while fileSize is a long, so a chunk size must fit the int range.
     */
    public void setChunkSize(int chunkSize) {
        AnrTracer.begin(55954);
        this.chunkSize = chunkSize;
        AnrTracer.end(55954);
    }

    /**
     * A null domain, like a null tokenApp, is left out of the JSON that toJson builds.
     */
    public void setDomain(String domain) {
        AnrTracer.begin(55966);
        this.domain = domain;
        AnrTracer.end(55966);
    }

    public void setEndTime(long endTime) {
        AnrTracer.begin(55960);
        this.endTime = endTime;
        AnrTracer.end(55960);
    }

    /**
     * Takes a String, while the constants in ErrorCodes are ints. A null value leaves error_code
     * out of toJson's output.
     */
    public void setErrorCode(String errorCode) {
        AnrTracer.begin(55974);
        this.errorCode = errorCode;
        AnrTracer.end(55974);
    }

    public void setFileSize(long fileSize) {
        AnrTracer.begin(55952);
        this.fileSize = fileSize;
        AnrTracer.end(55952);
    }

    public void setMode(int mode) {
        AnrTracer.begin(55956);
        this.mode = mode;
        AnrTracer.end(55956);
    }

    /**
     * No range check is done. UploadConstants.PROGRESS_MAX is 100, but nothing here clamps the
     * value to it.
     */
    public void setProgress(int progress) {
        AnrTracer.begin(55972);
        this.progress = progress;
        AnrTracer.end(55972);
    }

    /**
     * Stored as given; nothing here limits it to UploadConstants.RESULT_OK or RESULT_FAIL.
     */
    public void setResult(int result) {
        AnrTracer.begin(55964);
        this.result = result;
        AnrTracer.end(55964);
    }

    public void setStartTime(long startTime) {
        AnrTracer.begin(55958);
        this.startTime = startTime;
        AnrTracer.end(55958);
    }

    public void setTokenApp(String tokenApp) {
        AnrTracer.begin(55968);
        this.tokenApp = tokenApp;
        AnrTracer.end(55968);
    }

    public void setTokenTime(long tokenTime) {
        AnrTracer.begin(55970);
        this.tokenTime = tokenTime;
        AnrTracer.end(55970);
    }

    /**
     * Stored as given and not computed from startTime and endTime, so it can differ from their
     * difference if the three are set separately.
     */
    public void setUploadTime(long uploadTime) {
        AnrTracer.begin(55962);
        this.uploadTime = uploadTime;
        AnrTracer.end(55962);
    }
}
