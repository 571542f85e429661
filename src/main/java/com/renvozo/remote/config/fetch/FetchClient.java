/*
 * Builds remote-configuration fetch requests and reads their responses, leaving the HTTP transport
 * to subclasses. The static factory picks between two subclasses using a feature flag. The
 * constructor builds the fetch URL once from the options' base URL, project number and namespace.
 * Subclasses implement sendFetchRequest and can use the shared helpers: one builds the JSON
 * request body from device and app data, one checks whether the server reported no change, and one
 * turns a response into a FetchedConfig holding entries, experiments and the ETag.
 */
package com.renvozo.remote.config.fetch;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.renvozo.remote.config.RemoteConfigClientException;
import com.renvozo.remote.config.RemoteConfigException;
import com.renvozo.remote.config.text.LanguageCodes;

import remote.app.ConfigOptions;
import app.abtest.config.AbConfigSource.AbConfig;
import f.k.g0.e.device.AppInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class FetchClient {

    /**
     * Header names shared with subclasses; ETag and If-None-Match are the standard HTTP
     * conditional-request pair.
     */
    static final String ETAG_HEADER = "ETag";

    static final String IF_NONE_MATCH_HEADER = "If-None-Match";

    static final String ANDROID_PACKAGE_HEADER = "X-Android-Package";

    static final String ANDROID_CERT_HEADER = "X-Android-Cert";

    static final String ABT_REQUEST_HEADER = "X-Meitu-Abt-Req";

    static final String ABT_RESPONSE_HEADER = "X-Meitu-Abt-Res";

    protected final Context appContext;

    final long minimumFetchInterval;

    final long fetchTimeout;

    final String fetchUrl;

    private final String appId;


    public static FetchClient create(
            Context context, ConfigOptions options,
            String namespace, long minimumFetchInterval, long fetchTimeout) {
        // Picks the client implementation according to the feature flag
        return FetchFeatureFlags.isEnabled() ?
                new OkHttpConfigClient(
                        context, options, namespace, minimumFetchInterval, fetchTimeout) :
                new LegacyFetchClient(
                        context, options, namespace, minimumFetchInterval, fetchTimeout);
    }

    FetchClient(Context context, ConfigOptions options,
                String namespace, long minimumFetchInterval, long fetchTimeout) {
        this.appContext = context;
        this.appId = options.getApplicationId();
        this.minimumFetchInterval = minimumFetchInterval;
        this.fetchTimeout = fetchTimeout;

        String projectNumber = options.getProjectNumber();
        // For example, base URL "B", project number "7" and namespace "main" give
        // "B/v1/projects/7/namespaces/main/fetch".
        fetchUrl = String.format("%s/v1/projects/%s/namespaces/%s/fetch",
                options.getBaseUrl(), projectNumber, namespace);
    }

    abstract FetchResults.FetchResult sendFetchRequest(
            String fetchUrl,
            Map<String, String> requestHeaders,
            AbConfig abConfig,
            String instanceId,
            Map<String, String> eTagHeader,
            Date fetchTime) throws RemoteConfigException;

    boolean hasConfigChanged(JSONObject responseJson) {
        try {
            // A missing "state" key makes get throw, and that case is handled below. Any value
            // other than the string "NO_CHANGE" also counts as changed, including a non-string
            // value.
            return !responseJson.get("state").equals("NO_CHANGE");
        } catch (JSONException e) {
            // A missing state counts as changed.
            return true;
        }
    }

    protected static FetchedConfig parseFetchResponse(
            final JSONObject responseJson, Date fetchTime, String eTag)
            throws RemoteConfigClientException {
        try {
            FetchedConfig.FetchedConfigBuilder builder = FetchedConfig.builder()
                    .withFetchTime(fetchTime);

            // The lookup failure is swallowed on purpose: if "entries" is absent or not an object,
            // the builder simply gets no entries and parsing goes on.
            JSONObject entriesJson = null;
            try {
                entriesJson = responseJson.getJSONObject("entries");
            } catch (JSONException ignored) {
            }
            if (entriesJson != null) {
                builder.setEntries(entriesJson);
            }

            // "experimentDescriptions" is optional in the same way; a missing key or a non-array
            // value leaves experiments unset.
            JSONArray experimentsJson = null;
            try {
                experimentsJson = responseJson.getJSONArray("experimentDescriptions");
            } catch (JSONException ignored) {
            }
            if (experimentsJson != null) {
                builder.setExperiments(experimentsJson);
            }

            return builder
                    .withEtag(eTag)
                    .build();
        } catch (JSONException ex) {
            throw new RemoteConfigClientException("Fetch failed: fetch response could not be parsed." , ex);
        }
    }

    JSONObject buildFetchRequest(final String instanceId,
                                 final Map<String, String> analyticsUserProperties) throws RemoteConfigClientException {
        Map<String, Object> request = new HashMap<>();

        // A null instance id is rejected before any device data is read, so a request body is
        // never built without "appInstanceId".
        if (instanceId != null) {

            request.put("appInstanceId", instanceId);
            request.put("appId", appId);

            Locale locale = appContext.getResources().getConfiguration().locale;
            request.put("countryCode", locale.getCountry());

            final String lang = LanguageCodes.fromLocale(locale)
                    .getCode();
            request.put("languageCode", lang);

            // The SDK level is sent as a decimal string, for example 33 becomes "33".
            request.put("platformVersion", Integer.toString(Build.VERSION.SDK_INT));

            request.put("timeZone", TimeZone.getDefault().getID());
            request.put("modelCode", Build.MODEL);
            request.put("appVersion", AppInfo.getVersionName(appContext));
            request.put("packageName", AppInfo.getPackageName(appContext));
            request.put("sdkVersion", "1.0");
            // The user properties are nested as a JSON object rather than sent as a string.
            request.put("analyticsUserProperties", new JSONObject(analyticsUserProperties));

            // The body is built from a HashMap, so key order in the serialized JSON is not fixed.
            return new JSONObject(request);

        } else {
            throw new RemoteConfigClientException("Fetch failed: instance id is null.");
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
}
