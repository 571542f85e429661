/*
 * Collects the raw timestamps and connection facts of one HTTP call as public mutable fields, then
 * turns them into a MetricsRecord of phase durations through buildRecord. A timestamp of 0 means
 * it was never recorded. duration() turns a missing or reversed pair into -1, and the dnsCached,
 * reused and sslEnabled flags turn phases into 0. recordPhaseEnd relies on responseBodyEnd being
 * set, and it should run before buildRecord so that an interrupted phase still gets an end.
 * markResponseTime keeps only its first call.
 */
package com.renvozo.hubble.metrics;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.URLUtil;

import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.hubble.stat.NetInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.Version;

/**
 * 网络请求指标，包括各个阶段的耗时，包括DNS查询耗时，连接耗时，发送耗时等。
 */
public class RequestMetrics {
    public String url;
    public String method;
    public long createTime;
    public long startTime; // request start time
    public NetInfo netInfo;
    /**
     * Defaults to true, so dnsTime is reported as 0 unless a caller clears this flag.
     */
    public boolean dnsCached = true;
    public int dnsCacheCount;
    /**
     * Defaults to true, so getConnectDuration returns 0 unless a caller clears this flag.
     */
    public boolean reused = true;
    /**
     * When true and the URL is HTTPS, buildRecord reports sslTime as 0 instead of measuring the
     * handshake.
     */
    public boolean sslEnabled = true;
    public long requestDate;
    /**
     * Phase timestamps. 0 means not reached, and both recordPhaseEnd and duration() depend on that
     * meaning.
     */
    public long dnsStartTime;
    public long dnsEndTime;
    public long connectStartTime;
    public long secureStartTime;
    public long secureEndTime;
    public long connectEndTime;
    public long requestStartTime;
    public long sendStartTime;
    public long writeStartTime;
    public long sendEndTime;
    public long firstPacketStartTime;
    public long firstPacketEndTime;
    public long responseStartTime;
    public long responseEndTime;
    public long remainStartTime;
    public long remainEndTime;
    public long readEndTime;
    public long responseBodyStart;
    public long responseBodyEnd; // response body end time
    public long sendBytes;
    public long receiveBytes;
    public Protocol protocol; // http1.0 http1.1 http/2.0
    public Proxy proxy;
    public Handshake handshake; // TLS Version + CipherSuite
    public String connectionTypeName;
    public InetSocketAddress socketAddress;
    public List<InetAddress> ipAddresses;
    public String cdn;
    public String location;    // 301  响应
    public String contentType;
    /**
     * Values above 1 make computeResidualTime report a retry time.
     */
    public int tryCount = 1;
    public int connectionKind = 0;
    /**
     * -1 until a response code is recorded
     */
    public int responseCode = -1;
    public boolean isHttpUrlConnection = false; // is java standard lib
    public IOException exception;
    public int attemptCount;
    /**
     * When set, a 1004 error from the exception is reported as 446.
     */
    public boolean retried = false;
    public String statusMessage;
    public Headers requestHeaders;
    public Headers responseHeaders;
    /**
     * Held weakly so that metrics kept after the call do not stop the client from being garbage
     * collected.
     */
    public WeakReference<OkHttpClient> clientRef;
    /**
     * Either this flag or buildRecord's checkStackTrace argument makes the record include a
     * truncated stack trace.
     */
    public boolean needStackTrace = false;

    /**
     * Set once by markResponseTime; it ends the await phase that starts at startTime.
     */
    private long responseTime;

    /**
     * Error code taken from the recorded response code or exception;
     * a retried request failing with 1004 is reported as 446.
     *
     * @return errorCode
     */
    private int resolveErrorCode() {
        AnrTracer.methodIn(149);
        // Response codes 444 and 445 pass through first. Any other response code, including -1 or
        // 500, does not produce an error code on its own.
        if (responseCode == 444) {
            AnrTracer.methodOut(149);
            return 444;
        } else if (responseCode == 445) {
            AnrTracer.methodOut(149);
            return 445;
        }
        if (exception != null) {
            int errorCode = NetworkUtils.getErrorCode(exception);
            if (retried && errorCode == 1004) {
                errorCode = 446;
            }
            AnrTracer.methodOut(149);
            return errorCode;
        }
        AnrTracer.methodOut(149);
        // With no exception and no special response code, 0 tells MetricsRecord to leave out the
        // error fields.
        return 0;
    }

