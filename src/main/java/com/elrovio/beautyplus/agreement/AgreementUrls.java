package com.elrovio.beautyplus.agreement;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.beautyplus.setting.language.LanguageConfig;
import com.elrovio.util.AppTools;
import com.elrovio.util.LanguageUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\n\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0019\u0010\b\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0005\u0010\u0006\u001a\u0004\b\u0007\u0010\u0004R\u0019\u0010\t\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0006\u001a\u0004\b\u0005\u0010\u0004\u00a8\u0006\f", d2 = {"Lcom/elrovio/beautyplus/d0/a;",
        "", "", "a", "()Ljava/lang/String;", "b", "Ljava/lang/String;", "c", "TERMS_OF_SERVICE", "PRIVACY_POLICY",
        "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class AgreementUrls {
    @NotNull
    private static final String PRIVACY_POLICY_URL;
    @NotNull
    private static final String TERMS_OF_SERVICE_URL;
    public static final AgreementUrls INSTANCE;

    private AgreementUrls() {
        super();
    }

    @NotNull
    public final String getTutorialUrl() {
        AnrTracer.recordExit(41241);
        Context context = AppContextHolder.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
        String language = LanguageConfig.INSTANCE.getLanguage(context);
        if (TextUtils.isEmpty(language)) {
            language = LanguageUtils.getLanguage(AppContextHolder.getContext(), true);
            Intrinsics.checkExpressionValueIsNotNull(language, "LanguageUtil.getLanguage\u2026ntext.getContext(), true)");
        }
        String url = "/2021/layer_tutorial/?language=" + language;
        if (AppTools.isOptionalFixDisabled()) {
            url = "https://h5-beta.example/" + url;
        } else {
            url = "https://h5.example/" + url;
        }
        AnrTracer.recordEnter(41241);
        return url;
    }

    @NotNull
    public final String getPrivacyPolicyUrl() {
        try {
            AnrTracer.recordExit(41239);
            String url = PRIVACY_POLICY_URL;
            return url;
        } finally {
            AnrTracer.recordEnter(41239);
        }
    }

    @NotNull
    public final String getTermsOfServiceUrl() {
        try {
            AnrTracer.recordExit(41240);
            String url = TERMS_OF_SERVICE_URL;
            return url;
        } finally {
            AnrTracer.recordEnter(41240);
        }
    }

    static {
        AnrTracer.recordExit(41242);
        String url;
        INSTANCE = new AgreementUrls();
        if (AppTools.isOptionalFixDisabled()) {
            url = "https://h5-beta.example/agreement/beautyPlus/#privacy";
        } else {
            url = "https://api.example/agreements/beautyPlus/#privacy";
        }

        PRIVACY_POLICY_URL = url;
        if (AppTools.isOptionalFixDisabled()) {
            url = "https://h5-beta.example/agreement/beautyPlus/#agreements";
        } else {
            url = "https://api.example/agreements/beautyPlus/#agreements";
        }

        TERMS_OF_SERVICE_URL = url;
        AnrTracer.recordEnter(41242);
    }
}
