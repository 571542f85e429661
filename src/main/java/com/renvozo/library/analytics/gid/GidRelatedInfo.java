/*
 * Carries diagnostics from a GID query: first, last and current request times, a state and the
 * HTTP status code. GidApi fills it by deserializing the decrypted reply after merging httpCode
 * into it. toString shows the three times as local date-time strings, read as milliseconds since
 * the epoch.
 */
package com.renvozo.library.analytics.gid;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Get Gid 用的各种诊断信息
 *
 */
@Keep
public class GidRelatedInfo {

    /** 首次请求的时间 */
    private long firstTime;

    /** 上次请求的时间 */
    private long lastTime;

    /** 请求的时间 */
    private long requestTime;

    /**
     * Copied straight from the reply; no value of it is interpreted here.
     */
    private int state;

    /** 请求返回的状态码 */
    private int httpCode;

    /**
     * A new SimpleDateFormat is made on each call, so no formatter instance is shared across
     * threads; it uses the default locale and time zone, so 0 renders as "1970-01-01 08:00:00" in
     * UTC+8.
     */
    private String getFormattedFirstTime() {
        AnrTracer.enter(52517);
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(firstTime));
        AnrTracer.exit(52517);
        return formatted;
    }

    /**
     * Same formatting as the first time, applied to lastTime.
     */
    private String getFormattedLastTime() {
        AnrTracer.enter(52518);
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastTime));
        AnrTracer.exit(52518);
        return formatted;
    }

    /**
     * Same formatting, applied to requestTime.
     */
    private String getFormattedRequestTime() {
        AnrTracer.enter(52519);
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(requestTime));
        AnrTracer.exit(52519);
        return formatted;
    }

    /**
     * Returns the raw millisecond value, not the formatted text.
     */
    public long getFirstTime() {
        AnrTracer.enter(52507);
        long value = firstTime;
        AnrTracer.exit(52507);
        return value;
    }

    public int getHttpCode() {
        AnrTracer.enter(52515);
        int value = httpCode;
        AnrTracer.exit(52515);
        return value;
    }

    public long getLastTime() {
        AnrTracer.enter(52509);
        long value = lastTime;
        AnrTracer.exit(52509);
        return value;
    }

    public long getRequestTime() {
        AnrTracer.enter(52511);
        long value = requestTime;
        AnrTracer.exit(52511);
        return value;
    }

    public int getState() {
        AnrTracer.enter(52513);
        int value = state;
        AnrTracer.exit(52513);
        return value;
    }

    /**
     * Setters store values unchecked; zero or negative times are accepted and format as dates at
     * or before the epoch.
     */
    public void setFirstTime(final long firstTime) {
        AnrTracer.enter(52508);
        this.firstTime = firstTime;
        AnrTracer.exit(52508);
    }

    public void setHttpCode(final int httpCode) {
        AnrTracer.enter(52516);
        this.httpCode = httpCode;
        AnrTracer.exit(52516);
    }

    public void setLastTime(final long lastTime) {
        AnrTracer.enter(52510);
        this.lastTime = lastTime;
        AnrTracer.exit(52510);
    }

    public void setRequestTime(final long requestTime) {
        AnrTracer.enter(52512);
        this.requestTime = requestTime;
        AnrTracer.exit(52512);
    }

    public void setState(final int state) {
        AnrTracer.enter(52514);
        this.state = state;
        AnrTracer.exit(52514);
    }

    /**
     * Times appear formatted while state and httpCode appear as raw numbers; GidApi logs this
     * string at debug level.
     */
    @Override
    public String toString() {
        AnrTracer.enter(52520);
        String result = "GidRelatedInfo{"
            + "firstTime=" + getFormattedFirstTime()
            + ", lastTime=" + getFormattedLastTime()
            + ", requestTime=" + getFormattedRequestTime()
            + ", state=" + state
            + ", httpCode=" + httpCode
            + '}';
        AnrTracer.exit(52520);
        return result;
    }
}
