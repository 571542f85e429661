package com.elrovio.beautyplus;

import java.util.Map;

import app.network.BaseRequest;
import okhttp3.Request;

/**
 * Stateless singleton; every request built through BaseRequest gets the common parameters added by
 * AppInitializer.
 */
public final class RequestHeaderInjector implements BaseRequest.RequestListener {
    public static final RequestHeaderInjector INSTANCE = new RequestHeaderInjector();

    private RequestHeaderInjector() {
    }

    @Override
    public final void onBuildRequest(Request.Builder builder, Map params) {

        AppInitializer.addCommonRequestParams(builder, params);
    }
}
