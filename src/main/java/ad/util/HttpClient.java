/*
 * Starts GET requests as RequestTask runnables on the background executor. If a listener is given,
 * it gets the outcome on that same background thread. Each task follows redirects by hand, up to
 * MAX_REDIRECTS of them. It records every absolute url it reaches in redirectUrls and keeps the
 * newest in location. A listener gets the status, the first value of each header, the body stream
 * and its charset, and readString can turn that stream into text.
 */
package ad.util;

import com.sdk.api.InternalAdError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad SDK's GET requests: each runs on the background executor and follows redirects itself,
 * so that the caller can read every url on the way and the last one.
 */
public final class HttpClient {

    private static final int MAX_REDIRECTS = 10;
    private static final int TIMEOUT_MS = 15000;

    private HttpClient() {
    }

    public interface ResponseListener {
        void onSuccess(int code, HashMap<String, String> headers, InputStream inputStream, String charset, int length);

        void onFailure(int code, InternalAdError error);
    }

    /** A request that reports nothing (tracking and report urls). */
    public static RequestTask request(String url) {
        // With no listener, the response body is never opened.
        return request(url, null);
    }

    public static RequestTask request(String url, ResponseListener listener) {
        RequestTask task = new RequestTask(url, listener);
        BackgroundExecutor.execute(task);
        return task;
    }

    /** Reads the whole stream as text in the given charset (UTF-8 when none is given). */
    public static String readString(InputStream inputStream, String charset) {
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            IoUtils.copyStream(inputStream, out);
            // The stream is always closed. The result is null on any failure, including a charset
            // name the platform doesn't know.
            return out.toString(charset == null || charset.isEmpty() ? "UTF-8" : charset);
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    public static class RequestTask implements Runnable {
        private final ResponseListener listener;
        /**
         * Filled by run on the executor thread. It holds each redirect target in order, but never
         * the url first asked for.
         */
        private final List<String> redirectUrls = new ArrayList<>();
        /**
         * Volatile so that another thread can read the url reached so far while run is still
         * following redirects.
         */
        private volatile String location;

        RequestTask(String url, ResponseListener listener) {
            this.location = url;
            this.listener = listener;
        }

        /** The last url reached: the one asked for, or where its redirects ended. */
        public String getLocation() {
            return location;
        }

        public List<String> getRedirectUrls() {
            return redirectUrls;
        }

        public int getRedirectCount() {
            return redirectUrls.size();
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            // Stays -1 when the failure comes before any response, and onFailure then gets -1.
            int code = -1;
            try {
                for (int i = 0; ; i++) {
                    connection = (HttpURLConnection) new URL(location).openConnection();
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    code = connection.getResponseCode();
                    String next = connection.getHeaderField("Location");
                    // Stops on a non-3xx code, on a 3xx without Location, or once ten redirects
                    // were followed. So at most eleven connections are opened, and the listener
                    // may see a 3xx itself.
                    if (code / 100 != 3 || next == null || i >= MAX_REDIRECTS) {
                        break;
                    }
                    location = new URL(new URL(location), next).toString();
                    redirectUrls.add(location);
                    // Closes each redirect connection before the next opens. The final one stays
                    // open for the listener and is closed in finally.
                    connection.disconnect();
                }
                if (listener != null) {
                    HashMap<String, String> headers = new HashMap<>();
                    // HttpURLConnection lists the status line under a null key, which is skipped
                    // here. Only the first value of a repeated header is kept.
                    for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                        if (e.getKey() != null && !e.getValue().isEmpty()) {
                            headers.put(e.getKey(), e.getValue().get(0));
                        }
                    }
                    // Codes of 400 and above read from the error stream, which can be null. The
                    // listener must read it inside onSuccess, since the connection is disconnected
                    // right after onSuccess returns.
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    listener.onSuccess(code, headers, in, charsetOf(connection.getContentType()),
                            connection.getContentLength());
                }
            } catch (Exception e) {
                // Exceptions thrown by onSuccess are also caught here and reported to the same
                // listener through onFailure.
                LogUtils.logError("request failed: " + location + ": " + e);
                if (listener != null) {
                    listener.onFailure(code, InternalAdError.NETWORK_OTHER_ERROR.withMessage(String.valueOf(e.getMessage())));
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Takes the charset parameter from a Content-Type, case-insensitively. For example,
         * "text/html; charset=ISO-8859-1" gives ISO-8859-1, and any quotes around the name are
         * kept.
         */
        private static String charsetOf(String contentType) {
            if (contentType != null) {
                for (String part : contentType.split(";")) {
                    part = part.trim();
                    if (part.toLowerCase().startsWith("charset=")) {
                        return part.substring("charset=".length());
                    }
                }
            }
            return "UTF-8";
        }
    }
}
