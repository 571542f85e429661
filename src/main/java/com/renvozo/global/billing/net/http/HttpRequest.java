package com.renvozo.global.billing.net.http;

import com.renvozo.global.billing.net.DataModel.HttpMethod;
import com.renvozo.global.billing.net.GetDataModel;
import com.renvozo.global.billing.net.HttpApi;
import com.renvozo.global.billing.net.ModelRequest;
import com.renvozo.global.billing.net.PostDataModel;
import com.renvozo.global.billing.net.RequestSpec;
import com.renvozo.global.billing.net.UploadDataModel;
import com.renvozo.global.billing.net.http.NetConstants.ServerType;

import app.util.Md5Utils;

import com.renvozo.library.appcia.anr.a;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class HttpRequest<T> implements RequestSpec<T> {

    private static final String SECRET_KEY = "secret";
    private static Map<String, String> commonParams = new TreeMap<String, String>();

    static {
        a.e(50813);
        commonParams.put("appId", NetConfig.getInstance().getAppId());
        commonParams.put("appVer", NetConfig.getInstance().getAppVersion());
        commonParams.put("deviceLanguage", NetConfig.getInstance().getDeviceLanguage());
        commonParams.put("version", String.valueOf(101000000));
        commonParams.put("language", NetConfig.getInstance().getLanguage());
        commonParams.put("regionCode", NetConfig.getInstance().getRegionCode());
        commonParams.put("uDeviceId", NetConfig.getInstance().getUDeviceId());
        commonParams.put("slug", NetConfig.getInstance().getSlug());
        commonParams.put("gid", NetConfig.getInstance().getGid());
        a.a(50813);
    }

    private Builder<T> builder;
    private ServerType serverType;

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
        a.e(50810);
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
        a.a(50810);
        return result;
    }

    @Override
    public Class<T> getModelClass() {
        a.e(50808);
        Class<T> result = Builder.getResponseClass(builder);
        a.a(50808);
        return result;
    }

    @Override
    public void fillParams(Map<String, String> headers, Map<String, Object> params) {
        a.e(50809);
        if (Builder.getHeaders(builder) != null) {
            headers.putAll(Builder.getHeaders(builder));
        }
        if (Builder.getParams(builder) != null) {
            params.putAll(Builder.getParams(builder));
        }
        commonParams.put("language", NetConfig.getInstance().getLanguage());
        params.putAll(commonParams);
        params.put("timeStamp", (int) (System.currentTimeMillis() / 1000L));
        headers.putAll(HttpApi.getCommonParams());
        a.a(50809);
    }

    @Override
    public String toString() {
        a.e(50812);
        String result = super.toString();
        a.a(50812);
        return result;
    }

    private ServerType getDefaultServerType() {
        a.e(50807);
        ServerType result = ServerType.PRO;
        a.a(50807);
        return result;
    }

    // Appends the URL-encoded params to sb and returns the MD5 of the result.
    private String buildSignedQuery(StringBuilder sb, Map<String, Object> params) throws NullPointerException {
        a.e(50811);
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(URLEncoder.encode(String.valueOf(params.get(key)))).append("&");
        }
        sb.deleteCharAt(sb.lastIndexOf("&"));

        String result = Md5Utils.md5(sb.toString());
        a.a(50811);
        return result;
    }

    public static final class Builder<V> {
        private Map<String, String> headers = new HashMap<String, String>();
        private String path;
        private Map<String, Object> params = new TreeMap<String, Object>();
        private Class<V> responseClass;

        public Builder(String path) {
            this.path = path;
        }

        public Builder<V> setResponseClass(Class<V> clazz) {
            a.e(50998);
            this.responseClass = clazz;
            a.a(50998);
            return this;
        }

        public Builder<V> addHeader(String key, String value) {
            a.e(51000);
            headers.put(key, value);
            a.a(51000);
            return this;
        }

        public Builder<V> addParam(String key, Object value) {
            a.e(50999);
            params.put(key, value);
            a.a(50999);
            return this;
        }

        public GetDataModel<V> buildJsonRequest() {
            a.e(51002);
            GetDataModel<V> request = new GetDataModel<V>(createRequest());
            a.a(51002);
            return request;
        }

        public PostDataModel<V> buildFormRequest() {
            a.e(51003);
            PostDataModel<V> request = new PostDataModel<V>(createRequest());
            a.a(51003);
            return request;
        }

        /**
         * Build as file request.
         *
         * @param file
         * @return brand new file request.
         */
        public UploadDataModel<V> buildFileRequest(File file) {
            a.e(51004);
            UploadDataModel<V> request = new UploadDataModel<V>(createRequest(), file);
            a.a(51004);
            return request;
        }

        public ModelRequest buildParamsRequest(String paramsKey, String params) {
            a.e(51005);
            ModelRequest request = new ModelRequest(createRequest(), paramsKey, params);
            a.a(51005);
            return request;
        }

        private HttpRequest<V> createRequest() {
            a.e(51001);
            HttpRequest<V> request = new HttpRequest<V>(this);
            a.a(51001);
            return request;
        }

        static Class getResponseClass(Builder builder) {
            a.e(51006);
            Class result = builder.responseClass;
            a.a(51006);
            return result;
        }

        static Map getHeaders(Builder builder) {
            a.e(51007);
            Map result = builder.headers;
            a.a(51007);
            return result;
        }

        static Map getParams(Builder builder) {
            a.e(51008);
            Map result = builder.params;
            a.a(51008);
            return result;
        }

        static String getPath(Builder builder) {
            a.e(51009);
            String result = builder.path;
            a.a(51009);
            return result;
        }

    }
}
