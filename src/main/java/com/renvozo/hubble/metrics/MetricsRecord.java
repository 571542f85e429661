/*
 * Holds one request's flattened network timings, connection details and failure data, as filled by
 * RequestMetrics.buildRecord. toJsonPair turns the fields into a JSONObject and adds up the size
 * counts that each NetworkUtils.putValueToJson call returns. toString renders the same data as a
 * readable multi-line summary with right-aligned phase labels. Duration fields use -1 for "not
 * measured" and 0 for "reused or cached". Both outputs leave out a field when it is at one of
 * those sentinels or at its default.
 */
package com.renvozo.hubble.metrics;

import android.text.TextUtils;
import android.util.Pair;

import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.hubble.stat.NetInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.internal.Version;

import org.json.JSONObject;

/**
 * 记录网络指标的数据结构，包含DNS查询，TCP连接，SSL握手，发送，读取的各种指标。
 */
public class MetricsRecord {

    /**
     * Zero means the request succeeded; any other value makes toJsonPair add the failure block:
     * params, headers, exception and stack trace.
     */
    public int errorCode = 0;

    public String url;
    public String ip; // socket
    public String method;
    public String protocol; // http1.0 http1.1 http/2.0
    public boolean proxy;
    public String tlsVersion;
    public String cipherSuite;
    /**
     * Set here to OkHttp's user-agent string and set again by buildRecord, so a record built
     * either way names the HTTP library.
     */
    public String httpLib = Version.userAgent();
    /**
     * Timing fields start at -1, meaning unknown. toString prints a phase only when it is
     * positive, and prints dns, tcp and ssl at 0 as "reused".
     */
    public long requestDate = -1;
    public long awaitTime = -1;
    public long tryTime = -1;
    public long dnsTime = -1;
    /**
     * Written to JSON only when nonzero, so a missing "dnsCache" key means zero.
     */
    public int dnsCache;
    public long tcpTime = -1;
    public long sslTime = -1;
    public long sendTime = -1;
    public long firstPacketTime = -1;
    public long remainPacketTime = -1;
    public long requestTime = -1;
    public int httpCode;
    public String cdn;
    public String connectionType;
    public String contentType;
    public long sendBytes = -1;
    public long receiveBytes = -1;
    public String location = null;    // 301  响应
    /**
     * Starts at 1 for a single attempt; toString prints allTryNum only when this is above 1.
     */
    public int tryCount = 1;
    public int connectionKind = 0;
    public boolean isHttpUrlConnection = false; // is java standard lib
    public String[] dnsResult;
    public String[] requestParams;
    public String[] requestHeaders;
    public String[] responseHeaders;
    public String exceptionName;
    public String exceptionDetail;
    public String stacktrace;
    public NetInfo netInfo;

