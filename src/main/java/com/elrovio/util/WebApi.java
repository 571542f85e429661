/*
 * Builds API URLs for the backend and performs GET requests whose JSON envelopes carry an integer
 * code and a data field. getJson resolves the base address with buildUrl, appends query parameters
 * with buildSignedUrl, sends the request with authorization headers through the shared
 * HttpClientManager and reports through ResultCallback. A code of 0 delivers the data either as
 * its raw string or parsed by a Gson from newGson, whose Integer adapter reads empty or "null"
 * strings as 0. Network and parse failures are reported as -1 with a null object.
 */
package com.elrovio.util;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import app.util.AppContextHolder;
import app.http.HttpClientManager;
import app.http.HttpRequest;
import app.http.HttpResponse;
import net.jalvovia.task.HttpCallHandler;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 服务端访问接口
 */
public class WebApi {

    private static final String BETA_URL = "https://beta.api.photoapp.example/"; // 内部测试正式地址
    private static final String BETA_PRE_URL = "https://betapre.api.photoapp.example/"; //内部测试预发布地址
    private static final String PRE_URL = "https://pre.api.photoapp.example/"; // 外部预发布测试地址

    /**
     * A new Gson is built on each call; the adapter is registered for both boxed and primitive int
     * so fields of either type use it.
     */
    public static Gson newGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .create();
    }

    /**
     * Receives 0 with the object on success, the server's nonzero code with null, or -1 with null
     * for transport or parse failures.
     */
    public interface ResultCallback<T> {
        public void onResult(int errorCode, T object);
    }

    public static class IntegerTypeAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement element, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
            try {
                // For elements where getAsString throws, the empty catch lets control fall through
                // to getAsInt.
                if (element.getAsString().equals("") || element.getAsString().equals("null")) {
                    //定义为int类型,如果后台返回""或者null,则返回0
                    return 0;
                }
            } catch (Exception e) {
            }
            try {
                // A numeric string such as "12" parses to 12; a string such as "abc" raises
                // NumberFormatException, rethrown as JsonSyntaxException so Gson reports a parse
                // error.
                return element.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer integer, Type type, JsonSerializationContext jsonSerializationContext) {
            // Integers are written as JSON numbers; the empty-string-to-zero mapping applies only
            // when reading.
            return new JsonPrimitive(integer);
        }
    }

    public static <T> void getJson(String apiFormat, @NonNull final ResultCallback<T> resultCallback, final Class<T> clazz) {
        // fromPre is always true here, so the pre-release hosts are used whenever PreReleaseConfig
        // allows it.
        final String url = buildUrl(apiFormat, true);
        String signedUrl = buildSignedUrl(url);

        HttpRequest request = new HttpRequest("GET", signedUrl, NetworkHeaderUtils.getAuthorizationHeaders());

        HttpClientManager.getInstance().enqueue(request, new HttpCallHandler() {
            @Override
            public void onFailure2(HttpRequest request, Exception e) {
                // Transport failures report -1, the same code used for parse errors below, so
                // callers cannot tell the two apart.
                resultCallback.onResult(-1, null);
            }

            @Override
            public void onResponse2(HttpResponse response) {
                try {
                    String json = response.getString();
                    Debug.P("WebService", url + ":" + json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // A code of 0 with a null clazz falls to the else branch and reports 0 with a
                    // null object.
                    if (code == 0 && clazz != null) {
                        // Android's org.json getString turns a nested object into its JSON text,
                        // which Gson then parses.
                        String dataStr = jsonObject.getString("data");
                        // String is final, so this branch is taken only when clazz is String
                        // itself, which makes the cast below sound.
                        if (String.class.isAssignableFrom(clazz)) {
                            if (resultCallback != null) {
                                resultCallback.onResult(0, (T) dataStr);
                            }
                        } else {
                            Gson gson = newGson();
                            Object data = gson.fromJson(dataStr, clazz);
                            if (resultCallback != null) {
                                resultCallback.onResult(0, (T) data);
                            }
                        }
                    } else {
                        if (resultCallback != null) {
                            resultCallback.onResult(code, null);
                        }
                    }
                } catch (Exception e) {
                    // Covers a body that is not JSON, a missing code or data field, and Gson
                    // failures such as the adapter's JsonSyntaxException.
                    Debug.a0(e);
                    if (resultCallback != null) {
                        resultCallback.onResult(-1, null);
                    }
                }
            }
        });
    }

    /**
     * When isOptionalFixDisabled is true the beta hosts are used, otherwise PRE_URL or the
     * configured base URL; only the configured base gets a "/" inserted, since the constants
     * already end with one, so "v1/list" gives BETA_URL + "v1/list".
     */
    public static String buildUrl(String apiFormat, boolean fromPre) {
        if (AppTools.isOptionalFixDisabled()) {
            return fromPre && PreReleaseConfig.canUsePreRelease() ? BETA_PRE_URL + apiFormat : BETA_URL + apiFormat;
        } else {
            return fromPre && PreReleaseConfig.canUsePreRelease() ? PRE_URL + apiFormat :
                    AppTools.getApiBaseUrl(AppContextHolder.getContext()) + "/" + apiFormat;
        }
    }

    public static String buildSignedUrl(String unsignedUrl) {
        // soft_id is appended after a "?", so apiFormat must not already carry a query string;
        // NetworkHeaderUtils then adds the statistics ids.
        return NetworkHeaderUtils.appendStatisticsIds(unsignedUrl + "?soft_id=104");
    }
}
