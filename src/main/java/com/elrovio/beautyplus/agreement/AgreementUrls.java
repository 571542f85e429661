/*
 * Supplies the web addresses for the tutorial, privacy policy and terms of service pages through
 * one static instance. The privacy and terms addresses are fixed once in the static initializer,
 * while the tutorial address is rebuilt on every call from the current language.
 * AppTools.isOptionalFixDisabled() picks one of two base hosts in each case, and each of the three
 * getters and the static initializer brackets its work with AnrTracer.recordExit and recordEnter
 * under its own id.
 */
package com.elrovio.beautyplus.agreement;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.beautyplus.setting.language.LanguageConfig;
import com.elrovio.util.AppTools;
import com.elrovio.util.LanguageUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;

import org.jetbrains.annotations.NotNull;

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
        // An empty or null language from LanguageConfig falls back to
        // LanguageUtils.getLanguageCode; for example "en" gives the path
        // 2021/layer_tutorial/?language=en before a host is prefixed.
        String language = LanguageConfig.INSTANCE.getLanguage(context);
        if (TextUtils.isEmpty(language)) {
            language = LanguageUtils.getLanguageCode(AppContextHolder.getContext(), true);
            Intrinsics.checkExpressionValueIsNotNull(language, "LanguageUtil.getLanguage\u2026ntext.getContext(), true)");
        }
        String url = "2021/layer_tutorial/?language=" + language;
        // The flag is checked on every call, so unlike the two agreement addresses this one
        // follows any later change in it.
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
        // INSTANCE is assigned before the two addresses; both are computed once at class load from
        // the same flag, reusing the local url.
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
