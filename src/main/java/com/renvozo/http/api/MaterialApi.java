/*
 * Builds the material requests of the app: look styles, stickers, filters and v3 materials. Every
 * builder adds the same params (type, app id, country code from CountryUtils, version, language,
 * update mark), adds a phrase param only when a pre-release key is non-empty, and picks the beta
 * or live host from Companion.isTestEnvironment. The sticker and filter fetches run a tagged
 * synchronous post whose callback writes into a Ref.ObjectRef that the fetch reads right after;
 * the other requests leave delivery to the caller's callback. Every method body sits between
 * AnrTracer enter and exit calls with its own id.
 */
package com.renvozo.http.api;

import android.text.TextUtils;

import com.elrovio.beautyfilter.NewFilterConfig;
import com.elrovio.studio.doodle.DoodleConfig;
import com.elrovio.studio.sticker.StickerConfig;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.LanguageUtils;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.LookMaterial;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import app.util.AppContextHolder;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseRequest;
import app.network.CallbackUtils;
import app.network.ResponseCallback;
import app.prefs.AppSettings;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Response;

public final class MaterialApi {
    /**
     * The tags key the pending-call check in requestMaterialsWithTag, so a sticker fetch does not
     * hold back a filter fetch.
     */
    @NotNull
    public static final String DOODLE_REQUEST_TAG = "DOODLE_REQUEST_TAG";
    @NotNull
    public static final String FILTER_REQUEST_TAG = "FILTER_REQUEST_TAG";
    @NotNull
    public static final String STICKER_REQUEST_TAG = "STICKER_REQUEST_TAG";
    public static final Companion Companion;


    /**
     * Stores a filter answer into the caller's box instead of passing it on.
     */
    static final class FilterCallback<T> implements ResponseCallback {
        /**
         * The box shared with fetchFilterInfo; it holds null until onSuccess runs.
         */
        final Ref.ObjectRef result;

        FilterCallback(Ref.ObjectRef objectRef) {
            this.result = objectRef;
        }

        @Override
        public void onSuccess(Object obj) {
            AnrTracer.enter(32183);
            // The cast holds as long as the answer is parsed as the class getType names; any other
            // type would throw ClassCastException here.
            setResult((NewFilterConfig.FilterOnlineInfo) obj);
            AnrTracer.exit(32183);
        }

        @Override
        public boolean onResponse(Response response) {
            // Response handling, errors and completion are all left to CallbackUtils, with this
            // callback passed in.
            return CallbackUtils.handleResponse(this, response);
        }

        @Override
        public void onFailure(Throwable error) {
            CallbackUtils.onError(this, error);
        }

        @Override
        public void onComplete() {
            CallbackUtils.completeCallback(this);
        }

        public final void setResult(NewFilterConfig.FilterOnlineInfo filterOnlineInfo) {
            AnrTracer.enter(32184);
            this.result.element = filterOnlineInfo;
            AnrTracer.exit(32184);
        }

        // The answer is read as the filter list (the class's own type variable names no type).
        @Override
        public Type getType() {
            return NewFilterConfig.FilterOnlineInfo.class;
        }
    }

    /**
     * Same pattern as FilterCallback, for sticker answers and the box of fetchStickerInfo.
     */
    static final class StickerCallback<T> implements ResponseCallback {
        final Ref.ObjectRef result;

        StickerCallback(Ref.ObjectRef objectRef) {
            this.result = objectRef;
        }

        @Override
        public void onSuccess(Object obj) {
            AnrTracer.enter(29327);
            setResult((StickerConfig.StickerOnlineInfo) obj);
            AnrTracer.exit(29327);
        }

        @Override
        public boolean onResponse(Response response) {
            return CallbackUtils.handleResponse(this, response);
        }

        @Override
        public void onFailure(Throwable error) {
            CallbackUtils.onError(this, error);
        }

        @Override
        public void onComplete() {
            CallbackUtils.completeCallback(this);
        }

        public final void setResult(StickerConfig.StickerOnlineInfo stickerOnlineInfo) {
            AnrTracer.enter(29328);
            this.result.element = stickerOnlineInfo;
            AnrTracer.exit(29328);
        }

        // The answer is read as the sticker list (the class's own type variable names no type).
        @Override
        public Type getType() {
            return StickerConfig.StickerOnlineInfo.class;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isTestEnvironment() {
            AnrTracer.enter(33966);
            // Both checks must be true; when the first is false, the second setting is not read.
            boolean result = AppTools.isOptionalFixDisabled() && AppSettings.isTestMaterialEnvironment();
            AnrTracer.exit(33966);
            return result;
        }
    }

    static {
        // Companion is made in the static initializer, so it exists before any static method such
        // as materialEnvironment uses it.
        AnrTracer.enter(7092);
        Companion = new Companion(null);
        AnrTracer.exit(7092);
    }

    /** Whether material requests go to the beta hosts. */
    public static boolean materialEnvironment() {
        return Companion.isTestEnvironment();
    }

    public final void fetchLookMaterials(@NotNull String update, @NotNull ResponseCallback<ApiResponse<List<LookMaterial>>> responseListener) {
        AnrTracer.enter(7088);
        // The empty pre-release key means no phrase param is sent for looks.
        requestMaterials("beauty_plus_style", update, "", responseListener);
        AnrTracer.exit(7088);
    }

