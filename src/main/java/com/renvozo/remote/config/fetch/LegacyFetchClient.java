/*
 * Performs one config fetch over HttpURLConnection: it opens a POST to the shared fetch URL, sets
 * timeouts and headers, writes the JSON request body, then reads the response. A 200 response
 * becomes a fetched result carrying the response ETag, or a not-modified result when
 * hasConfigChanged rejects the body. Any other status becomes a server exception, and I/O or JSON
 * failures become a client exception. The connection is disconnected on every exit path, normal or
 * failing.
 */
package com.renvozo.remote.config.fetch;

import android.content.Context;

import com.renvozo.remote.config.RemoteConfigClientException;
import com.renvozo.remote.config.RemoteConfigException;
import com.renvozo.remote.config.RemoteConfigServerException;

import app.abtest.config.AbConfigSource.AbConfig;
import f.k.g0.e.device.AppInfo;
import remote.app.ConfigOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HttpURLConnection transport for config fetches, used when OkHttp is not in the app. Sends the
 * same request as {@link OkHttpConfigClient}.
 */
final class LegacyFetchClient extends FetchClient {

    LegacyFetchClient(Context context, ConfigOptions options, String namespace, long minimumFetchInterval, long fetchTimeout) {
        super(context, options, namespace, minimumFetchInterval, fetchTimeout);
    }

    @Override
    FetchResults.FetchResult sendFetchRequest(String instanceId, Map<String, String> userProperties, AbConfig abConfig, String etag, Map<String, String> customHeaders, Date fetchTime) throws RemoteConfigException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fetchUrl).openConnection();
            // fetchTimeout is in seconds; 10 becomes 10000 ms and serves as both the connect limit
            // and the read limit.
            int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(fetchTimeout);
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // A stored ETag goes out as If-None-Match; with a null tag, as on a first fetch, no
            // such header is sent.
            if (etag != null) {
                connection.setRequestProperty(IF_NONE_MATCH_HEADER, etag);
            }
            String packageName = AppInfo.getPackageName(appContext);
            if (packageName != null) {
                connection.setRequestProperty(ANDROID_PACKAGE_HEADER, packageName);
            }
            String signatureHash = AppInfo.getSignatureHash(appContext);
            if (signatureHash != null) {
                connection.setRequestProperty(ANDROID_CERT_HEADER, signatureHash);
            }
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            // setRequestProperty replaces an earlier value of the same name, so a custom header
            // can override Content-Type or Accept; entries with null values are skipped. The map
            // itself must not be null, or this loop fails.
            for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
                if (entry.getValue() != null) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // The A/B code header is set after the custom headers, so it wins over a custom header
            // of the same name; a null config or a null code sends nothing.
            if (abConfig != null) {
                String abCode = abConfig.toCodeString();
                if (abCode != null) {
                    connection.setRequestProperty(ABT_REQUEST_HEADER, abCode);
                }
            }

            // The body is encoded as UTF-8, the same charset used when the response is read back.
            byte[] body = buildFetchRequest(instanceId, userProperties).toString().getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            // Closing in finally releases the stream even when the write fails; the IOException
            // still reaches the catch below.
            try {
                out.write(body);
            } finally {
                out.close();
            }

            int code = connection.getResponseCode();
            // Any status other than 200 fails here. The server exception is neither an IOException
            // nor a JSONException, so it passes the catch unchanged while finally still
            // disconnects.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new RemoteConfigServerException(code, connection.getResponseMessage());
            }
            String abResponse = connection.getHeaderField(ABT_RESPONSE_HEADER);
            String responseEtag = connection.getHeaderField(ETAG_HEADER);
            JSONObject responseJson = new JSONObject(readBody(connection));
            // A 200 whose body hasConfigChanged rejects yields a not-modified result stamped with
            // the caller's fetchTime, without config or ETag.
            if (!hasConfigChanged(responseJson)) {
                return FetchResults.FetchResult.notModified(fetchTime);
            }
            return FetchResults.FetchResult.fetched(parseFetchResponse(responseJson, fetchTime, abResponse), responseEtag);
        } catch (IOException | JSONException e) {
            throw new RemoteConfigClientException("The client had an error while calling the backend!", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * readLine drops line breaks, so lines are joined with nothing between them; JSON still parses
     * because breaks between tokens are only whitespace.
     */
    private static String readBody(HttpURLConnection connection) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
        try {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        } finally {
            reader.close();
        }
    }
}
