package com.elrovio.billing.pro;

import com.elrovio.util.CountryUtils;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.countrylocation.LocationBean;

import kotlin.Metadata;

import app.util.AppContextHolder;
import app.network.ApiClient;
import app.network.BaseRequest;
import app.prefs.SubscribePrefs;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005", d2 = {"com/elrovio/billing/pro/SubsConfigManager$b", "Lcom/elrovio/util/u2/a;", "Lcotlin/t1;", "a", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class SubsConfigManager$SubsFetchTask extends NamedTask {
    SubsConfigManager$SubsFetchTask(String name) {
        super(name);
    }

    // Requests the subscription config from the server.
    @Override
    public void execute() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20687);
        BaseRequest request = ApiClient.getInstance().newPostRequest(ApiClient.buildUrl(com.renvozo.http.api.a.d.a()) + "/v1/new_subs").addParam("app_id", "YOUR_APP_ID").addParam("lang", LanguageUtils.getLanguage(AppContextHolder.getContext(), true));
        LocationBean location = CountryUtils.getLocation(AppContextHolder.getContext());
        request.addParam("country_code", location.getCountry_code()).addParam("phrase", SubscribePrefs.getPreReleaseSubsConfig()).addParam("version", "7.5.020").addParam("update", "").setSecure(true).enqueue(new SubsConfigManager$SubsFetchTask$ConfigRequestCallback());
        com.renvozo.library.appcia.anr.AnrTracer.exit(20687);
    }
}
