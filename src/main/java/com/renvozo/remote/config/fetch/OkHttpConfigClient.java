/*
 * Sends config fetch requests over HTTP with OkHttp and turns each reply into a FetchResult. Every
 * instance derives its client from one lazily built shared OkHttpClient and changes only the
 * connect and read timeouts. sendFetchRequest assembles a POST through prepareRequest (URL,
 * conditional ETag, package and signing headers, custom headers, A/B header), attaches the JSON
 * body and executes it synchronously. It maps failures to server or client exceptions, then uses
 * the inherited hasConfigChanged to choose between a not-modified result and a parsed new one.
 */
package com.renvozo.remote.config.fetch;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.remote.config.RemoteConfigClientException;
import com.renvozo.remote.config.RemoteConfigException;
import com.renvozo.remote.config.RemoteConfigServerException;

import remote.app.ConfigOptions;
import f.k.g0.e.device.AppInfo;
import app.abtest.config.AbConfigSource.AbConfig;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(Scope.LIBRARY_GROUP)
final class OkHttpConfigClient extends FetchClient {
    private static final MediaType JSON_MEDIA_TYPE;
    private static final Object CLIENT_LOCK;
    private static OkHttpClient sharedClient;
    private OkHttpClient client;

    static {
        AnrTracer.recordExit(53048);
        JSON_MEDIA_TYPE = MediaType.parse("application/json");
        CLIENT_LOCK = new Object();
        AnrTracer.recordEnter(53048);
    }

    /**
     * newBuilder starts from the shared client's configuration, and OkHttp then shares its
     * connection pool and dispatcher with it, so per-instance clients stay cheap; only the two
     * timeouts given here replace the shared 60-second values.
     */
    public OkHttpConfigClient(Context context, ConfigOptions options, String url, long connectTimeoutSeconds, long readTimeoutSeconds) {
        super(context, options, url, connectTimeoutSeconds, readTimeoutSeconds);
        OkHttpClient.Builder builder = getSharedClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(connectTimeoutSeconds, unit);
        builder.readTimeout(readTimeoutSeconds, unit);
        this.client = builder.build();
    }

    /**
     * The null check is repeated inside the lock so concurrent first callers build only one
     * client. The catch rethrows unchanged after the matching recordEnter call, so that call still
     * pairs with recordExit when building fails.
     */
    private static OkHttpClient getSharedClient() {
        AnrTracer.recordExit(53042);
        if (sharedClient == null) {
            synchronized (CLIENT_LOCK) {
                try {
                    if (sharedClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(60L, unit);
                        builder.readTimeout(60L, unit);
                        builder.retryOnConnectionFailure(true);
                        sharedClient = builder.build();
                    }
                } catch (Throwable t) {
                    AnrTracer.recordEnter(53042);
                    throw t;
                }
            }
        }

        OkHttpClient client = sharedClient;
        AnrTracer.recordEnter(53042);
        return client;
    }

    /**
     * The package name and signature hash headers are sent only when AppInfo returns a value;
     * header() replaces any earlier value of the same name.
     */
    private void addDefaultHeaders(Request.Builder builder) {
        AnrTracer.recordExit(53045);
        String packageName = AppInfo.getPackageName(this.appContext);
        if (packageName != null) {
            builder.header("X-Android-Package", packageName);
        }

        String signatureHash = AppInfo.getSignatureHash(this.appContext);
        if (signatureHash != null) {
            builder.header("X-Android-Cert", signatureHash);
        }

        builder.header("Content-Type", "application/json");
        builder.header("Accept", "application/json");
        AnrTracer.recordEnter(53045);
    }

    /**
     * Null values are skipped rather than sent; the map itself must be non-null, because iterating
     * a null map throws NullPointerException.
     */
    private void addHeaders(Request.Builder builder, Map<String, String> headers) {
        AnrTracer.recordExit(53046);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value != null) {
                builder.header(key, value);
            }
        }

        AnrTracer.recordEnter(53046);
    }

    private void setJsonBody(Request.Builder builder, String json) {
        AnrTracer.recordExit(53047);
        builder.post(RequestBody.create(JSON_MEDIA_TYPE, json));
        AnrTracer.recordEnter(53047);
    }

    /**
     * Order decides which header wins because header() replaces rather than appends. If-None-Match
     * and the default headers are set first, so a custom header with the same name overrides them,
     * and the A/B header is set last, so it overrides any custom header with that name.
     */
    private void prepareRequest(Request.Builder builder, String etag, Map<String, String> customHeaders, AbConfig abConfig) {
        AnrTracer.recordExit(53044);
        builder.url(this.fetchUrl);
        if (etag != null) {
            builder.header("If-None-Match", etag);
        }

        this.addDefaultHeaders(builder);
        this.addHeaders(builder, customHeaders);
        if (abConfig != null) {
            String abCode = abConfig.toCodeString();
            if (abCode != null) {
                builder.header("X-Meitu-Abt-Req", abCode);
            }
        }

        AnrTracer.recordEnter(53044);
    }

    /**
     * notModified comes only from hasConfigChanged judging a 200 body, not from the HTTP status:
     * any code other than 200, including 304, becomes a RemoteConfigServerException carrying the
     * code and message. IOException and JSONException from sending, reading or parsing are wrapped
     * in RemoteConfigClientException, and the response ETag is passed on only with a fetched
     * result.
     */
    @Override
    FetchResults.FetchResult sendFetchRequest(String requestId, Map<String, String> requestParams, AbConfig abConfig, String etag, Map<String, String> customHeaders, Date fetchTime) throws RemoteConfigException {
        AnrTracer.recordExit(53043);
        Request.Builder builder = new Request.Builder();
        this.prepareRequest(builder, etag, customHeaders, abConfig);

        String abResponse;
        String responseEtag;
        JSONObject responseJson;
        try {
            this.setJsonBody(builder, this.buildFetchRequest(requestId, requestParams).toString());
            Response response = this.client.newCall(builder.build()).execute();
            int code = response.code();
            if (code != 200) {
                RemoteConfigServerException serverException = new RemoteConfigServerException(code, response.message());
                response.close();
                AnrTracer.recordEnter(53043);
                throw serverException;
            }

            abResponse = response.header("X-Meitu-Abt-Res");
            responseEtag = response.header("ETag");
            // body().string() reads and closes the body. On the non-200 path the response is closed
            // before throwing.
            responseJson = new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            RemoteConfigClientException clientException = new RemoteConfigClientException("The client had an error while calling the backend!", e);
            AnrTracer.recordEnter(53043);
            throw clientException;
        }

        if (!this.hasConfigChanged(responseJson)) {
            FetchResults.FetchResult unchanged = FetchResults.FetchResult.notModified(fetchTime);
            AnrTracer.recordEnter(53043);
            return unchanged;
        }

        FetchResults.FetchResult fetched = FetchResults.FetchResult.fetched(parseFetchResponse(responseJson, fetchTime, abResponse), responseEtag);
        AnrTracer.recordEnter(53043);
        return fetched;
    }
}