    public RequestMetrics() {
        // Uses the monotonic elapsedRealtime clock, which wall-clock changes do not affect.
        createTime = SystemClock.elapsedRealtime();
    }

    /**
     * Returns -1 when either end is unset or the pair is reversed. For example, (100, 250) gives
     * 150, (0, 250) gives -1 and (300, 250) gives -1.
     */
    private static long duration(long start, long end) {
        AnrTracer.methodIn(153);
        long result = start <= 0 || end <= 0 || start > end ? -1 : end - start;
        AnrTracer.methodOut(153);
        return result;
    }

    private String[] getHostAddresses () {
        AnrTracer.methodIn(154);
        // Returns an empty array rather than null, so dnsResult is never null.
        if (ipAddresses == null || ipAddresses.size() == 0) {
            AnrTracer.methodOut(154);
            return new String[0];
        }
        String[] result = new String[ipAddresses.size()];
        for (int i = 0; i < result.length; i++) {
            InetAddress address = ipAddresses.get(i);
            result[i] = address.getHostAddress();
        }
        AnrTracer.methodOut(154);
        return result;
    }

    /**
     * Computes the part of a retried request's total time that no measured phase covers. For
     * example, with tryCount 2, requestTime 900, await 100, dns 50, tcp 0, ssl -1, send 20, first
     * 300 and remain 30, the result is 900-100-50-0-0-20-300-30 = 400.
     */
    private long computeResidualTime(long waitTotalTime, long dnsTime, long tcpTime,
                                     long sslTime, long sendTime, long firstPackageTime,
                                     long remainPackageTime, long requestTime) {
        AnrTracer.methodIn(151);
        if (tryCount <= 1) {
            AnrTracer.methodOut(151);
            return -1;
        }
        // Negative phase values are clamped to 0 so that -1 sentinels do not inflate the result.
        // waitTotalTime is subtracted without clamping.
        long residual = requestTime - waitTotalTime
                - Math.max(0, dnsTime)
                - Math.max(0, tcpTime)
                - Math.max(0, sslTime)
                - Math.max(0, sendTime)
                - Math.max(0, firstPackageTime)
                - Math.max(0, remainPackageTime);
        AnrTracer.methodOut(151);
        return residual;
    }

    public long getResponseTime() {
        AnrTracer.methodIn(162);
        long time = responseTime;
        AnrTracer.methodOut(162);
        return time;
    }

    public String getSanitizedUrl() {
        AnrTracer.methodIn(160);
        String result = NetworkUtils.getBaseUrl(url);
        AnrTracer.methodOut(160);
        return result;
    }

    /**
     * Closes the first phase that was started but not finished, using the response body end time.
     */
    public void recordPhaseEnd() {
        AnrTracer.methodIn(155);
        // Without a body end time there is no value to close a phase with.
        if (responseBodyEnd <= 0) {
            AnrTracer.methodOut(155);
            return;
        }
        // The else-if chain checks phases in pipeline order and closes only the earliest open one.
        // The connect branch also closes an open TLS handshake, because TLS runs inside connect.
        // Sending is detected through writeStartTime rather than sendStartTime.
        if (dnsStartTime > 0 && dnsEndTime == 0) {
            dnsEndTime = responseBodyEnd;
        } else if (connectStartTime > 0 && connectEndTime == 0) {
            connectEndTime = responseBodyEnd;
            if (secureStartTime > 0 && secureEndTime == 0) {
                secureEndTime = responseBodyEnd;
            }
        } else if (secureStartTime > 0 && secureEndTime == 0) {
            secureEndTime = responseBodyEnd;
        } else if (writeStartTime > 0 && sendEndTime == 0) {
            sendEndTime = responseBodyEnd;
        } else if (firstPacketStartTime > 0 && firstPacketEndTime == 0) {
            firstPacketEndTime = responseBodyEnd;
        } else if (responseStartTime > 0 && responseEndTime == 0) {
            responseEndTime = responseBodyEnd;
        } else if (remainStartTime > 0 && remainEndTime == 0) {
            remainEndTime = responseBodyEnd;
        }
        AnrTracer.methodOut(155);
    }