    /**
     * The pair's first value is the sum of the counts returned by every put plus 2; the second
     * value is the filled object. Callers can read the size without serializing the object.
     */
    public Pair<Long, JSONObject> toJsonPair() {
        AnrTracer.methodIn(163);
        JSONObject jsonObject = new JSONObject();
        long requestSize = 0;
        requestSize += NetworkUtils.putValueToJson(jsonObject, "url", url);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "requestDate", requestDate);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "ip", ip);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "httpCode", httpCode);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "cdn", cdn);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "proxy", proxy);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "net", netInfo);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "method", method);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "httpLib", httpLib);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "protocol", protocol);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "tslVersion", tlsVersion);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "cipherSuite", cipherSuite);
        // The key is written only when true, so a missing key means a non-HttpURLConnection
        // request.
        if (isHttpUrlConnection) {
            requestSize += NetworkUtils.putValueToJson(jsonObject, "isHttpUrlConnection", Boolean.TRUE);
        }
        requestSize += NetworkUtils.putValueToJson(jsonObject, "tryNum", tryCount);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "conType", connectionKind);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "awaitTime", awaitTime);
        // buildRecord gives tryTime -1 for single-attempt requests, so the key shows up only for
        // retried calls with a positive residual.
        if (tryTime > 0) {
            requestSize += NetworkUtils.putValueToJson(jsonObject, "tryTime", tryTime);
        }
        requestSize += NetworkUtils.putValueToJson(jsonObject, "dnsTime", dnsTime);
        if (dnsCache != 0) {
            requestSize += NetworkUtils.putValueToJson(jsonObject, "dnsCache", dnsCache);
        }
        requestSize += NetworkUtils.putValueToJson(jsonObject, "tcpTime", tcpTime);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "sslTime", sslTime);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "sendTime", sendTime);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "firstPacketTime", firstPacketTime);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "remainPacketTime", remainPacketTime);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "requestTime", requestTime);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "connectionType", connectionType);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "contentType", contentType);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "sendBytes", sendBytes);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "receiveBytes", receiveBytes);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "location", location);
        requestSize += NetworkUtils.putValueToJson(jsonObject, "dnsResult", dnsResult);
        // Error details, request params and both header arrays are added only for failed requests,
        // which keeps success records small.
        if (errorCode != 0) {
            requestSize += NetworkUtils.putValueToJson(jsonObject, "errorCode", errorCode);
            requestSize += NetworkUtils.putValueToJson(jsonObject, "requestParams", requestParams);
            requestSize += NetworkUtils.putValueToJson(jsonObject, "requestHeaders", requestHeaders);
            requestSize += NetworkUtils.putValueToJson(jsonObject, "responseHeaders", responseHeaders);
            requestSize += NetworkUtils.putValueToJson(jsonObject, "exceptionName", exceptionName);
            requestSize += NetworkUtils.putValueToJson(jsonObject, "exceptionDetail", exceptionDetail);
            requestSize += NetworkUtils.putValueToJson(jsonObject, "stacktrace", stacktrace);
        }
        // Counts the two characters of the object's own enclosing braces, on top of what each put
        // returned.
        requestSize += 2; // jsonObject symbols

        Pair<Long, JSONObject> pair = new Pair<>(requestSize, jsonObject);
        AnrTracer.methodOut(163);
        return pair;
    }

    @Override
    public String toString() {
        AnrTracer.methodIn(164);
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe to share. requestDate is read as epoch milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        StringBuilder builder = new StringBuilder();
        builder.append(format.format(new Date(requestDate)))
                .append(" ")
                .append(url)
                .append("\n");
        builder.append(" req(byte)=").append(sendBytes)
                .append(" respCode=").append(httpCode)
                .append(" resp(byte)=").append(receiveBytes);
        // The flag is printed only when it is true, so the ternary always yields "true" here.
        if (isHttpUrlConnection) {
            builder.append(" isHttpUrlConnection=").append(isHttpUrlConnection ? "true" : "false");
        }
        builder.append("\n");
        builder.append(" protocol=").append(protocol)
                .append(" method=").append(method);
        // The TLS version and cipher suite are printed only when a version was recorded;
        // buildRecord stores "" when there was no handshake.
        if (!TextUtils.isEmpty(tlsVersion)) {
            builder.append(" tsl=").append(tlsVersion)
                    .append(" cipherSuite=").append(cipherSuite);
        }
        if (!TextUtils.isEmpty(cdn)) {
            builder.append(" cdn=").append(cdn);
        }
        builder.append(" proxy=").append(proxy ? "true" : "false")
                .append("\n");
        // await and allDuration
        builder.append(String.format("%25s %d %n", "await", awaitTime));
        // Printed only for a positive residual retry time, in the same way toJsonPair skips it.
        if (tryTime > 0) {
            builder.append(String.format("%25s %d %n", "try", tryTime));
        }
        // dns and tcp time
        if (dnsTime > 0) {
            // Three-way rule, also used for tcp and ssl below. A positive value prints the
            // duration, 0 prints "dns reused", and -1 prints nothing. For example, dnsTime 35
            // gives "dns 35" and dnsTime 0 gives "dns reused".
            builder.append(String.format("%25s %d %n", "dns", dnsTime));
        } else if (dnsTime == 0) {
            builder.append(String.format("%25s %n", "dns reused"));
        }
        if (tcpTime > 0) {
            builder.append(String.format("%25s %d %n", "tcp", tcpTime));
        } else if (tcpTime == 0) {
            builder.append(String.format("%25s %n", "tcp reused"));
        }
        if (sslTime > 0) {
            builder.append(String.format("%25s %d %n", "ssl", sslTime));
        } else if (sslTime == 0) {
            builder.append(String.format("%25s %n", "ssl reused"));
        }

        // send
        if (sendTime > 0) {
            builder.append(String.format("%25s %d %n", "send", sendTime));
        }
        // first pkg and remain pkg time
        if (firstPacketTime > 0) {
            builder.append(String.format("%25s %d %n", "firstPackage", firstPacketTime));
        }
        if (remainPacketTime > 0) {
            builder.append(String.format("%25s %d %n", "remainPackage", remainPacketTime));
        }
        // The total is always printed, even when it is -1 because start or end was not recorded.
        builder.append(String.format("%25s %d %n", "all", requestTime));
        if (tryCount > 1) {
            builder.append(String.format("%25s %d %n", "allTryNum", tryCount));
        }
        builder.append(String.format("%25s %d %n", "conType", connectionKind));
        // buildRecord sets exceptionName to "" when there was no exception, so this line appears
        // only for failed requests.
        if (!TextUtils.isEmpty(exceptionName)) {
            builder.append(exceptionName)
                    .append(" ")
                    .append(exceptionDetail)
                    .append("\n");
        }
        // netInfo stays null when RequestMetrics could not collect network info; in that case the
        // line is skipped.
        if (netInfo != null) {
            builder.append(netInfo.toString()).append("\n");
        }
        String result = builder.toString();
        AnrTracer.methodOut(164);
        return result;
    }

}
