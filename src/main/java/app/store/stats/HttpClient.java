/*
 * Sends GET and POST requests over HttpURLConnection and can turn the response into a model with a
 * shared Gson. Entries in the shared global map are not sent as HTTP headers: buildUrl appends
 * them as encoded query parameters to every request URL, ahead of any per-call GET parameters.
 * Request headers are fixed in setDefaultHeaders. The raw methods return a response string, or
 * null or an empty string on failure, and the Json wrappers turn each empty or unparsable response
 * into null.
 */
package app.store.stats;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;

import app.store.util.StoreLog;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpClient {

    private static final String USER_AGENT = "Mozilla/5.0 (ValnoVia;Android;)";

    private static final String ENCODING = "UTF-8";
    /**
     * Shared by all requests and replaced or merged through setGlobalHeaders and addGlobalHeaders;
     * ConcurrentHashMap lets request threads read it during updates, but it rejects null keys and
     * values, so putAll throws on such entries.
     */
    private static final ConcurrentHashMap<String, String> globalHeaders;
    private static final Gson gson;

    public static int successCode;

    static {
        AnrTracer.recordEnter(51478);
        globalHeaders = new ConcurrentHashMap<>(10);
        gson = new Gson();
        successCode = 200;
        AnrTracer.recordExit(51478);
    }

    private HttpClient() {
        throw new UnsupportedOperationException();
    }

    /**
     * Merges into the existing entries and overwrites values for keys already present; null input
     * does nothing.
     */
    public static void addGlobalHeaders(final Map<String, String> headerMaps) {
        AnrTracer.recordEnter(51470);
        if (headerMaps != null) {
            globalHeaders.putAll(headerMaps);
        }

        AnrTracer.recordExit(51470);
    }

    private static void setDefaultHeaders(HttpURLConnection connection) {
        AnrTracer.recordEnter(51471);
        if (connection == null) {
            AnrTracer.recordExit(51471);
            return;
        }
        connection.setRequestProperty("User-Agent", USER_AGENT);
        connection.setRequestProperty("Accept", "application/json,text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3");
        // post sends its body as Gson output, which matches this content type; GET requests also
        // carry this header.
        connection.setRequestProperty("Content-type", "application/json");
        connection.setRequestProperty("Accept-Charset", "utf-8;q=0.5");
        connection.setRequestProperty("Keep-Alive", "timeout=5, max=1000");
        connection.setRequestProperty("Connection", "keep-alive");
        AnrTracer.recordExit(51471);
    }

    @WorkerThread
    public static <Model> Model getJson(final String url, final Map<String, String> params, final Class<Model> clazz) {
        AnrTracer.recordEnter(51475);
        // get yields null for an empty url and an empty string on network errors; both become null
        // here.
        String str = get(url, params);
        if (TextUtils.isEmpty(str)) {
            AnrTracer.recordExit(51475);
            return null;
        }

        try {
            Model model = gson.fromJson(str, clazz);

            AnrTracer.recordExit(51475);
            return model;
        } catch (Exception e) {
            StoreLog.error("Get method failure!", e);

            AnrTracer.recordExit(51475);
            return null;
        }
    }

    /**
     * Returns the response text joined without line breaks, null for an empty url, and an empty
     * string if the URL is malformed, the connection fails or the server answers with an error
     * status, since getInputStream throws in those cases.
     */
    @WorkerThread
    public static String get(final String url, @Nullable final Map<String, String> params) {
        AnrTracer.recordEnter(51474);
        if (TextUtils.isEmpty(url)) {
            AnrTracer.recordExit(51474);
            return null;
        }

        // Global entries come first, then params; a key present in both appears twice in the
        // query.
        final String urlString = buildUrl(url, globalHeaders, params);
        StoreLog.debug(urlString);
        try {
            URL url2 = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setUseCaches(false);
            setDefaultHeaders(connection);
            String str = readStream(connection.getInputStream());

            AnrTracer.recordExit(51474);
            return str;

        } catch (Exception e) {
            StoreLog.error("Get method failure!", e);
            AnrTracer.recordExit(51474);
            return "";
        }
    }

    /**
     * Returns the live shared map, so changes made through it apply to later requests.
     */
    public static Map<String, String> getGlobalHeaders() {
        AnrTracer.recordEnter(51468);
        ConcurrentHashMap concurrentHashMap = globalHeaders;
        AnrTracer.recordExit(51468);
        return concurrentHashMap;
    }

    // Drops any query already on the url, then appends every non-empty key/value pair of the given maps.
    private static String buildUrl(String url, final Map<String, String>... params) {
        AnrTracer.recordEnter(51472);
        StringBuilder builder = new StringBuilder(256);

        if (!TextUtils.isEmpty(url)) {
            int index = url.indexOf("?");
            // Only a '?' after the first character cuts the url; a url that starts with '?' keeps
            // it.
            if (index > 0) {
                url = url.substring(0, index);
            }

            builder.append(url).append("?");
        }

        for (Map<String, String> param : params) {
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        builder.append(encode(entry.getKey())).append("=").append(encode(entry.getValue())).append("&");
                    }

                }
            }
        }

        // Removes the final '&', or the lone '?' when no pair was added. Example: url 'h/p?x=1',
        // globals {a: 'b c'} and params {k: ''} give 'h/p?a=b+c'. With an empty url the result has
        // no '?' at all.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        String urlString = builder.toString();
        AnrTracer.recordExit(51472);
        return urlString;
    }

    private static String encode(String s) {
        try {
            // Falls back to the raw text if UTF-8 is reported as unsupported.
            return URLEncoder.encode(s, ENCODING);
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static final String readStream(@NonNull InputStream is) {
        AnrTracer.recordEnter(51473);
        String result;
        try (final BufferedReader reader = new BufferedReader(new InputStreamReader(is, ENCODING))) {
            StringBuilder sb = new StringBuilder();

            String line;
            // readLine drops line terminators, so a multi-line body comes back as one joined line.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            result = sb.toString();
        } catch (Exception e) {
            // A read failure returns an empty string, which callers treat like no response.
            StoreLog.error("receive data string failure!", e);
            AnrTracer.recordExit(51473);
            return "";
        }
        AnrTracer.recordExit(51473);
        return result;
    }

    @WorkerThread
    public static <Model, Body> Model postJson(final String url, final Body body, final Class<Model> clazz) {
        AnrTracer.recordEnter(51476);
        String str = post(url, body);
        // post returns null for every failure and for any non-200 status, so each of those ends
        // here as null.
        if (TextUtils.isEmpty(str)) {
            AnrTracer.recordExit(51476);
            return null;
        }
        try {
            Model model = gson.fromJson(str, clazz);
            AnrTracer.recordExit(51476);
            return model;
        } catch (Exception e) {
            AnrTracer.recordExit(51476);
            return null;
        }
    }

    @WorkerThread
    public static <Body> String post(final String url, final Body body) {
        AnrTracer.recordEnter(51477);
        if (TextUtils.isEmpty(url)) {
            AnrTracer.recordExit(51477);
            return null;
        }

        try {
            String urlString = buildUrl(url, globalHeaders);
            URL url2 = new URL(urlString);
            final HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            setDefaultHeaders(connection);
            connection.connect();
            // A null body is written as the JSON text null.
            String postData = new Gson().toJson(body);
            StoreLog.debug(postData);

            // The writer is closed, which flushes the body, before getResponseCode sends the
            // request and waits for the reply.
            try (final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), ENCODING))) {
                writer.write(postData);
            }

            final int responseCode = connection.getResponseCode();
            // Only status 200 counts; any other code, including other 2xx values, is logged and
            // ends in null.
            if (responseCode == 200) {
                String str = readStream(connection.getInputStream());
                AnrTracer.recordExit(51477);
                return str;
            } else {
                StoreLog.warn("post data failure: " + responseCode + ", " + connection.getResponseMessage());
            }
        } catch (Exception e) {
            StoreLog.error("post data failure", e);
        }

        AnrTracer.recordExit(51477);
        return null;
    }

    /**
     * Replaces all entries: the map is cleared first, so a null argument leaves it empty.
     */
    public static void setGlobalHeaders(final Map<String, String> publicParams) {
        AnrTracer.recordEnter(51469);
        ConcurrentHashMap concurrentHashMap = globalHeaders;
        concurrentHashMap.clear();
        if (publicParams != null) {
            globalHeaders.putAll(publicParams);
        }
        AnrTracer.recordExit(51469);
    }

}
