/*
 * Describes one HTTP call and sends it asynchronously through a client built from
 * HttpClientManager's shared builder. It can go as a GET with params as headers, a GET with params
 * in the query string, or a POST with a JSON or raw body. A nested Builder collects the settings,
 * and the constructor copies them and writes the timeouts into the shared builder. When a
 * TaskConfig is passed, values from TraceManager are added to the request, and the config learns
 * the outcome through handleSuccess or handleFailure before the ResponseCallback runs.
 */
package com.renvozo.mtlab.network;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.callback.ResponseCallback;
import com.renvozo.mtlab.request.TaskConfig;
import com.renvozo.mtlab.stats.TraceManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpRequest {

    /**
     * Passed to ResponseCallback.onFailure when there is no HTTP status: transport errors and
     * exceptions raised while handling a response.
     */
    private static final int ERROR_CODE = -99;

    public ParamMap params;
    public JSONObject jsonBody;
    
    public int connectTimeout;
    public int writeTimeout;
    public int readTimeout;
    public String url;
    
    private String body;
    
    public HttpRequest(Builder builder) {
        this.url = Builder.getUrl(builder);
        this.connectTimeout = Builder.getConnectTimeout(builder);
        this.writeTimeout = Builder.getWriteTimeout(builder);
        this.readTimeout = Builder.getReadTimeout(builder);
        this.params = Builder.getParams(builder);
        this.jsonBody = Builder.getJsonBody(builder);
        this.body = Builder.getBody(builder);

        // Writes this request's timeouts, in seconds, into the one shared builder, so they apply
        // to every client built later, including clients for other HttpRequest instances. For
        // example, building A with readTimeout 10 and then B with 60 gives A's later calls a
        // 60-second read timeout.
        HttpClientManager.getInstance().getBuilder().connectTimeout(connectTimeout,TimeUnit.SECONDS)
                .writeTimeout(writeTimeout,TimeUnit.SECONDS)
                .readTimeout(readTimeout,TimeUnit.SECONDS);
    }

    static void dispatchFailure(HttpRequest request, TaskConfig config, String msg){
        AnrTracer.dI(56352);
        request.handleFailure(config, msg);
        AnrTracer.dO(56352);
    }

    static void dispatchSuccess(HttpRequest request, TaskConfig config){
        AnrTracer.dI(56353);
        request.handleSuccess(config);
        AnrTracer.dO(56353);
    }

    /**
     * Sends each param as a request header rather than in the URL; getWithHeaders and postJson use
     * this. Headers.Builder.add throws on a null name or value or on characters outside printable
     * ASCII, and that happens before the call is enqueued.
     */
    private void addParams(Headers.Builder headerBuilder) {
        AnrTracer.dI(56349);
        if (params != null) {
            Map<String, String> map = params.getParams();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        AnrTracer.dO(56349);
    }

    private void addGlobalHeaders(Headers.Builder headerBuilder, TaskConfig config){
        AnrTracer.dI(56348);
        // Injected values are added only for a non-null config whose isVisible is true.
        if (config != null && config.isVisible()) {
            Map<String, String> map = TraceManager.getInstance().getInjectedHeaders();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String decodedValue;
                try {
                    // Values are URL-decoded before use, so "a%3Ab" becomes "a:b" and '+' becomes
                    // a space. A malformed % escape throws IllegalArgumentException, which this
                    // catch does not handle.
                    decodedValue = URLDecoder.decode(entry.getValue(), "UTF-8");
                    headerBuilder.add(entry.getKey(), decodedValue);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    headerBuilder.add(entry.getKey(), entry.getValue().replace("%3A", ":"));
                }
            }
        }
        AnrTracer.dO(56348);
    }

    private String buildQuery(TaskConfig config){
        AnrTracer.dI(56347);
        // Collects "&key=value" pairs without URL-encoding keys or values. Their order follows the
        // maps' iteration order, which for a HashMap is unspecified.
        StringBuffer queryBuffer = new StringBuffer();
        if (params != null) {
            Map<String, String> map = params.getParams();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                queryBuffer.append("&" + entry.getKey() + "=" + entry.getValue());
            }
        }

        if (config != null && config.isVisible()) {
            Map<String, String> map = TraceManager.getInstance().getInjectedHeaders();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String decodedValue;
                try {
                    decodedValue = URLDecoder.decode(entry.getValue(), "UTF-8");
                    queryBuffer.append("&" + entry.getKey() + "=" + decodedValue);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    queryBuffer.append("&" + entry.getKey() + "=" + entry.getValue().replace("%3A", ":"));//手动替换:%3A
                }
            }
        }
        // Turns the leading '&' into '?'. Params {a=1} plus injected {t=x%3Ay} give "&a=1&t=x:y"
        // and then "?a=1&t=x:y". With nothing to add, the result is empty and the url is used as
        // given. The '?' assumes the url has no query of its own.
        if (queryBuffer.length() > 0) {
            queryBuffer = queryBuffer.replace(0, 1, "?");
        }
        String query = queryBuffer.toString();
        AnrTracer.dO(56347);
        return query;
    }

    /**
     * A null config is ignored. With isUseCache true, the current child span is closed and a new
     * one is opened, tagged with the message. restartIfAutoRun is then called unless the config is
     * both debug and not auto-run. Without isUseCache, it is called only when isAutoRun is true.
     * For example, useCache true, debug true and autoRun false lead to no restart.
     */
    private void handleFailure(TaskConfig config, String msg) {
        AnrTracer.dI(56350);
        if (config != null && config.isUseCache()) {
            TraceManager.getInstance().finishChildSpan();
            TraceManager.getInstance().startChildSpanWithTag("失败信息：", msg);
            if (!config.isDebug()) {
                config.restartIfAutoRun();
            } else if (config.isAutoRun()) {
                config.restartIfAutoRun();
            }
        } else if (config != null && config.isAutoRun()) {
            config.restartIfAutoRun();
        }
        AnrTracer.dO(56350);
    }

    /**
     * isAutoRun is checked first, so start is never called for an auto-run config; otherwise an
     * enabled config is started. A null config is ignored.
     */
    private void handleSuccess(TaskConfig config){
        AnrTracer.dI(56351);
        if (config != null && config.isAutoRun()) {
            config.restartIfAutoRun();
        } else if (config != null && config.isEnabled()) {
            config.start();
        }
        AnrTracer.dO(56351);
    }

    /**
     * Errors in building headers or the Request are thrown from this method itself. Network
     * results arrive later on an OkHttp worker thread.
     */
    public void getWithHeaders(final TaskConfig config, final ResponseCallback callback) {
        AnrTracer.dI(56345);
        Headers.Builder headerBuilder = new Headers.Builder();
        addParams(headerBuilder);
        addGlobalHeaders(headerBuilder, config);
        // Request.Builder.url throws for a null or unparsable url before anything is enqueued.
        Request request = new Request.Builder().url(url).get().headers(headerBuilder.build()).build();

        // A new client is built for every call, so it uses whatever timeouts the shared builder
        // holds at this moment.
        HttpClientManager.getInstance().getBuilder().build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AnrTracer.dI(56133);
                        dispatchFailure(HttpRequest.this, config, e.getMessage());
                        if (callback != null) {
                            callback.onFailure(ERROR_CODE, e.getMessage());
                        }
                        AnrTracer.dO(56133);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        AnrTracer.dI(56134);
                        try {
                            // string() reads the whole body into memory and closes it; an
                            // IOException here goes to the catch below.
                            final String responseText = response.body().string();
                            // Only status 200 counts as success. Any other status, 201 or 204
                            // included, takes the failure path with a message such as "404:"
                            // followed by the body text.
                            if (response.code() == 200) {
                                dispatchSuccess(HttpRequest.this, config);
                                if (callback != null) {
                                    callback.onResponse(responseText);
                                }
                            } else {
                                dispatchFailure(HttpRequest.this, config, "" + response.code() + ":" + responseText);
                                if (callback != null) {
                                    callback.onFailure(response.code(), responseText);
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure(ERROR_CODE, e.getMessage());
                            }
                        }
                        AnrTracer.dO(56134);
                    }
                });
        AnrTracer.dO(56345);
    }

    public void getWithHeaders(ResponseCallback callback) {
        AnrTracer.dI(56341);
        getWithHeaders(null,callback);
        AnrTracer.dO(56341);
    }

    public void getWithQuery(final TaskConfig config, final ResponseCallback callback) {
        AnrTracer.dI(56344);
        String query = buildQuery(config);

        Request request = new Request.Builder().url(url + query).get().build();

        HttpClientManager.getInstance().getBuilder().build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AnrTracer.dI(56236);
                        dispatchFailure(HttpRequest.this, config, e.getMessage());
                        if (callback != null) {
                            callback.onFailure(ERROR_CODE, e.getMessage());
                        }
                        AnrTracer.dO(56236);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        AnrTracer.dI(56237);
                        try {
                            String responseText = response.body().string();
                            if (response.code() == 200) {
                                dispatchSuccess(HttpRequest.this, config);
                                if (callback != null) {
                                    callback.onResponse(responseText);
                                }
                            } else {
                                dispatchFailure(HttpRequest.this, config, "" + response.code() + ":" + responseText);
                                if (callback != null) {
                                    callback.onFailure(response.code(), responseText);
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure(ERROR_CODE, e.getMessage());
                            }
                        }
                        AnrTracer.dO(56237);
                    }
                });
        AnrTracer.dO(56344);
    }

    public void getWithQuery(ResponseCallback callback) {
        AnrTracer.dI(56342);
        getWithQuery(null, callback);
        AnrTracer.dO(56342);
    }

    public void postJson(final TaskConfig config, final ResponseCallback callback) {
        AnrTracer.dI(56346);
        // jsonBody wins over the raw body. This line still reads the field body, because the local
        // of the same name is declared on the next line. With neither set, the Builder default
        // sends an empty body.
        String realBody = jsonBody == null ? body : jsonBody.toString();
        // With a null media type, OkHttp encodes the string as UTF-8 and the body has no content
        // type of its own. The header added below is then the only Content-Type, and HTTP header
        // names are case-insensitive.
        RequestBody body = RequestBody.create(null,realBody);
        Headers.Builder headerBuilder = new Headers.Builder();
        headerBuilder.add("content-Type","application/json");
        headerBuilder.add("Charset","utf-8");

        // add appends rather than replaces, so a param named like one of the fixed headers yields
        // a second header line.
        addParams(headerBuilder);
        addGlobalHeaders(headerBuilder, config);

        Request request = new Request.Builder().url(url).post(body).headers(headerBuilder.build()).build();
        HttpClientManager.getInstance().getBuilder().build(

        ).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AnrTracer.dI(56214);
                dispatchFailure(HttpRequest.this, config, e.getMessage());
                if(callback != null){
                    callback.onFailure(ERROR_CODE,e.getMessage());
                }
                AnrTracer.dO(56214);
            }

            @Override
            public void onResponse(Call call, Response response) {
                AnrTracer.dI(56215);
                try {
                    final String responseText = response.body().string();
                    if (response.code() == 200) {
                        dispatchSuccess(HttpRequest.this, config);
                        if (callback != null) {
                            callback.onResponse(responseText);
                        }
                    } else {
                        dispatchFailure(HttpRequest.this, config, "" + response.code() + ":" + responseText);
                        if (callback != null) {
                            callback.onFailure(response.code(), responseText);
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure(ERROR_CODE, e.getMessage());
                    }
                }
                AnrTracer.dO(56215);
            }
        });
        AnrTracer.dO(56346);
    }

    public void postJson(ResponseCallback callback) {
        AnrTracer.dI(56343);
        postJson(null,callback);
        AnrTracer.dO(56343);
    }
    
    /**
     * Each setter returns this same Builder, so one Builder can build several HttpRequest objects
     * that share its ParamMap and JSONObject references.
     */
    public static class Builder {
        private String url;
        private int connectTimeout;
        private int writeTimeout;
        private int readTimeout;
        private ParamMap params;
        private JSONObject jsonBody;
        private String body;

        /**
         * Timeouts default to 30 seconds each and body to an empty string; url, params and
         * jsonBody stay null until set.
         */
        public Builder() {
            this.connectTimeout = 30;
            this.writeTimeout = 30;
            this.readTimeout = 30;
            this.body = "";
        }

        /**
         * Nothing is validated here. Constructing the request already applies the timeouts to the
         * shared client builder.
         */
        public HttpRequest build() {
            AnrTracer.dI(56125);
            HttpRequest httpRequest = new HttpRequest(this);
            AnrTracer.dO(56125);
            return httpRequest;
        }

        static String getUrl(Builder builder) {
            AnrTracer.dI(56126);
            String urlPath = builder.url;
            AnrTracer.dO(56126);
            return urlPath;
        }

        static int getConnectTimeout(Builder builder) {
            AnrTracer.dI(56127);
            int connectOutTime = builder.connectTimeout;
            AnrTracer.dO(56127);
            return connectOutTime;
        }

        static int getWriteTimeout(Builder builder) {
            AnrTracer.dI(56128);
            int writeOutTime = builder.writeTimeout;
            AnrTracer.dO(56128);
            return writeOutTime;
        }

        static int getReadTimeout(Builder builder) {
            AnrTracer.dI(56129);
            int readOutTime = builder.readTimeout;
            AnrTracer.dO(56129);
            return readOutTime;
        }

        static ParamMap getParams(Builder builder) {
            AnrTracer.dI(56130);
            ParamMap map = builder.params;
            AnrTracer.dO(56130);
            return map;
        }

        static JSONObject getJsonBody(Builder builder) {
            AnrTracer.dI(56131);
            JSONObject object = builder.jsonBody;
            AnrTracer.dO(56131);
            return object;
        }

        static String getBody(Builder builder) {
            AnrTracer.dI(56132);
            String bodyText = builder.body;
            AnrTracer.dO(56132);
            return bodyText;
        }

        /**
         * The value is in seconds. In OkHttp, zero means no timeout, and a negative value makes
         * the HttpRequest constructor throw.
         */
        public Builder connectTimeout(int connectTimeout) {
            AnrTracer.dI(56119);
            Builder builder;
            this.connectTimeout = connectTimeout;
            builder = this;
            AnrTracer.dO(56119);
            return builder;
        }

        public Builder writeTimeout(int writeTimeout) {
            AnrTracer.dI(56120);
            Builder builder;
            this.writeTimeout = writeTimeout;
            builder = this;
            AnrTracer.dO(56120);
            return builder;
        }

        public Builder readTimeout(int readTimeout) {
            AnrTracer.dI(56121);
            Builder builder;
            this.readTimeout = readTimeout;
            builder = this;
            AnrTracer.dO(56121);
            return builder;
        }

        public Builder url(String url) {
            AnrTracer.dI(56122);
            Builder builder;
            this.url = url;
            builder = this;
            AnrTracer.dO(56122);
            return builder;
        }

        public Builder body(String body) {
            AnrTracer.dI(56123);
            Builder builder;
            this.body = body;
            builder = this;
            AnrTracer.dO(56123);
            return builder;
        }

        /**
         * 仅用于POST，JSON
         * @param jsonBody  请求json
         */
        public Builder jsonBody(JSONObject jsonBody) {
            AnrTracer.dI(56123);
            Builder builder;
            // Only postJson reads this. toString() runs at send time, so changes made to the
            // object before sending are included.
            this.jsonBody = jsonBody;
            builder = this;
            AnrTracer.dO(56123);
            return builder;
        }

        public Builder params(ParamMap params) {
            AnrTracer.dI(56124);
            Builder builder;
            this.params = params;
            builder = this;
            AnrTracer.dO(56124);
            return builder;
        }
    }
}