    // Returns whatever the callback stored, or null when no result was delivered.
    @Nullable
    public final StickerConfig.StickerOnlineInfo fetchStickerInfo(@NotNull String update) {
        AnrTracer.enter(7089);
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = null;
        // If a sticker request is still pending, nothing is sent and the box stays null.
        requestMaterialsWithTag("sticker_tag", update, STICKER_REQUEST_TAG, StickerConfig.Companion.getPreReleaseKey(), new StickerCallback(objectRef), "/v1/material_v3");
        // Read right after the call, so it holds a value only if the callback ran during execute,
        // which the synchronous request is set up for.
        StickerConfig.StickerOnlineInfo stickerOnlineInfo = (StickerConfig.StickerOnlineInfo) objectRef.element;
        AnrTracer.exit(7089);
        return stickerOnlineInfo;
    }

    // Returns whatever the callback stored, or null when no result was delivered.
    @Nullable
    public final NewFilterConfig.FilterOnlineInfo fetchFilterInfo(@NotNull String update) {
        AnrTracer.enter(7090);
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = null;
        // Filters use the /v1/material path while stickers use /v1/material_v3; both go through
        // the same tag guard.
        requestMaterialsWithTag("beauty_plus_filter_tag", update, FILTER_REQUEST_TAG, NewFilterConfig.Companion.getPreReleaseKey(), new FilterCallback(objectRef), "/v1/material");
        NewFilterConfig.FilterOnlineInfo filterOnlineInfo = (NewFilterConfig.FilterOnlineInfo) objectRef.element;
        AnrTracer.exit(7090);
        return filterOnlineInfo;
    }

    public final <T> void requestMaterialsV3(@NotNull String update, @NotNull String type, @NotNull ResponseCallback<T> responseListener) {
        AnrTracer.enter(7091);
        ApiClient client = ApiClient.getInstance();
        StringBuilder sb = new StringBuilder();
        // The only builder on the v3 base URL; its path is fixed and its phrase comes from the
        // doodle config's key.
        sb.append(ApiClient.getV3BaseUrl(Companion.isTestEnvironment()));
        sb.append("/v1/material_v3");
        BaseRequest request = client.newRequest(sb.toString()).addParam("type", type).addParam("app_id", "YOUR_APP_ID");
        // The location is looked up on each request, not kept by this class.
        LocationBean location = CountryUtils.getLocation(AppContextHolder.getContext());
        BaseRequest fullRequest = request.addParam("country_code", location.getCountry_code()).addParam("version", "7.5.020")
                .addParam("language", LanguageUtils.getLanguageCode(AppContextHolder.getContext(), true)).addParam("update", update);
        String preReleaseKey = DoodleConfig.INSTANCE.getPreReleaseKey();
        if (!TextUtils.isEmpty(preReleaseKey)) {
            fullRequest.addParam("phrase", preReleaseKey);
        }
        // Sent as a post, with the caller's listener getting the answer.
        fullRequest.post().execute(responseListener);
        AnrTracer.exit(7091);
    }

    private final <T> void requestMaterials(String type, String update, String preReleaseKey, ResponseCallback<ApiResponse<T>> responseListener) {
        AnrTracer.enter(7085);
        ApiClient client = ApiClient.getInstance();
        StringBuilder sb = new StringBuilder();
        // Same host choice as requestMaterialsWithTag, but with the fixed /v1/material path.
        sb.append(ApiClient.getMrUrl(Companion.isTestEnvironment()));
        sb.append("/v1/material");
        BaseRequest request = client.newRequest(sb.toString()).addParam("type", type).addParam("app_id", "YOUR_APP_ID");
        LocationBean location = CountryUtils.getLocation(AppContextHolder.getContext());
        BaseRequest fullRequest = request.addParam("country_code", location.getCountry_code()).addParam("version", "7.5.020")
                .addParam("language", LanguageUtils.getLanguageCode(AppContextHolder.getContext(), true)).addParam("update", update);
        if (!TextUtils.isEmpty(preReleaseKey)) {
            fullRequest.addParam("phrase", preReleaseKey);
        }
        // Unlike the other two builders, this one calls neither post() nor setSynchronous, so the
        // method and threading are the request's defaults.
        fullRequest.execute(responseListener);
        AnrTracer.exit(7085);
    }

    // Nothing is sent while a request with the same tag is still pending.
    private final <T> void requestMaterialsWithTag(String type, String update, String requestTag, String preReleaseKey, ResponseCallback<T> responseListener, String version) {
        AnrTracer.enter(7086);
        // A second call with the same tag while one is pending is skipped entirely, not queued.
        if (!ApiClient.getInstance().hasPendingCall(requestTag)) {
            ApiClient client = ApiClient.getInstance();
            StringBuilder sb = new StringBuilder();
            sb.append(ApiClient.getMrUrl(Companion.isTestEnvironment()));
            sb.append(version);
            // The tag set here is what hasPendingCall looks for on the next call.
            BaseRequest request = client.newRequest(sb.toString()).setTag(requestTag).addParam("type", type).addParam("app_id", "YOUR_APP_ID");
            LocationBean location = CountryUtils.getLocation(AppContextHolder.getContext());
            BaseRequest fullRequest = request.addParam("country_code", location.getCountry_code()).addParam("version", "7.5.020")
                    .addParam("language", LanguageUtils.getLanguageCode(AppContextHolder.getContext(), true)).addParam("update", update);
            if (!TextUtils.isEmpty(preReleaseKey)) {
                fullRequest.addParam("phrase", preReleaseKey);
            }
            // Synchronous so that fetchStickerInfo and fetchFilterInfo can read their box as soon
            // as this returns.
            fullRequest.post().setSynchronous(true).execute(responseListener);
        }
        AnrTracer.exit(7086);
    }
}
