/*
 * Builds two GET requests for home-screen data: popup dialog content from /v2/popup and home media
 * content from /v1/home_media or its test variant. Each method passes an outer Function1 to
 * HttpDslKt.httpGet that sets the host, fills query parameters through an inner Function1 and then
 * enables logging. Both send the fixed app id "104" and version "7.5.020" alongside the country
 * code and language. They differ in how a null update value is sent and in the extra subscription
 * and A/B fields.
 */
package com.renvozo.http.api;

import app.util.AppContextHolder;
import app.network.ApiResponse;
import app.network.GetRequest2;
import app.http.dsl.HttpDslKt;
import app.http.dsl.RequestWrapper;
import app.prefs.SubscribePrefs;

import com.elrovio.home.entity.DialogDataEntity;
import com.elrovio.home.entity.HomeContentResponse;
import com.elrovio.statistics.AbTestManager;
import com.elrovio.util.BPLocationUtils;
import com.elrovio.util.LanguageUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeApi {
    /**
     * Returns the popup-dialog request wrapper; the parameter map is filled only when the DSL runs
     * the callbacks.
     */
    @NotNull
    public final RequestWrapper<ApiResponse<List<DialogDataEntity>>> dialogContent(@Nullable String update) {
        AnrTracer.recordExit(2762);
        RequestWrapper request = HttpDslKt.httpGet("/v2/popup", new Function1() {
            @Override
            public Object invoke(Object receiver) {
                AnrTracer.recordExit(23513);
                // Bridge from the untyped Function1 call to the typed GetRequest2 overload,
                // returning Unit.INSTANCE.
                this.invoke((GetRequest2) receiver);
                Unit unit = Unit.INSTANCE;
                AnrTracer.recordEnter(23513);
                return unit;
            }

            public final void invoke(@NotNull GetRequest2 getRequest) {
                AnrTracer.recordExit(23514);
                // Unlike homeContent, this request goes to the duffle host.
                HttpDslKt.setHost(getRequest, HttpDslKt.getDuffleHost(getRequest));
                HttpDslKt.setParameters(getRequest, new Function1() {
                    @Override
                    public Object invoke(Object receiver) {
                        AnrTracer.recordExit(13687);
                        this.invoke((HashMap) receiver);
                        Unit unit = Unit.INSTANCE;
                        AnrTracer.recordEnter(13687);
                        return unit;
                    }

                    public final void invoke(@NotNull HashMap<String, Object> hashMap) {
                        AnrTracer.recordExit(13688);
                        // app_id and version are fixed strings here, not read from the build or
                        // the device.
                        hashMap.put("app_id", "104");
                        hashMap.put("country_code", BPLocationUtils.getCountryCode(AppContextHolder.getContext()));
                        hashMap.put("version", "7.5.020");
                        hashMap.put("language", LanguageUtils.getLanguageCode(AppContextHolder.getContext(), true));
                        // update is put unchanged, so a null argument leaves a null value in the
                        // map, whereas homeContent replaces null with an empty string.
                        hashMap.put("update", update);
                        hashMap.put("phrase", SubscribePrefs.getPreReleaseSubsConfig());
                        AnrTracer.recordEnter(13688);
                    }
                });
                // Logging is enabled after the host and parameters are set.
                HttpDslKt.enableLog(getRequest);
                AnrTracer.recordEnter(23514);
            }
        });
        AnrTracer.recordEnter(2762);
        return request;
    }

    /**
     * Returns the home-media request wrapper; the path is fixed when this method is called, while
     * the parameter values are read only when the DSL runs the callbacks.
     */
    @NotNull
    public final RequestWrapper<ApiResponse<HomeContentResponse>> homeContent(@Nullable String update) {
        AnrTracer.recordExit(2761);
        String path;
        // The test environment flag from MaterialApi selects /v1/home_media_test instead of
        // /v1/home_media; host and parameters are the same for both.
        if (MaterialApi.Companion.isTestEnvironment()) {
            path = "/v1/home_media_test";
        } else {
            path = "/v1/home_media";
        }

        RequestWrapper request = HttpDslKt.httpGet(path, new Function1() {
            @Override
            public Object invoke(Object receiver) {
                AnrTracer.recordExit(27895);
                this.invoke((GetRequest2) receiver);
                Unit unit = Unit.INSTANCE;
                AnrTracer.recordEnter(27895);
                return unit;
            }

            public final void invoke(@NotNull GetRequest2 getRequest) {
                AnrTracer.recordExit(27896);
                HttpDslKt.setHost(getRequest, HttpDslKt.getProductCenterHost(getRequest));
                HttpDslKt.setParameters(getRequest, new Function1() {
                    @Override
                    public Object invoke(Object receiver) {
                        AnrTracer.recordExit(712);
                        this.invoke((HashMap) receiver);
                        Unit unit = Unit.INSTANCE;
                        AnrTracer.recordEnter(712);
                        return unit;
                    }

                    public final void invoke(@NotNull HashMap<String, Object> hashMap) {
                        AnrTracer.recordExit(713);
                        hashMap.put("app_id", "104");
                        hashMap.put("country_code", BPLocationUtils.getCountryCode(AppContextHolder.getContext()));
                        hashMap.put("version", "7.5.020");
                        // Sends the app language under "lang", not the language code with the true
                        // flag that dialogContent sends under "language".
                        hashMap.put("lang", LanguageUtils.getAppLanguage(AppContextHolder.getContext()));
                        String updateValue = update;
                        // A null update becomes "", so the key is always present with a non-null
                        // value.
                        if (update == null) {
                            updateValue = "";
                        }

                        hashMap.put("update", updateValue);
                        // The subscription state is sent as its string form.
                        hashMap.put("subs_status", String.valueOf(SubscribePrefs.getSubscribeState()));
                        // A/B codes are sent as the single string returned by joinCodes.
                        hashMap.put("abcode", AbTestManager.INSTANCE.joinCodes());
                        AnrTracer.recordEnter(713);
                    }
                });
                HttpDslKt.enableLog(getRequest);
                AnrTracer.recordEnter(27896);
            }
        });
        AnrTracer.recordEnter(2761);
        return request;
    }
}
