/*
 * OkHttp interceptor that signs outgoing requests. generateSigParams gathers the parameter values
 * and the path and asks SigEntity for a signature. intercept then appends the three results as
 * sig, sig_time and sig_version. GET requests get them as query parameters, and POST requests with
 * a form body get them as extra form fields. Any other request, or one whose signing failed, is
 * sent unchanged.
 */
package com.renvozo.pushkit;

import com.renvozo.secret.SigEntity;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 给请求添加参数sig，sig_time和sig_verison
 */
public class SigInterceptor implements Interceptor {
    public static final String KEY_SIG         = "sig";
    public static final String KEY_SIG_TIME    = "sig_time";
    public static final String KEY_SIG_VERSION = "sig_version";

    /**
     * Returns {sig, sigTime, sigVersion}, null for a null request or a failed signing. With signing off, fixed
     * placeholder values are returned.
     */
    private String[] generateSigParams(Request request) {
        if (null == request) {
            return null;
        }
        // With signing switched off, the three fields are still added, just with fixed values.
        if (!PushConfigStore.getInstance().isUseHttpSig()) {
            return new String[]{"false", "0", "0"};
        }

        String method = request.method();
        HttpUrl url = request.url();
        Set<String> names = url.queryParameterNames();
        Iterator<String> namesIterator = names.iterator();
        int querySize = url.querySize();
        int bodySize = 0;
        RequestBody body = request.body();

        if ("POST".equals(method) && body instanceof FormBody) {
            bodySize = ((FormBody) body).size();
        }
        // Only values go into keys, never parameter names: query values come first, then form
        // values in body order. E.g. /v1/push?a=1&b=2 posted with form c=3 gives keys
        // {"1","2","3"} and path "v1/push".
        String[] keys = new String[querySize + bodySize];
        int index = 0;

        for (; namesIterator.hasNext(); index++) {
            keys[index] = url.queryParameter(namesIterator.next());
        }

        if (bodySize > 0) {
            FormBody fb = (FormBody) request.body();
            for (int i = 0; i < bodySize; i++, index++) {
                keys[index] = fb.value(i);
            }
        }
        String path = url.encodedPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        SigEntity entity = null;
        try {
            entity = SigEntity.generatorSig(path, keys,
                    PushUtils.getPushAppId(PushConfig.APP_CONTEXT), PushConfig.APP_CONTEXT);
        } catch (Throwable t) {
            // Any failure inside signing, Errors included, is logged and becomes a null result, so
            // the request goes out unsigned rather than failing.
            PushUtils.getLogger().error("pushInterceptor errors.", t);
        }
        if (null == entity) {
            return null;
        }
        return new String[]{entity.sig, entity.sigTime, entity.sigVersion};
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest;
        Request origRequest = chain.request();
        Request.Builder builder = origRequest.newBuilder();
        String[] sig = generateSigParams(origRequest);
        if (null != sig && sig.length == 3) {
            String method = origRequest.method();
            if ("GET".equals(method)) {
                // addEncodedQueryParameter inserts the values as given, without further escaping.
                HttpUrl encodeUrl = origRequest.url().newBuilder().addEncodedQueryParameter(KEY_SIG, sig[0]).addEncodedQueryParameter(KEY_SIG_TIME,
                        sig[1]).addEncodedQueryParameter(KEY_SIG_VERSION, sig[2]).build();
                builder.url(encodeUrl);
            } else if ("POST".equals(method) && origRequest.body() instanceof FormBody) {
                // A FormBody cannot be appended to, so the form is rebuilt: the original fields
                // first, in their order, then the three signature fields.
                FormBody.Builder formBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) origRequest.body();
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
                formBuilder.add(KEY_SIG, sig[0]).add(KEY_SIG_TIME, sig[1]).add(KEY_SIG_VERSION, sig[2]);
                builder.post(formBuilder.build());
            }
        }
        newRequest = builder.build();
        Response response = chain.proceed(newRequest);

        return response;
    }
}
