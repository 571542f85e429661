/*
 * Wraps an OkHttp EventListener and times each call's phases into a RequestMetrics object, passing
 * every event on to an optional delegate listener. Each callback records
 * SystemClock.elapsedRealtime timestamps and updates the integer stage. Some callbacks compare the
 * previous stage with their own to spot a phase that started again; they count it in tryCount and
 * may cancel the call once the configured interval has passed. Finished calls are reported through
 * HubbleImpl.notifyFinishEvent from finishCall or callFailed. When a response body ends on a
 * redirect, the current metrics are reported and replaced with fresh metrics for the target, and
 * the redirecting flag makes the next connection events reset reuse tracking.
 */
package com.renvozo.hubble;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.dns.MTFastdns;
import com.renvozo.dns.MTFastdnsFactory;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.hubble.netstat.RequestHistory;
import com.renvozo.hubble.netstat.UrlBlacklist;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.ConnectionBuilder;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpEventListener extends EventListener {

  /**
   * Shared by all instances; once the first wrap call sets it, the ready message is not logged
   * again.
   */
  private static volatile boolean listenerLogged = false;
  // -1 until a FastDNS error is seen, then 0 (FastDNS missing) or 12 (other FastDNS error)
  private static volatile int fastDnsStatus = -1;

  /**
   * Holds null instead of EventListener.NONE, so each forward below is only a null check.
   */
  private EventListener delegate;
  /**
   * Not final: responseBodyEnd swaps in a new RequestMetrics for each redirect hop, so read it
   * through the field each time.
   */
  private RequestMetrics metrics;
  /**
   * Holds the last STAGE_ value reached. Retry checks test stage > X, and finishCall and
   * callFailed set Integer.MAX_VALUE, which passes every such test.
   */
  private int stage = STAGE_IDLE;
  /**
   * Set only in responseBodyEnd for a redirect. The next dnsStart, connectionAcquired,
   * connectionReleased or requestHeadersStart clears it, and each treats the redirect differently.
   */
  private boolean redirecting = false;

  /**
   * The values rise in event order (CALL_START 1, DNS_END 3, TLS_CONNECT_START 4, CONNECTED 7,
   * CONNECT_END 8, CONNECTION_ACQUIRED 9, CONNECTION_RELEASED 19), and the retry checks depend on
   * that order.
   */
  public static final int STAGE_IDLE = 0;
  public static final int STAGE_CALL_START = STAGE_IDLE + 1;
  public static final int STAGE_DNS_START = STAGE_CALL_START + 1;
  public static final int STAGE_DNS_END = STAGE_DNS_START + 1;
  public static final int STAGE_TLS_CONNECT_START = STAGE_DNS_END + 1;
  public static final int STAGE_SECURE_CONNECT_START = STAGE_TLS_CONNECT_START + 1;
  public static final int STAGE_SECURE_CONNECT_UNUSED = STAGE_SECURE_CONNECT_START + 1;
  public static final int STAGE_CONNECTED = STAGE_SECURE_CONNECT_UNUSED + 1;
  public static final int STAGE_CONNECT_END = STAGE_CONNECTED + 1;
  public static final int STAGE_CONNECTION_ACQUIRED = STAGE_CONNECT_END + 1;
  public static final int STAGE_REQUEST_HEADERS_START = STAGE_CONNECTION_ACQUIRED + 1;
  public static final int STAGE_REQUEST_HEADERS_END = STAGE_REQUEST_HEADERS_START + 1;
  public static final int STAGE_REQUEST_BODY_START = STAGE_REQUEST_HEADERS_END + 1;
  public static final int STAGE_REQUEST_BODY_END = STAGE_REQUEST_BODY_START + 1;
  public static final int STAGE_RESPONSE_HEADERS_START = STAGE_REQUEST_BODY_END + 1;
  public static final int STAGE_RESPONSE_HEADERS_END = STAGE_RESPONSE_HEADERS_START + 1;
  public static final int STAGE_RESPONSE_BODY_START = STAGE_RESPONSE_HEADERS_END + 1;
  public static final int STAGE_RESPONSE_BODY_END = STAGE_RESPONSE_BODY_START + 1;
  public static final int STAGE_UNUSED = STAGE_RESPONSE_BODY_END + 1;
  public static final int STAGE_CONNECTION_RELEASED = STAGE_UNUSED + 1;

  /**
   * Result of NetworkUtils.isHubbleBuild for the most recently acquired connection; reuseState is
   * derived from it.
   */
  private boolean connectionReused = false;
  /**
   * Copied into metrics.connectionKind when the call finishes or fails; state 2 persists until a
   * redirect recomputes it.
   */
  private int reuseState = 0; //0-新建连接，1-复用连接，2-复用连接失败重建连接


  /**
   * Private, so instances come only from wrap, each with its own RequestMetrics.
   */
  private OkHttpEventListener(EventListener delegate) {
    this.delegate = delegate != EventListener.NONE ? delegate : null;
    metrics = new RequestMetrics();
  }

  /**
   * Skipped if Hubble is disabled or response headers have already started and ended. Otherwise,
   * if e.g. startTime is 5000, now is 16000 and intervalMillis is 10000, then 11000 >= 10000, so
   * the call is marked retried and cancelled.
   */
  private void checkTimeout(RequestMetrics metrics, Call call) {
    if (!HubbleConfig.enabled) {
      return;
    }

    if (metrics.responseStartTime > 0 && metrics.responseEndTime > metrics.responseStartTime) {
      return;
    }

    long after = SystemClock.elapsedRealtime();
    if ((after - metrics.startTime) >= HubbleConfig.intervalMillis) {
      metrics.retried = true;
      call.cancel();
    }
  }

  @NonNull
  public static EventListener wrap(@Nullable EventListener listener) {
    if (!listenerLogged) {
      Log.d("HLog", "okHttpPlugin listener ok");
      listenerLogged = true;
    }
    return new OkHttpEventListener(listener);
  }

  // Returns 0 (FastDNS missing), 1 (cached), 10 (no FastDNS instance), 11 (not cached) or 12 (FastDNS error)
  private static int checkDnsCache(String host) {
    // Only error results (0 or 12) are cached here; results 1, 10 and 11 query FastDNS again each
    // time.
    if (fastDnsStatus != -1) {
      return fastDnsStatus;
    }
    try {
      MTFastdns fastdns = MTFastdnsFactory.getMTFastdnsInstance();
      if (fastdns == null) {
        return 10;
      }
      return fastdns.isHostCached(host) ? 1 : 11;
    } catch (Throwable t) {
      Log.d("HLog", "FastDNS check dnsCache exception." + t.toString());
      // Class-loading errors give 0, any other throwable gives 12. Storing it makes every later
      // host return this code without touching FastDNS again.
      fastDnsStatus = (t instanceof NoClassDefFoundError || t instanceof ClassNotFoundException) ? 0 : 12;
      return fastDnsStatus;
    }
  }


  /**
   * With checkRedirecting true the OkHttp call is still running toward the redirect target, so
   * callEnd is not yet passed to the delegate.
   */
  public void finishCall(Call call, boolean checkRedirecting) {
    // Only calls that acquired a connection are reported
    if (metrics.sendStartTime != 0) {
      metrics.callEndTime = SystemClock.elapsedRealtime();
      metrics.bindCallInfo(Hubble.getAppContext(), call);
      metrics.connectionKind = reuseState;
      metrics.httpUrlConnection = ConnectionBuilder.isHttpUrlConnection(call, HubbleImpl.getSharedClient());
      HubbleImpl.notifyFinishEvent(metrics);
    }
    if (!checkRedirecting && delegate != null) {
      delegate.callEnd(call);
    }
    stage = Integer.MAX_VALUE;
  }


  @Override
  public void callStart(Call call) {
    // The host is stored in statusMessage and the port in attemptCount; responseBodyEnd fills the
    // same fields for a redirect target.
    Request request = call.request();
    HttpUrl httpUrl = request.url();
    metrics.url = httpUrl.toString();
    metrics.statusMessage = httpUrl.host();
    metrics.attemptCount = httpUrl.port();
    metrics.requestDate = System.currentTimeMillis();
    metrics.startTime = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.callStart(call);
    }
    // Runs after the delegate has seen callStart. The call is cancelled at once and marked with
    // status 444, and the listener then sees the failure events as usual.
    if (!Hubble.enabled) {
      call.cancel();
      metrics.statusCode = 444;
      metrics.sslEnabled = false;
      metrics.reused = false;
      metrics.dnsCached = false;
    }
    stage = STAGE_CALL_START;
  }

  @Override
  public void callEnd(Call call) {
    // Reporting is delegated to finishCall, which skips calls that never set sendStartTime.
    metrics.markResponseTime();
    finishCall(call,false);
  }

  @Override
  public void callFailed(Call call, IOException ioe) {
    // Unlike finishCall, this reports even when no connection was acquired and also adds the
    // metrics to RequestHistory, after the delegate has been told.
    metrics.markResponseTime();
    metrics.failedTime = SystemClock.elapsedRealtime();
    metrics.exception = ioe;
    metrics.connectionKind = reuseState;
    metrics.bindCallInfo(Hubble.getAppContext(), call);
    metrics.recordPhaseEnd();
    metrics.httpUrlConnection = ConnectionBuilder.isHttpUrlConnection(call, HubbleImpl.getSharedClient());
    RequestHistory.getInstance().add(metrics);
    if (delegate != null) {
      delegate.callFailed(call, ioe);
    }
    HubbleImpl.notifyFinishEvent(metrics);
    stage = Integer.MAX_VALUE;
  }

  @Override
  public void dnsStart(Call call, String domainName) {
    // Blacklisted URLs are cancelled with status 445, but the DNS bookkeeping below still runs for
    // this event.
    if (UrlBlacklist.isBlackUrl(metrics.url)) {
      call.cancel();
      metrics.statusCode = 445;
    }
    metrics.markResponseTime();
    metrics.dnsStartTime = SystemClock.elapsedRealtime();
    // Stores the status code from checkDnsCache, not a count.
    metrics.dnsCacheCount = checkDnsCache(domainName);
    metrics.sslEnabled = false;
    metrics.reused = false;
    metrics.dnsCached = false;
    if (delegate != null) {
      delegate.dnsStart(call, domainName);
    }

    // A DNS lookup after the call has started counts as a retry
    if (stage > STAGE_CALL_START) {
      // For example, if the call already reached CONNECTION_RELEASED (19), then 19 > 1, so this
      // lookup counts as a retry.
      metrics.tryCount++;
      checkTimeout(metrics, call);
    }

    // A redirect that reaches DNS only clears the flag here, leaving reuseState for
    // connectionAcquired to recompute.
    if (redirecting) {
      redirecting = false;
    }
    stage = STAGE_DNS_START;
  }

  @Override
  public void dnsEnd(Call call, String domainName, @Nullable List<InetAddress> inetAddressList) {
    metrics.dnsEndTime = SystemClock.elapsedRealtime();
    // May be null, as the annotation allows.
    metrics.ipAddresses = inetAddressList;
    if (delegate != null) {
      delegate.dnsEnd(call, domainName, inetAddressList);
    }
    stage = STAGE_DNS_END;
  }

  @Override
  public void secureConnectStart(Call call) {
    metrics.secureStartTime = SystemClock.elapsedRealtime();
    metrics.sslEnabled = false;
    if (delegate != null) {
      delegate.secureConnectStart(call);
    }


    // connectStart on an https URL leaves stage at 4, so the first TLS start is not counted. A
    // second start, with stage at 5 or later, counts as a retry.
    if (stage > STAGE_TLS_CONNECT_START) {
      metrics.tryCount++;
      checkTimeout(metrics, call);
    }

    stage = STAGE_SECURE_CONNECT_START;
  }

  @Override
  public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
    metrics.secureEndTime = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.secureConnectEnd(call, handshake);
    }
    // Jumps to CONNECTED, which is the same stage plain http reaches in connectStart, so
    // connectEnd then moves both to CONNECT_END.
    stage = STAGE_CONNECTED;
  }

  @Override
  public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    metrics.connectStartTime = SystemClock.elapsedRealtime();
    metrics.socketAddress = inetSocketAddress;
    metrics.proxy = proxy;
    metrics.sslEnabled = false;
    metrics.reused = false;
    if (delegate != null) {
      delegate.connectStart(call, inetSocketAddress, proxy);
    }

    // The first connect after dnsEnd (3) is not counted. After a failed attempt, connectFailed
    // leaves stage at 4 or 5, so the next connectStart sees 4 > 3 and counts a retry.
    if (stage > STAGE_DNS_END) {
      metrics.tryCount++;
      checkTimeout(metrics, call);
    }

    // Uses metrics.url, which comes from callStart or a redirect target. Choosing 4 for https
    // keeps the following secureConnectStart from counting as a retry.
    if (URLUtil.isHttpsUrl(metrics.url)) {
      stage = STAGE_TLS_CONNECT_START;
    } else {
      stage = STAGE_CONNECTED;
    }
  }

  @Override
  public void connectFailed(Call call, InetSocketAddress inetSocketAddress, @Nullable Proxy proxy, @Nullable Protocol protocol, @Nullable IOException ioe) {
    // Leaves stage unchanged on purpose, so the retry check in the next connectStart still sees
    // this attempt.
    metrics.markResponseTime();
    metrics.connectFailedTime = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }
  }

  @Override
  public void connectEnd(Call call, InetSocketAddress inetSocketAddress, @Nullable Proxy proxy, @Nullable Protocol protocol) {
    metrics.connectEndTime = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.connectEnd(call, inetSocketAddress, proxy, protocol);
    }
    stage = STAGE_CONNECT_END;
  }

  @Override
  public void connectionAcquired(@NonNull Call call, @NonNull Connection connection) {
    // Same blacklist check as dnsStart, which covers pooled connections that skip DNS.
    if (UrlBlacklist.isBlackUrl(metrics.url)) {
      call.cancel();
      metrics.statusCode = 445;
    }
    // A nonzero sendStartTime is what makes finishCall report this call.
    metrics.sendStartTime = SystemClock.elapsedRealtime();
    metrics.markResponseTime();
    metrics.protocol = connection.protocol();
    metrics.handshake = connection.handshake();
    metrics.proxy = connection.route().proxy();
    metrics.socketAddress = connection.route().socketAddress();
    if (delegate != null) {
      delegate.connectionAcquired(call, connection);
    }

    connectionReused = NetworkUtils.isHubbleBuild(connection);
    // After a redirect the state is computed fresh. Otherwise a reused connection (1) followed by
    // a new one becomes 2, and 2 is kept for later acquisitions.
    if (redirecting) {
      redirecting = false;
      reuseState = connectionReused ? 1 : 0;
    } else {
      if (reuseState == 1 && !connectionReused) {
        //复用连接失败
        reuseState = 2;
      } else if (reuseState != 2) {
        reuseState = connectionReused ? 1 : 0;
      }

    }

    // For example, acquiring again after REQUEST_HEADERS_START (10) counts as a retry, while the
    // first acquisition after connectEnd (8) does not.
    if (stage > STAGE_CONNECT_END) {
      metrics.tryCount++;
    }

    stage = STAGE_CONNECTION_ACQUIRED;
  }

  @Override
  public void connectionReleased(Call call, Connection connection) {
    metrics.releaseTime = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.connectionReleased(call, connection);
    }

    // When a redirect releases its connection, reuseState is reset and the stage returns to
    // CALL_START, so the target's DNS lookup is not counted as a retry.
    if (redirecting) {
      redirecting = false;
      reuseState = 0;
      stage = STAGE_CALL_START;
    } else {
      stage = STAGE_CONNECTION_RELEASED;
    }
  }

  @Override
  public void requestHeadersStart(Call call) {
    // Marks the start of sending on the current metrics, which are new after a redirect.
    metrics.requestStartTime = SystemClock.elapsedRealtime();
    if (metrics.sendStartTime == 0) {
      // No connection was acquired, fall back to the request start
      metrics.sendStartTime = metrics.requestStartTime;
    }
    if (delegate != null) {
      delegate.requestHeadersStart(call);
    }

    if (redirecting) {
      redirecting = false;
    }

    stage = STAGE_REQUEST_HEADERS_START;
  }

  @Override
  public void requestHeadersEnd(Call call, Request request) {
    metrics.requestHeadersEndTime = SystemClock.elapsedRealtime();
    metrics.requestHeaders = request.headers();
    // Replaces the URL derived from the Location header with the URL OkHttp actually sends.
    metrics.url = request.url().toString();
    metrics.method = request.method();
    if (delegate != null) {
      delegate.requestHeadersEnd(call, request);
    }
    stage = STAGE_REQUEST_HEADERS_END;
  }

  @Override
  public void requestBodyStart(Call call) {
    metrics.writeStartTime = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.requestBodyStart(call);
    }
    stage = STAGE_REQUEST_BODY_START;
  }

  @Override
  public void requestBodyEnd(Call call, long bytesRequest) {
    metrics.sendEndTime = SystemClock.elapsedRealtime();
    metrics.sendBytes = bytesRequest;
    if (delegate != null) {
      delegate.requestBodyEnd(call, bytesRequest);
    }
    stage = STAGE_REQUEST_BODY_END;
  }

  @Override
  public void responseHeadersStart(Call call) {
    // Once responseEndTime is later than this, checkTimeout stops cancelling the call.
    metrics.responseStartTime = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.responseHeadersStart(call);
    }
    stage = STAGE_RESPONSE_HEADERS_START;
  }

  @Override
  public void responseHeadersEnd(Call call, Response response) {
    metrics.responseEndTime = SystemClock.elapsedRealtime();
    metrics.statusCode = response.code();
    metrics.responseHeaders = response.headers();
    // Each header falls back to its lowercase name when missing or empty, so cdn, contentType and
    // connectionTypeName may still end up null.
    String cdn = response.header("CDN");
    metrics.cdn = TextUtils.isEmpty(cdn) ? response.header("cdn") : cdn;
    String contentType = response.header("Content-Type");
    metrics.contentType = TextUtils.isEmpty(contentType) ? response.header("content-type") : contentType;
    String connectionTypeName = response.header("Connection");
    metrics.connectionTypeName = TextUtils.isEmpty(connectionTypeName) ? response.header("connection") : connectionTypeName;
    if (delegate != null) {
      delegate.responseHeadersEnd(call, response);
    }
    stage = STAGE_RESPONSE_HEADERS_END;
  }

  @Override
  public void responseBodyStart(Call call) {
    metrics.responseBodyStart = SystemClock.elapsedRealtime();
    if (delegate != null) {
      delegate.responseBodyStart(call);
    }
    stage = STAGE_RESPONSE_BODY_START;
  }

  @Override
  public void responseBodyEnd(Call call, long bytesRead) {
    metrics.responseBodyEnd = SystemClock.elapsedRealtime();
    metrics.receiveBytes = bytesRead;
    if (delegate != null) {
      delegate.responseBodyEnd(call, bytesRead);
    }
    // Decided by RequestMetrics.isRedirect; the redirect is handled after the delegate has seen
    // the body end.
    if (metrics.isRedirect()) {
      String redirectUrl = null;
      Headers headers;
      if(metrics != null && (headers = metrics.responseHeaders) != null){
        // A Location starting with "/" is appended to getSanitizedUrl(), e.g. "/login" becomes
        // getSanitizedUrl() + "/login"; other values are used after trimming.
        redirectUrl = headers.get("location");
        if (redirectUrl != null) {
          redirectUrl = redirectUrl.trim();
          if(redirectUrl.startsWith("/")){
            redirectUrl = metrics.getSanitizedUrl() + redirectUrl;
          }
        }
      }
      metrics.location = TextUtils.isEmpty(redirectUrl) ? "emptyUrl" : redirectUrl;
      String host = null;
      int port = -1;
      if(URLUtil.isNetworkUrl(redirectUrl)){
        Uri uri = Uri.parse(redirectUrl);
        host = uri.getHost();
        String scheme = uri.getScheme();
        port = uri.getPort();
        if (port == -1) {
          port = URLUtil.isHttpsUrl(redirectUrl) ? 443 : 80;
        }
        if (host == null || scheme == null) {
          LogHolder.getLogger().error("invalid host[" + host + "] and scheme[" + scheme + "] name from 302 url[" + redirectUrl + "]");
        }
        metrics.location = TextUtils.isEmpty(redirectUrl) ? "emptyUrl" : redirectUrl;
      } else {
        // host stays null and port -1, and both are still copied into the new metrics below.
        LogHolder.getLogger().error("invalid 302 url : " + redirectUrl);
      }
      // Reports this hop as its own finished call, without ending the delegate's view of the call.
      finishCall(call,true);
      metrics = null;
      redirecting = true;
      // The redirected request is tracked with fresh metrics
      metrics = new RequestMetrics();
      metrics.url = redirectUrl;
      metrics.statusMessage = host;
      metrics.attemptCount = port;
      metrics.startTime = SystemClock.elapsedRealtime();
      metrics.requestDate = System.currentTimeMillis();
      metrics.markResponseTime();
    }
    // A redirect goes back to CALL_START so the next hop's phases are not counted as retries.
    stage = !redirecting ? STAGE_RESPONSE_BODY_END : STAGE_CALL_START;
  }
}