    /**
     * TCP connect duration, measured up to the TLS handshake start when there is one.
     * 0 when the connection was reused, -1 when unknown.
     *
     * @return time duration
     */
    public long getConnectDuration() {
        AnrTracer.methodIn(152);
        long result;
        if (reused) {
            result = 0;
        } else if (connectStartTime > 0) {
            // With TLS, connectEndTime is ignored. For example, connectStart 1000 and secureStart
            // 1080 give 80. Without TLS, connectEnd 1120 gives 120.
            if (secureStartTime > 0) {
                result = secureStartTime - connectStartTime;
            } else {
                result = connectEndTime <= 0 ? -1 : connectEndTime - connectStartTime;
            }
        } else {
            result = -1;
        }
        AnrTracer.methodOut(152);
        return result;
    }

    public void bindCallInfo(Context context, Call call) {
        AnrTracer.methodIn(158);
        OkHttpClient client = NetworkUtils.getOkHttpClient(call);
        // A client is kept only when NetworkUtils can get one from the call; otherwise clientRef
        // keeps its earlier value.
        if (client != null) {
            clientRef = new WeakReference<>(client);
        }
        if (context != null) {
            try {
                netInfo = NetworkUtils.getNetInfo(context);
            } catch (Throwable t) {
                LogHolder.getLogger().info("getNetInfo errors.", t);
            }
        }
        AnrTracer.methodOut(158);
    }

    public boolean isRedirect() {
        AnrTracer.methodIn(157);
        // Requires a 3xx code and a non-empty Location header, which OkHttp matches
        // case-insensitively. For example, 301 with a Location header gives true, and 304 without
        // one gives false.
        boolean redirect = responseCode >= 300 && responseCode < 400 && responseHeaders != null
                && !TextUtils.isEmpty(responseHeaders.get("location"));
        AnrTracer.methodOut(157);
        return redirect;
    }

    /**
     * DNS and connection were reused, and for HTTPS the TLS session as well.
     */
    public boolean shouldRecordSsl() {
        AnrTracer.methodIn(156);
        // For plain HTTP URLs only the DNS and connection flags matter.
        boolean result = dnsCached && reused && (!URLUtil.isHttpsUrl(url) || sslEnabled);
        AnrTracer.methodOut(156);
        return result;
    }

