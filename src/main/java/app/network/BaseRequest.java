package app.network;

import android.text.TextUtils;

import com.renvozo.webview.utils.GsonUtils;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request of ApiClient's client. The subclass names the method and builds the OkHttp request
 * from the url and the parameters. The response goes first to the callback's onResponse; when that
 * returns false, a successful body is read as JSON of the callback's type and handed to onSuccess,
 * anything else to onFailure. onComplete follows either way. Callbacks run on the thread that
 * received the response.
 */
public abstract class BaseRequest {
    private static final String TAG = "XHttp";

    private final String url;
    private String hostUrl;
    private final HashMap<String, Object> parameters = new HashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;
    private ResponseCallback callback;
    private boolean logging;
    private boolean synchronous;
    private boolean secure;
    private volatile boolean cancelled;
    private volatile Call call;

    /**
     * Adds what every request carries (headers and common parameters) while it is built.
     */
    public interface RequestListener {
        void onBuildRequest(Request.Builder builder, Map params);
    }

    public BaseRequest(String url) {
        this.url = url;
    }

    protected abstract String httpMethod();

    protected abstract Request buildRequest(Request.Builder builder, String url, Map<String, Object> params);

    public BaseRequest setCallback(@Nullable ResponseCallback callback) {
        this.callback = callback;
        return this;
    }

    public BaseRequest addParam(String key, Object value) {
        parameters.put(key, value);
        return this;
    }

    public HashMap<String, Object> getParameters() {
        return parameters;
    }

    public BaseRequest putHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * A host set here takes the place of the client's base url for a relative url.
     */
    public BaseRequest setHostUrl(String host) {
        this.hostUrl = host;
        return this;
    }

    public BaseRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest enableLogging() {
        this.logging = true;
        return this;
    }

    /**
     * A synchronous request is sent by execute on the calling thread; otherwise execute sends it
     * on the client's dispatcher like enqueue.
     */
    public BaseRequest setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
        return this;
    }

    /**
     * A secure request is sent over https: an http url is changed to https when it is built.
     */
    public BaseRequest setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    /**
     * The same request (url, host, parameters, headers, tag and settings) sent as a POST.
     */
    public BaseRequest post() {
        BaseRequest request = new PostRequest2(url);
        request.hostUrl = hostUrl;
        request.parameters.putAll(parameters);
        request.headers.putAll(headers);
        request.tag = tag;
        request.callback = callback;
        request.logging = logging;
        request.synchronous = synchronous;
        request.secure = secure;
        return request;
    }

    /**
     * Common parameters are added to every request by the client's listener while it is built.
     */
    public BaseRequest withCommonParams() {
        return this;
    }

    /**
     * An absolute url is used as it is; a relative one is joined to the host set on this request,
     * or else to the client's base url.
     */
    public String getUrl() {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        String host = hostUrl;
        if (TextUtils.isEmpty(host)) {
            ApiClient.ClientBuilder builder = ApiClient.getInstance().getBuilder();
            host = builder == null ? ApiClient.getApiUrl() : builder.getBaseUrl();
        }
        return host + (url == null ? "" : url);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private Request newRequest() {
        Request.Builder builder = new Request.Builder();
        if (tag != null) {
            builder.tag(tag);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        ApiClient.ClientBuilder clientBuilder = ApiClient.getInstance().getBuilder();
        if (clientBuilder != null && clientBuilder.getListener() != null) {
            clientBuilder.getListener().onBuildRequest(builder, parameters);
        }
        String requestUrl = getUrl();
        if (secure && requestUrl.startsWith("http://")) {
            requestUrl = "https://" + requestUrl.substring("http://".length());
        }
        Request request = buildRequest(builder, requestUrl, parameters);
        if (logging) {
            Logger2.debug(httpMethod() + " " + request.url());
        }
        return request;
    }

    private Call newCall() {
        OkHttpClient client = ApiClient.getInstance().getHttpClient();
        Call newCall = client.newCall(newRequest());
        call = newCall;
        if (cancelled) {
            newCall.cancel();
        }
        return newCall;
    }

    /**
     * Sends the request on the client's dispatcher.
     */
    public void enqueue(@Nullable ResponseCallback callback) {
        if (callback != null) {
            this.callback = callback;
        }
        final ResponseCallback target = this.callback;
        Call newCall;
        try {
            newCall = newCall();
        } catch (Exception e) {
            deliverFailure(target, e);
            return;
        }
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverFailure(target, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                deliverResponse(target, response);
            }
        });
    }

    /**
     * Sends the request on the calling thread when it is synchronous, else as enqueue does.
     */
    public void execute(@Nullable ResponseCallback callback) {
        if (!synchronous) {
            enqueue(callback);
            return;
        }
        if (callback != null) {
            this.callback = callback;
        }
        ResponseCallback target = this.callback;
        Response response;
        try {
            response = newCall().execute();
        } catch (Exception e) {
            deliverFailure(target, e);
            return;
        }
        deliverResponse(target, response);
    }

    private void deliverFailure(ResponseCallback target, Throwable e) {
        if (logging) {
            Logger2.warn(httpMethod() + " " + url + " failed: " + e);
        }
        if (target != null) {
            target.onFailure(e);
            target.onComplete();
        }
    }

    private void deliverResponse(ResponseCallback target, Response response) {
        if (target == null) {
            response.close();
            return;
        }
        boolean handled;
        try {
            handled = target.onResponse(response);
        } catch (IOException e) {
            response.close();
            deliverFailure(target, e);
            return;
        }
        if (handled) {
            return;
        }
        Object data = null;
        Throwable error = null;
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                error = new IOException("http code " + response.code());
            } else {
                String content = body.string();
                if (logging) {
                    Logger2.debug(httpMethod() + " " + url + " -> " + content);
                }
                Type type = target.getType();
                data = type == String.class ? content : GsonUtils.getGson().fromJson(content, type);
            }
        } catch (Exception e) {
            error = e;
        } finally {
            response.close();
        }
        if (error != null) {
            target.onFailure(error);
        } else {
            target.onSuccess(data);
        }
        target.onComplete();
    }
}
