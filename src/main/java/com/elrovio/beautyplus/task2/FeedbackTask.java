/*
 * Builds a ReportInfo with the device details, tags it with the ad id or, lacking one, the "#ad"
 * screen tag, and posts it through FeedbackApi. The HTTP DSL's observer routes the reply: a
 * ChatResponse becomes a FeedbackResult for the use case callback, and any error becomes onError
 * with the task's errorCode. Both routes check for a callback first, so a task run without one
 * still sends the report but drops the outcome.
 */
package com.elrovio.beautyplus.task2;

import android.text.TextUtils;

import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.base.usecase.UseCase.RequestValues;
import com.elrovio.beautyplus.base.usecase.UseCase.ResponseValue;
import com.renvozo.http.api.FeedbackApi;
import com.renvozo.template.bean.ChatResponse;

import app.http.dsl.CallbackObserver;
import app.http.dsl.HttpDslKt;
import app.upload.ReportInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends an ad complaint to the feedback service: the ad id (the path of the ad's snapshot) goes
 * as image content; without an id the report goes as text.
 */
public class FeedbackTask extends UseCase<FeedbackTask.FeedbackParam, FeedbackTask.FeedbackResult> {

    @Override
    protected void executeUseCase(FeedbackParam feedbackParam) {
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.fillDeviceInfo();
        // TextUtils.isEmpty treats null and "" alike, so both send the "#ad" tag instead of an id.
        if (!TextUtils.isEmpty(feedbackParam.getAdId())) {
            reportInfo.setCarrier(feedbackParam.getAdId());
        } else {
            reportInfo.setScreenInfo("#ad");
        }
        // Each handler returns Unit.INSTANCE because the DSL takes Kotlin Function1 lambdas, which
        // Java code must end with an explicit return.
        HttpDslKt.response(HttpDslKt.api(FeedbackApi.class).feedback(reportInfo), new Function1<CallbackObserver<ChatResponse>, Unit>() {
            @Override
            public Unit invoke(CallbackObserver<ChatResponse> observer) {
                observer.setOnNext((ChatResponse it) -> {
                    if (getCallback() != null) {
                        getCallback().onSuccess(new FeedbackResult(it));
                    }
                    return Unit.INSTANCE;
                });
                observer.setOnError((Throwable it) -> {
                    if (getCallback() != null) {
                        getCallback().onError(errorCode);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Carries only the ad id; a null id is accepted and counts as no id.
     */
    public static class FeedbackParam implements RequestValues {
        private final String adId;

        public FeedbackParam(String adId) {
            this.adId = adId;
        }

        public String getAdId() {
            return adId;
        }
    }

    public static class FeedbackResult implements ResponseValue {
        private final ChatResponse response;

        public FeedbackResult(ChatResponse response) {
            this.response = response;
        }

        public ChatResponse getResponse() {
            return response;
        }
    }
}