    /**
     * Converts timestamps into durations. send runs from sendStartTime to the later of sendEndTime
     * and firstPacketEndTime, first packet runs up to responseEndTime, and remain runs up to the
     * later body timestamp. For example, start 1000, sendStart 1200, sendEnd 1210, responseEnd
     * 1500 and bodyEnd 1600 give send 10, first 290, remain 100 and request 600.
     */
    public MetricsRecord buildRecord(boolean checkStackTrace) {
        AnrTracer.methodIn(148);
        MetricsRecord record = new MetricsRecord();
        record.errorCode = resolveErrorCode();
        // The query string is split off so the record's url has no parameters; the parameters are
        // sent only in failure records.
        Pair<String, String[]> pair = NetworkUtils.splitQuery(url);
        record.url = pair.first;
        record.requestParams = pair.second;
        record.requestDate = requestDate;
        record.requestHeaders = formatHeaders(requestHeaders);
        record.responseHeaders = formatHeaders(responseHeaders);
        record.ip = socketAddress == null ? "" : socketAddress.getAddress().getHostAddress();
        record.method = TextUtils.isEmpty(method) ? "" : method;
        record.protocol = protocol == null ? "" : protocol.toString();
        // Counts as proxied only when a proxy is present and its type is not DIRECT.
        record.proxy = proxy != null && proxy.type() != Proxy.Type.DIRECT;
        record.tlsVersion = (handshake == null ? "" : handshake.tlsVersion().javaName());
        record.cipherSuite = (handshake == null ? "" : handshake.cipherSuite().javaName());
        record.httpLib = Version.userAgent();
        record.awaitTime = duration(startTime, responseTime);
        record.dnsTime = dnsCached ? 0 : duration(dnsStartTime, dnsEndTime);
        record.dnsCache = dnsCacheCount;
        record.tcpTime = getConnectDuration();
        // A plain HTTP request has no handshake timestamps, so its sslTime is -1, which toString
        // does not print.
        record.sslTime = sslEnabled && URLUtil.isHttpsUrl(url) ? 0 : duration(secureStartTime, secureEndTime);
        long sendEnd = Math.max(sendEndTime, firstPacketEndTime);
        record.sendTime = duration(sendStartTime, sendEnd);
        record.firstPacketTime = duration(sendEnd, responseEndTime);
        long endTime = Math.max(responseBodyStart, responseBodyEnd);
        record.remainPacketTime = duration(responseEndTime, endTime);
        record.requestTime = duration(startTime, endTime);
        // Must run after the durations above, because it works on the record's derived values and
        // not on raw timestamps.
        record.tryTime = computeResidualTime(record.awaitTime, record.dnsTime, record.tcpTime, record.sslTime,
                record.sendTime, record.firstPacketTime,
                record.remainPacketTime, record.requestTime);
        record.httpCode = responseCode;
        record.cdn = TextUtils.isEmpty(cdn) ? "" : cdn;
        record.connectionType = TextUtils.isEmpty(connectionTypeName) ? "" : connectionTypeName;
        record.contentType = TextUtils.isEmpty(contentType) ? "" : contentType;
        record.sendBytes = sendBytes;
        record.receiveBytes = receiveBytes;
        record.location = location;
        record.tryCount = tryCount;
        record.connectionKind = connectionKind;
        record.isHttpUrlConnection = isHttpUrlConnection;
        record.dnsResult = getHostAddresses();
        record.exceptionName = exception == null ? "" : exception.getClass().getSimpleName();
        record.exceptionDetail = exception == null ? "" : exception.getMessage();
        // The exception is passed as is, even when it is null.
        if (checkStackTrace || needStackTrace) {
            record.stacktrace = NetworkUtils.getTruncatedStackTrace(exception);
        }
        record.netInfo = netInfo;
        AnrTracer.methodOut(148);
        return record;
    }

    /**
     * Returns null for null or empty headers, which makes the JSON key carry no header list. Each
     * entry is "name: value", and values over 80 characters are cut to 80 plus "...". For example,
     * a 100-character cookie becomes 83 characters.
     */
    public static String[] formatHeaders(Headers headers) {
        AnrTracer.methodIn(150);
        if (headers == null || headers.size() == 0) {
            AnrTracer.methodOut(150);
            return null;
        }
        String[] headerPairs = new String[headers.size()];
        for (int i = 0; i < headers.size(); i++) {
            String key = headers.name(i);
            String value = headers.value(i);
            if (value.length() > 80) {
                value = value.substring(0, 80) + "...";
            }
            headerPairs[i] = key + ": " + value;
        }
        AnrTracer.methodOut(150);
        return headerPairs;
    }

    public void markResponseTime() {
        AnrTracer.methodIn(161);
        // Only the first call records a time, so later calls cannot push back the end of the await
        // phase.
        if (responseTime == 0) {
            responseTime = SystemClock.elapsedRealtime();
        }
        AnrTracer.methodOut(161);
    }

    public String getUrlWithoutQuery() {
        AnrTracer.methodIn(159);
        if (url == null || url.length() == 0) {
            AnrTracer.methodOut(159);
            return "";
        }
        int i = url.indexOf("?");
        if (i == -1) {
            AnrTracer.methodOut(159);
            return url;
        } else {
            String result = url.substring(0, i);
            AnrTracer.methodOut(159);
            return result;
        }
    }
}
