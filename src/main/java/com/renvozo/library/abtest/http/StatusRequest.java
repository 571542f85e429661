/*
 * Provides the status call. isAvailable gates it on manager state, and buildRequest posts the
 * hex-decoded cache file prefix as an octet-stream body. The target URL is a test or production
 * one, chosen by the manager's environment flag.
 */
package com.renvozo.library.abtest.http;

import android.text.TextUtils;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.BytesIoUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import okhttp3.Request;
import okhttp3.RequestBody;

final class StatusRequest implements RequestProvider {

    private static final String TAG;

    private static final String TEST_STATUS_URL = "http://ext.test.abtest-service.example/absdk_status";
    private static final String STATUS_URL = "https://ext.abtest-service.example/absdk_status";

    static {
        AnrTracer.enter(50582);
        TAG = StatusRequest.class.getSimpleName();
        AnrTracer.exit(50582);
    }

    @Override
    public Request buildRequest() {
        AnrTracer.enter(50580);
        AbTestManager abContext = AbTestManager.getInstance();
        // buildRequest repeats the null-manager check because it may be called without
        // isAvailable.
        if (abContext == null) {
            Log2.logError(TAG, "ab context is not ready!");
            AnrTracer.exit(50580);
            return null;
        }

        byte[] requestContent = BytesIoUtils.hexToBytes(abContext.getCacheFilePrefix());
        // Returns null on an empty result, so AllotApi fails the callback instead of posting an
        // empty body.
        if (requestContent == null || requestContent.length == 0) {
            Log2.logError(TAG, "ABT status requestContent=null");
            AnrTracer.exit(50580);
            return null;
        }
        String url;
        // The environment is read on every build, so switching test mode takes effect on the next
        // call.
        if (AbTestManager.getInstance().isTestEnv()) {
            url = TEST_STATUS_URL;
        } else {
            url = STATUS_URL;
        }
        Log2.logDebug(TAG, "ABT status url=" + url);

        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(OkHttpRequester.octetStreamType, requestContent))
                .build();
        AnrTracer.exit(50580);
        return request;
    }

    @Override
    public boolean isAvailable() {
        AnrTracer.enter(50581);
        AbTestManager abContext = AbTestManager.getInstance();
        if (abContext == null) {
            Log2.logWarn(TAG, "ABTesting ABContext=null");
            AnrTracer.exit(50581);
            return false;
        }

        // The checks run in order and the first failing one returns false: a missing manager, GDPR
        // granted, auto-request off, then a bad prefix.
        if (abContext.isGdprGranted()) {
            AnrTracer.exit(50581);
            return false;
        }

        if (!abContext.isAutoRequest()) {
            Log2.logWarn(TAG, "ABTesting cancelled refreshing since current NETWORK switcher is Off");
            AnrTracer.exit(50581);
            return false;
        }

        //abTest  为空判定
        if (TextUtils.isEmpty(abContext.getCacheFilePrefix()) || abContext.getCacheFilePrefix().length() != 16) {
            Log2.logWarn(TAG, "ABTesting appKey is invalid");
            AnrTracer.exit(50581);
            return false;
        }
        AnrTracer.exit(50581);
        return true;
    }
}
