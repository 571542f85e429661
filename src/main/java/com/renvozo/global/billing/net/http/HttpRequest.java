/*
 * Builds signed HTTP requests for the billing API. A Builder collects the path, headers, params
 * and response class, and each build method wraps a new HttpRequest in one of the data-model
 * types. As a RequestSpec, fillParams merges the builder's entries, shared parameters, a timestamp
 * and HttpApi's common headers into the caller's maps, and buildUrl picks a host by server type,
 * appends the path and signs the params with an MD5 digest. The signature covers only entries
 * present in params when buildUrl runs.
 */
package com.renvozo.global.billing.net.http;

import com.renvozo.global.billing.net.DataModel.HttpMethod;
import com.renvozo.global.billing.net.GetDataModel;
import com.renvozo.global.billing.net.HttpApi;
import com.renvozo.global.billing.net.ModelRequest;
import com.renvozo.global.billing.net.PostDataModel;
import com.renvozo.global.billing.net.RequestSpec;
import com.renvozo.global.billing.net.UploadDataModel;
import com.renvozo.global.billing.net.NetConstants.ServerType;

import app.util.Md5Utils;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class HttpRequest<T> implements RequestSpec<T> {

    private static final String SECRET_KEY = "secret";
    /**
     * Shared by all requests and filled once when the class loads; as a TreeMap its keys iterate
     * in sorted order.
     */
    private static Map<String, String> commonParams = new TreeMap<String, String>();

    static {
        // Reads NetConfig during class initialization, so NetConfig.setBaseParams must already
        // have been called; otherwise the NetConfig getters dereference a null baseParams and
        // initialization fails. Values read here stay as first read, except language, which
        // fillParams refreshes.
        AnrTracer.enter(50813);
        commonParams.put("appId", NetConfig.getInstance().getAppId());
        commonParams.put("appVer", NetConfig.getInstance().getAppVersion());
        commonParams.put("deviceLanguage", NetConfig.getInstance().getDeviceLanguage());
        commonParams.put("version", String.valueOf(101000000));
        commonParams.put("language", NetConfig.getInstance().getLanguage());
        commonParams.put("regionCode", NetConfig.getInstance().getRegionCode());
        commonParams.put("uDeviceId", NetConfig.getInstance().getUDeviceId());
        commonParams.put("slug", NetConfig.getInstance().getSlug());
        commonParams.put("gid", NetConfig.getInstance().getGid());
        AnrTracer.exit(50813);
    }

    private Builder<T> builder;
    private ServerType serverType;

    /**
     * The server type is read once here, falling back to PRO when NetConfig reports none, and
     * stays fixed for this request.
     */
    private HttpRequest(Builder<T> builder) {
        if (builder != null) {
            this.builder = builder;
            ServerType serverType = NetConfig.getInstance().getServerType();
            if (serverType != null) {
                this.serverType = serverType;
            } else {
                this.serverType = getDefaultServerType();
            }
        } else {
            throw new IllegalArgumentException("builder must't is null.");
        }
    }

    @Override
    public String buildUrl(Map<String, Object> params, HttpMethod method) {
        AnrTracer.enter(50810);
        StringBuilder url = new StringBuilder();

        // Append host
        if (serverType == ServerType.DEV) {
            url.append("https://api-dev.finance.example");
        } else if (serverType == ServerType.PRE) {
            url.append("https://api-stage.finance.example");
        } else {
            url.append("https://api.finance.example");
        }

        // Append path
        url.append(Builder.getPath(builder));
        try {
            StringBuilder sb = new StringBuilder();
            // The digest is appended for GET after signing, so it is not part of the signed text;
            // for other methods it is put into the caller's params map, changing that map. Any
            // exception, such as the one an empty params map causes, is printed and the URL keeps
            // only host and path.
            String secret = buildSignedQuery(sb, params);

            if (method == HttpMethod.GET) {
                sb.append("&").append(SECRET_KEY).append("=").append(secret);
                url.append("?").append(sb.toString());
            } else {
                params.put(SECRET_KEY, secret);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = url.toString();
        AnrTracer.exit(50810);
        return result;
    }

    @Override
    public Class<T> getModelClass() {
        AnrTracer.enter(50808);
        Class<T> result = Builder.getResponseClass(builder);
        AnrTracer.exit(50808);
        return result;
    }

    @Override
    public void fillParams(Map<String, String> headers, Map<String, Object> params) {
        AnrTracer.enter(50809);
        // Builder entries go in first, so shared params and the timestamp put later replace any
        // builder param with the same key, and HttpApi's common headers override builder headers.
        if (Builder.getHeaders(builder) != null) {
            headers.putAll(Builder.getHeaders(builder));
        }
        if (Builder.getParams(builder) != null) {
            params.putAll(Builder.getParams(builder));
        }
        // Re-read on every call because resolveLanguage does not cache, and written into the
        // shared map that every request reads.
        commonParams.put("language", NetConfig.getInstance().getLanguage());
        params.putAll(commonParams);
        // Seconds since the epoch as an int, e.g. 1700000000123 ms becomes 1700000000.
        params.put("timeStamp", (int) (System.currentTimeMillis() / 1000L));
        headers.putAll(HttpApi.getCommonParams());
        AnrTracer.exit(50809);
    }

    @Override
    public String toString() {
        AnrTracer.enter(50812);
        String result = super.toString();
        AnrTracer.exit(50812);
        return result;
    }

    private ServerType getDefaultServerType() {
        AnrTracer.enter(50807);
        ServerType result = ServerType.PRO;
        AnrTracer.exit(50807);
        return result;
    }

    // Appends the URL-encoded params to sb and returns the MD5 of the result.
    private String buildSignedQuery(StringBuilder sb, Map<String, Object> params) throws NullPointerException {
        AnrTracer.enter(50811);
        // Each value goes through String.valueOf and URLEncoder.encode, so null prints as "null"
        // and a space becomes "+"; e.g. {a=1, b=x y} yields "a=1&b=x+y&" before the trailing
        // ampersand is removed. Pairs follow the map's iteration order.
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(URLEncoder.encode(String.valueOf(params.get(key)))).append("&");
        }
        // With an empty map lastIndexOf returns -1 and deleteCharAt throws
        // StringIndexOutOfBoundsException, which buildUrl catches.
        sb.deleteCharAt(sb.lastIndexOf("&"));

        String result = Md5Utils.md5(sb.toString());
        AnrTracer.exit(50811);
        return result;
    }

    /**
     * Params use a TreeMap so keys stay sorted, while headers use a HashMap. Each request keeps a
     * reference to this builder rather than a copy, so later addHeader or addParam calls are seen
     * by requests already built.
     */
    public static final class Builder<V> {
        private Map<String, String> headers = new HashMap<String, String>();
        private String path;
        private Map<String, Object> params = new TreeMap<String, Object>();
        private Class<V> responseClass;

        public Builder(String path) {
            this.path = path;
        }

        public Builder<V> setResponseClass(Class<V> clazz) {
            AnrTracer.enter(50998);
            this.responseClass = clazz;
            AnrTracer.exit(50998);
            return this;
        }

        public Builder<V> addHeader(String key, String value) {
            AnrTracer.enter(51000);
            headers.put(key, value);
            AnrTracer.exit(51000);
            return this;
        }

        public Builder<V> addParam(String key, Object value) {
            AnrTracer.enter(50999);
            params.put(key, value);
            AnrTracer.exit(50999);
            return this;
        }

        public GetDataModel<V> buildJsonRequest() {
            AnrTracer.enter(51002);
            GetDataModel<V> request = new GetDataModel<V>(createRequest());
            AnrTracer.exit(51002);
            return request;
        }

        public PostDataModel<V> buildFormRequest() {
            AnrTracer.enter(51003);
            PostDataModel<V> request = new PostDataModel<V>(createRequest());
            AnrTracer.exit(51003);
            return request;
        }

        /**
         * Build as file request.
         *
         * @param file
         * @return brand new file request.
         */
        public UploadDataModel<V> buildFileRequest(File file) {
            AnrTracer.enter(51004);
            UploadDataModel<V> request = new UploadDataModel<V>(createRequest(), file);
            AnrTracer.exit(51004);
            return request;
        }

        public ModelRequest buildParamsRequest(String paramsKey, String params) {
            AnrTracer.enter(51005);
            ModelRequest request = new ModelRequest(createRequest(), paramsKey, params);
            AnrTracer.exit(51005);
            return request;
        }

        private HttpRequest<V> createRequest() {
            AnrTracer.enter(51001);
            HttpRequest<V> request = new HttpRequest<V>(this);
            AnrTracer.exit(51001);
            return request;
        }

        /**
         * These static accessors use raw types so the outer class can read a builder of any type
         * argument; getModelClass returns the response class unchecked, or null if
         * setResponseClass was never called.
         */
        static Class getResponseClass(Builder builder) {
            AnrTracer.enter(51006);
            Class result = builder.responseClass;
            AnrTracer.exit(51006);
            return result;
        }

        static Map getHeaders(Builder builder) {
            AnrTracer.enter(51007);
            Map result = builder.headers;
            AnrTracer.exit(51007);
            return result;
        }

        static Map getParams(Builder builder) {
            AnrTracer.enter(51008);
            Map result = builder.params;
            AnrTracer.exit(51008);
            return result;
        }

        static String getPath(Builder builder) {
            AnrTracer.enter(51009);
            String result = builder.path;
            AnrTracer.exit(51009);
            return result;
        }

    }
}
