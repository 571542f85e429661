/*
 * Concrete AR advert manager that backs BaseArAdvertManager's storage hooks with ArDownloadConfig,
 * which holds the cached config JSON, the last request time in seconds and the update tag. It
 * picks the confirm-page URL from the debug and pre-release settings. It can also fire
 * requestAdvert for a batch of material numbers.
 */
package com.elrovio.beautyplus.advert;

import android.content.Context;

import com.elrovio.util.AppTools;
import com.renvozo.http.api.env.ApiEnvironmentManager;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import com.elrovio.beautyplus.R;
import app.prefs.ArDownloadConfig;
import app.util.AppContextHolder;

import java.util.List;

public class ArAdvertManager extends BaseArAdvertManager {

    private static ArAdvertManager instance;

    private ArAdvertManager() {
    }

    public static ArAdvertManager getInstance() {
        AnrTracer.begin(33073);
        // The instance is created on the first call, and later calls return that same instance.
        if (instance == null) {
            instance = new ArAdvertManager();
        }
        ArAdvertManager manager = instance;
        AnrTracer.end(33073);
        return manager;
    }

    @Override
    String readCachedJson(Context context) {
        AnrTracer.begin(33078);
        String json = ArDownloadConfig.getBusinessData(context);
        AnrTracer.end(33078);
        return json;
    }

    @Override
    int getLastRequestTime() {
        AnrTracer.begin(33075);
        int time = ArDownloadConfig.getDownloadTime();
        AnrTracer.end(33075);
        return time;
    }


    @Override
    String getCachedKey() {
        AnrTracer.begin(33076);
        String tag = ArDownloadConfig.getUpdateTag();
        AnrTracer.end(33076);
        return tag;
    }

    @Override
    String getAdvertUrl() {
        AnrTracer.begin(33081);
        String url;
        // There are four URLs: debug pre-release, debug, release pre-release, and otherwise the
        // API base URL joined with the confirm path resource.
        if (ApiEnvironmentManager.isDebug()) {
            if (PreReleaseConfig.canUsePreRelease()) {
                url = AppContextHolder.getApplication().getString(R.string.confirm_ar_url_debug_pre);
            } else {
                url = AppContextHolder.getApplication().getString(R.string.confirm_ar_url_debug);
            }
        } else {
            if (PreReleaseConfig.canUsePreRelease()) {
                url = AppContextHolder.getApplication().getString(R.string.confirm_ar_url_pre);
            } else {
                url = AppTools.getApiBaseUrl(AppContextHolder.getApplication()) + AppContextHolder.getApplication().getString(R.string.confirm_ar_url);
            }
        }

        AnrTracer.end(33081);
        return url;
    }

    @Override
    void saveCachedJson(Context context, String json) {
        AnrTracer.begin(33079);
        ArDownloadConfig.setBusinessData(context, json);
        AnrTracer.end(33079);
    }


    @Override
    void saveLastRequestTime(long time) {
        AnrTracer.begin(33074);
        // The value is the seconds count passed in by requestAdvert, stored as an int.
        ArDownloadConfig.setDownloadTime(((int) time));
        AnrTracer.end(33074);
    }

    @Override
    void saveCacheKey(String key) {
        AnrTracer.begin(33077);
        ArDownloadConfig.setUpdateTag(key);
        AnrTracer.end(33077);
    }

    public void requestAdvertsFor(Context context, List<Integer> materialNumbers) {
        AnrTracer.begin(33080);
        // A null or empty list returns at once. The trace is ended before the early return so that
        // begin and end stay paired.
        if (materialNumbers == null || materialNumbers.isEmpty()) {
            AnrTracer.end(33080);
            return;
        }
        // requestAdvert stores the current time before fetching, so normally only the first number
        // in a batch reaches the network. Later numbers see a gap of 0 seconds, which is below
        // 3600, so they only retry their popup image download.
        for (int i = 0; i < materialNumbers.size(); i++) {
            requestAdvert(context,materialNumbers.get(i));
        }
        AnrTracer.end(33080);
    }
}
