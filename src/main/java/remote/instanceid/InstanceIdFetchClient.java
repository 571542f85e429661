/*
 * Posts an app instance ID and caller-supplied key/value pairs as a JSON body to the project's iid
 * endpoint, and treats any status other than HTTP 200 as failure. openConnection builds the
 * endpoint from the base URL and project number in ConfigOptions. executeRequest then configures
 * that connection with timeouts and headers, builds and writes the body, connects and checks the
 * status. Each connection serves one request, because executeRequest disconnects it in its finally
 * block. The minimum fetch interval and fetch timeout are stored for callers to read through their
 * getters.
 */
package remote.instanceid;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.renvozo.remote.config.RemoteConfigClientException;
import com.renvozo.remote.config.RemoteConfigException;
import com.renvozo.remote.config.RemoteConfigServerException;

import remote.app.ConfigOptions;
import f.k.g0.e.device.AppInfo;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the instance ID to the remote config backend.
 */
final class InstanceIdFetchClient {

    /**
     * Connection and read timeouts, in milliseconds.
     */
    private static final int CONNECT_TIMEOUT_MS = 60000;
    /**
     * Both timeouts are 60000 ms, that is 60 seconds each, and configureConnection applies them.
     */
    private static final int READ_TIMEOUT_MS = 60000;

    /**
     * Formatted with the base URL first and the project number second, so base "B" and project "P"
     * give "B/v1/projects/P/iid".
     */
    private static final String URL_FORMAT = "%s/v1/projects/%s/iid";

    /**
     * These headers identify the calling app by its package name and signing certificate hash, and
     * setDefaultHeaders sets them on every request.
     */
    private static final String PACKAGE_HEADER = "X-Android-Package";
    private static final String CERT_HEADER = "X-Android-Cert";

    private final Context context;
    private final String baseUrl;
    private final String projectId;
    private final String appId;
    private final long minimumFetchInterval;
    private final long fetchTimeout;

    public InstanceIdFetchClient(Context context,
                                 ConfigOptions options,
                                 long minimumFetchInterval,
                                 long fetchTimeout) {
        // Keeps the application context, so a short-lived Context passed in is not held by this
        // client.
        this.context = context.getApplicationContext();
        this.baseUrl = options.getBaseUrl();
        this.projectId = options.getProjectNumber();
        this.appId = options.getApplicationId();

        this.minimumFetchInterval = minimumFetchInterval;
        this.fetchTimeout = fetchTimeout;
    }

    /**
     * A null instanceId throws before anything is built. Bean entries go in after appInstanceId
     * and appId, so a bean with either name replaces that value. packageName goes in last and wins
     * over any bean of that name.
     */
    private JSONObject buildRequestBody(@Nullable String instanceId,
                                        Map<String, String> beans)
            throws RemoteConfigClientException {

        Map<String, Object> request = new HashMap<>();
        if (instanceId != null) {
            request.put("appInstanceId", instanceId);
            request.put("appId", appId);

            for (Map.Entry<String, String> entry : beans.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                // TextUtils.isEmpty treats null and "" alike, so beans {"gid":"x","mdid":""}
                // contribute only gid.
                if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                    request.put(k, v);
                }
            }
            request.put("packageName", AppInfo.getPackageName(context));
        } else {
            throw new RemoteConfigClientException("Fetch failed: instance id is null.");
        }

        return new JSONObject(request);
    }

    private void setDefaultHeaders(HttpURLConnection conn) {
        conn.setRequestProperty(PACKAGE_HEADER, AppInfo.getPackageName(context));
        conn.setRequestProperty(CERT_HEADER, AppInfo.getSignatureHash(context));
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept", "application/json");
    }

    /**
     * Runs after setDefaultHeaders, and setRequestProperty replaces an existing value, so a caller
     * header with a default's name overrides it.
     */
    private void setHeaders(HttpURLConnection conn, Map<String, String> headers) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    private void writeBody(HttpURLConnection conn, byte[] body) throws IOException {
        // Fixed-length mode sends a Content-Length equal to the byte count and streams the body
        // instead of buffering it. It has to be set before getOutputStream is called.
        conn.setFixedLengthStreamingMode(body.length);

        OutputStream os = new BufferedOutputStream(conn.getOutputStream());
        os.write(body);
        os.flush();
        os.close();
    }

    private void configureConnection(HttpURLConnection conn, Map<String, String> headers) {
        // Output is enabled here because writeBody calls getOutputStream on this connection.
        conn.setDoOutput(true);
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);

        conn.setReadTimeout(READ_TIMEOUT_MS);

        setDefaultHeaders(conn);
        setHeaders(conn, headers);
    }

    HttpURLConnection openConnection() throws RemoteConfigException {
        try {
            // Only builds the URL and the connection object; no network traffic happens until the
            // body is written. A malformed URL surfaces as MalformedURLException, which is an
            // IOException.
            String apiKey = String.format(URL_FORMAT, baseUrl, projectId);
            URL url = new URL(apiKey);
            return (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            // Only the message of the I/O error is carried into the RemoteConfigException.
            throw new RemoteConfigException(e.getMessage());
        }
    }

    @VisibleForTesting
    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    @VisibleForTesting
    public long getFetchTimeout() {
        return fetchTimeout;
    }

    /**
     * A non-200 status, a null instance ID and I/O failures all reach the caller as a
     * client exception.
     */
    void executeRequest(HttpURLConnection conn, @Nullable String instanceId,
                        Map<String, String> beans, Map<String, String> headers)
            throws RemoteConfigClientException {

        // Runs before the body is written, because output mode, timeouts and headers must be set
        // before getOutputStream opens the connection.
        configureConnection(conn, headers);

        try {
            // buildRequestBody may throw RemoteConfigClientException for a null ID, which the
            // second catch passes through unchanged.
            byte[] postBody = buildRequestBody(instanceId, beans).toString().getBytes("utf-8");
            writeBody(conn, postBody);

            // getOutputStream has already opened the connection, so getResponseCode is what reads
            // the server's answer.
            conn.connect();
            int statusCode = conn.getResponseCode();
            // Only 200 counts as success; 201 or 204 also fail here.
            if ((statusCode != HttpURLConnection.HTTP_OK)) {
                throw new RemoteConfigServerException(statusCode, conn.getResponseMessage());
            }

        } catch (IOException ex) {
            throw new RemoteConfigClientException("The client had an error while calling the backend!", ex);
        } catch (RemoteConfigClientException e) {
            // Rethrown as is, so the null-ID message is not wrapped in the generic I/O message.
            throw e;
        } catch (RemoteConfigServerException e) {
            // The server exception carrying the status code and message is kept as the cause.
            throw new RemoteConfigClientException("The backend returned an error status!", e);
        } finally {
            conn.disconnect();
            try {
                InputStream inputStream = conn.getInputStream();
                inputStream.close();
            } catch (IOException ignored) {
                // The input stream may be unavailable; nothing to close then.
            }
        }
    }

}
