/*
 * Performs one HTTP request off the main thread and reports the outcome back through a posted y7.
 * run opens a connection through t7.r, adds any extra request headers, then reads the status code,
 * the header map and the body through t7.s. Each path disconnects, then calls b, which wraps the
 * result in a y7 and hands it to t7.v().z. The method a forwards a result, together with the app
 * id, to the listener.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

@WorkerThread
final class v7 implements Runnable {
    private final URL a;
    private final byte[] b;
    private final w7 c;
    private final String d;
    private final Map<String, String> f;
    private final t7 g;

    public v7(t7 uploader, String appId, URL url, byte[] postData, Map map, w7 listener) {
        this.g = uploader;
        com.google.android.gms.common.internal.b0.g(appId);
        com.google.android.gms.common.internal.b0.k(url);
        com.google.android.gms.common.internal.b0.k(listener);
        this.a = url;
        // the passed body is not kept
        this.b = null;
        this.c = listener;
        this.d = appId;
        this.f = map;
    }

    private final void b(int responseCode, Exception throwable, byte[] bytes, Map<String, List<String>> map) {
        this.g.v().z(new y7(this, responseCode, throwable, bytes, map));
    }

    final void a(int responseCode, Exception throwable, byte[] bytes, Map map) {
        this.c.a(this.d, responseCode, throwable, bytes, map);
    }

    @Override
    public final void run() {
        this.g.c();
        // Stays 0 when the failure happens before getResponseCode returns.
        int responseCode = 0;
        Map<String, List<String>> responseHeaders = null;
        HttpURLConnection connection = null;
        byte[] response;
        try {
            connection = this.g.r(this.a);
            // A null header map means the request is sent with no extra headers.
            if (this.f != null) {
                for (Map.Entry<String, String> entry : this.f.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            responseCode = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            response = t7.s(this.g, connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            this.b(responseCode, e, null, responseHeaders);
            return;
        } catch (Throwable e) {
            if (connection != null) {
                connection.disconnect();
            }
            this.b(responseCode, null, null, responseHeaders);
            throw e;
        }
        // Success path: the connection is closed before the result is posted.
        if (connection != null) {
            connection.disconnect();
        }
        this.b(responseCode, null, response, responseHeaders);
    }
}
