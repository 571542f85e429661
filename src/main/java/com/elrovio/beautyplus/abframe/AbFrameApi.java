/*
 * Fetches A/B frame items from a server and passes them to a ResultListener, keeping the last raw
 * response as a fallback. BaseApi drives the request. buildUrl picks the endpoint, and
 * onRawResponse logs the JSON and stores it through AbTestConfig. onSuccess then fills the
 * inherited pendingItems list. When no fresh list is available, and again in onAfterRequest, the
 * stored JSON is parsed back and the listener is notified, so the listener may receive a cached
 * list or a null one.
 */
package com.elrovio.beautyplus.abframe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.abframe.model.AbItem;
import com.elrovio.beautyplus.abframe.model.AbResponse;
import com.elrovio.beautyplus.abtest.AbTestConfig;
import com.elrovio.camera.ardata.BaseApi;
import com.elrovio.util.AppTools;
import com.elrovio.util.LanguageUtils;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;
import com.elrovio.beautyplus.R;

import app.language.LanguageCodeMapper;
import app.http.HttpRequest;
import base.log.printer.JsonLogger;

import java.util.List;

public class AbFrameApi extends BaseApi<AbResponse> {

    public interface ResultListener {
        void onResult(List<AbItem> list);
    }

    private ResultListener callback2;

    public AbFrameApi(@NonNull Context mContext, @NonNull ResultListener listener) {
        super(mContext);
        callback2 = listener;
    }

    @Override
    @NonNull
    protected String getCacheKey() {
        return "ABFrameApi";
    }

    /**
     * Replaces pendingItems only when stored JSON exists and parses; otherwise the earlier value
     * stays. The listener is notified in every case, with a null list if nothing was ever loaded.
     */
    private void loadCachedData(Context context) {
        String dataJson = AbTestConfig.getOnlineData(context);
        Debug.e("ABFrameApi","dataJson="+dataJson);
        if (!TextUtils.isEmpty(dataJson)) {
            AbResponse abResponse = (AbResponse) GsonUtils.fromJson(dataJson, AbResponse.class);
            if (abResponse != null) {
                pendingItems = abResponse.data;
            }
        }

        notifyResult();
    }

    private void notifyResult() {
        if (callback2 != null) {
            callback2.onResult(pendingItems);
        }
    }

    private void saveData(Context context, String dataJson) {
        AbTestConfig.setOnlineData(context, dataJson);
    }

    /**
     * Returns null without a context. The test endpoint is used when
     * AppTools.isOptionalFixDisabled() is true; both resource templates receive the version name,
     * the mapped language code and the app key, in that order.
     */
    @Override
    protected String buildUrl(Context context) {
        if (context == null) {
            return null;
        }
        String code = LanguageCodeMapper.mapLanguageCode(LanguageUtils.getAppLanguage(context));
        String url;
        if (AppTools.isOptionalFixDisabled()) {
            url = String.format(context.getString(R.string.ab_test_url_test), VersionHelper.getVersionName(),code,
                    "YOUR_AB_TEST_APP_KEY");
        } else {
            url = String.format(context.getString(R.string.ab_test_url), VersionHelper.getVersionName(),code,
                    "YOUR_AB_TEST_APP_KEY");
        }
        Debug.e("ABFrameApi","LanguageUtil.getLanguage(context)="+code);
        return url;
    }

    @Override
    protected void onRawResponse(@Nullable Context context, String rawData) {
        JsonLogger.tag("ABFrameApi").json(rawData);
        super.onRawResponse(context, rawData);
        // The raw body is stored after the parent has handled it; with a null context AbTestConfig
        // skips the write.
        saveData(context, rawData);
    }

    @Override
    protected void onAfterRequest(Context mContext) {
        super.onAfterRequest(mContext);

        Debug.e("ABFrameApi","onError");
        loadCachedData(mContext);
    }

    @Override
    protected void onFailure(HttpRequest request, Exception e) {
        super.onFailure(request, e);
    }

    @Override
    protected void onSuccess(Context mContext, @Nullable AbResponse data) {
        handleResponse(mContext, data);
    }

    /**
     * If data is null, pendingItems keeps whatever it held before, so an earlier list is sent
     * again instead of the cache being read.
     */
    protected void handleResponse(Context mContext, @androidx.annotation.Nullable AbResponse data) {
        super.onSuccess(mContext, data);
        if (data != null) {
            pendingItems = data.data;
        }

        // without fresh items, fall back to the cached response
        if (pendingItems == null) {
            loadCachedData(mContext);
        }
        else {
            notifyResult();
        }
    }
}
