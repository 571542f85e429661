/*
 * Named task that posts a subscription config request and hands the reply to
 * ConfigRequestCallback.
 */
package com.elrovio.billing.pro;

import com.elrovio.util.CountryUtils;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.http.api.MaterialApi;


import app.util.AppContextHolder;
import app.network.ApiClient;
import app.network.BaseRequest;
import app.prefs.SubscribePrefs;

public final class SubsFetchTask extends NamedTask {
    SubsFetchTask(String name) {
        super(name);
    }

    // Requests the subscription config from the server.
    @Override
    public void execute() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20687);
        // The base URL depends on whether MaterialApi reports a test environment, and the language
        // code comes from the app context.
        BaseRequest request = ApiClient.getInstance().newPostRequest(ApiClient.getMrUrl(MaterialApi.Companion.isTestEnvironment()) + "/v1/new_subs").addParam("app_id", "YOUR_APP_ID").addParam("lang", LanguageUtils.getLanguageCode(AppContextHolder.getContext(), true));
        LocationBean location = CountryUtils.getLocation(AppContextHolder.getContext());
        // Country comes from the stored location and the phrase is the pre-release subscription
        // config from prefs; the request is marked secure, then enqueued with a
        // ConfigRequestCallback that receives the outcome.
        request.addParam("country_code", location.getCountry_code()).addParam("phrase", SubscribePrefs.getPreReleaseSubsConfig()).addParam("version", "7.5.020").addParam("update", "").setSecure(true).enqueue(new ConfigRequestCallback());
        com.renvozo.library.appcia.anr.AnrTracer.exit(20687);
    }
}
