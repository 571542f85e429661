/*
 * Handles the OkHttp reply to a promotion-config request and updates the home adverts held by a
 * HomeAdvertManager and the values persisted in AdConfig. A network failure or a parsing exception
 * records a last-ad time one hour before now. An error body records the same time and, for error
 * code 10001, also clears the cached home adverts. A JSON object body is parsed twice, once for
 * share adverts and once for home adverts, and the home list is then filtered and stored back as
 * JSON.
 */
package com.elrovio.beautyplus.advert;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.util.common.JsonUtils;
import app.prefs.AdConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 请求广告配置的回调
 */

class AdvertFetchCallback implements Callback {
    final HomeAdvertManager manager;
    final Context context;
    final String pageName;
    final int position;

    /**
     * 构造推广请求回调
     *
     * @param context  活动上下文
     * @param pageName 进入首页的方式
     * @param position 修正位置
     */
    AdvertFetchCallback(HomeAdvertManager manager, Context context, String pageName, int position) {
        this.manager = manager;
        this.context = context;
        this.pageName = pageName;
        this.position = position;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AnrTracer.begin(32971);
        // The stored time is 3,600,000 ms (60 * 60 * 1000) before now, and any persisted
        // home-advert JSON is cleared.
        AdConfig.setLastAdDuration(context, System.currentTimeMillis() - 60 * 60 * 1000);
        AdConfig.setSpreadAdvertJson(context, "");
        AnrTracer.end(32971);
    }

    @Override
    public void onResponse(Call call, Response response) {
        AnrTracer.begin(32972);
        try {
            // 获取响应
            String body = response.body().string();
            Gson gson = new Gson();
            // A body counts as a server error only when it contains both the quoted "error" and
            // "error_code" keys, a text match made before any JSON parsing. A body that is neither
            // an error nor a JSON object changes nothing.
            if (!TextUtils.isEmpty(body) && body.contains("\"error\"") && body.contains("\"error_code\"")) {
                ErrorBean errorBean = gson.fromJson(body, ErrorBean.class);
                if (errorBean.getErrorCode() == 10001) {
                    //重置首页广告
                    HomeAdvertManager.resetAdCache();
                    HomeAdvertManager.setHomeAdverts(manager, null);

                    AdConfig.setSpreadAdvertJson(context, "");
                }

                AdConfig.setLastAdDuration(context, System.currentTimeMillis() - 60 * 60 * 1000);
            } else if (JsonUtils.isJsonObject(body)) {

                //分享拍照配置
                AdvertCollection advertCollection = gson.fromJson(body, new AdvertCollectionType(this).getType());
                if (advertCollection != null) {
                    HomeAdvertManager.saveShareAdverts(advertCollection.getShareAd(), context, pageName);
                }

                //首页广告配置解析
                HomeAdvertConfig config = gson.fromJson(body, new AdvertResponseType(this).getType());
                if (config != null) {
                    HomeAdvertManager.setHomeAdverts(manager,config.promotionAds);
                }

                //修正首页要弹的广告
                HomeAdvertManager.applyHomeAdvertFilter(manager,HomeAdvertManager.getHomeAdverts(manager), position, pageName, true);

                // A null or empty filtered list is persisted as "" rather than as an empty JSON
                // array.
                if (HomeAdvertManager.getHomeAdverts(manager) != null && HomeAdvertManager.getHomeAdverts(manager).size() != 0) {
                    AdConfig.setSpreadAdvertJson(context, gson.toJson(HomeAdvertManager.getHomeAdverts(manager)));
                } else {
                    AdConfig.setSpreadAdvertJson(context, "");
                }
            }

        } catch (Exception e) {
            // Unlike onFailure, an exception here leaves the persisted home-advert JSON untouched.
            // The trace is ended after the catch, so it closes on both paths.
            AdConfig.setLastAdDuration(context, System.currentTimeMillis() - 60 * 60 * 1000);
            Debug.printStackTrace(e);
        }
        AnrTracer.end(32972);
    }
}
