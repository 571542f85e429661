package com.elrovio.beautyplus.setting.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

import app.util.AppContextHolder;

/**
 * The language the user picked on the language page, kept as a BCP 47 tag; an empty tag means the
 * app follows the system language. Contexts are wrapped with the picked locale so that pages and
 * the application resolve their resources in it.
 */
public final class LanguageConfig {

    public static final LanguageConfig INSTANCE = new LanguageConfig();
    public static final LanguageConfig instance = INSTANCE;

    private static final String PREFS_NAME = "language_config";
    private static final String KEY_LANGUAGE_TAG = "language_tag";

    private Context baseContext;
    private Application application;

    private LanguageConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved tag, for example "pt-BR", or "" when none was picked.
     */
    public String getLanguageTag(Context context) {
        return prefs(context).getString(KEY_LANGUAGE_TAG, "");
    }

    /**
     * Saves the picked tag; it applies to pages attached from now on.
     */
    public void setLanguageTag(String tag) {
        Context context = application != null ? application : AppContextHolder.getContext();
        prefs(context).edit().putString(KEY_LANGUAGE_TAG, tag).apply();
    }

    /**
     * The language code of the saved tag, or "" when none was picked.
     */
    public String getLanguage(Context context) {
        String tag = getLanguageTag(context);
        return TextUtils.isEmpty(tag) ? "" : Locale.forLanguageTag(tag).getLanguage();
    }

    /**
     * A context whose resources use the saved locale; the given context itself when none was
     * picked.
     */
    public Context wrapContext(Context base) {
        String tag = getLanguageTag(base);
        if (TextUtils.isEmpty(tag)) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(tag));
        return base.createConfigurationContext(configuration);
    }

    /**
     * Wraps the application's base context; called before the application is attached, so the
     * base is kept for initLanguage.
     */
    public Context wrapApplicationContext(Context base) {
        baseContext = base;
        return wrapContext(base);
    }

    /**
     * Makes the saved locale the process default, so code that reads Locale.getDefault() sees the
     * picked language too.
     */
    public void initLanguage(Application app) {
        application = app;
        if (baseContext != null) {
            String tag = getLanguageTag(baseContext);
            if (!TextUtils.isEmpty(tag)) {
                Locale.setDefault(Locale.forLanguageTag(tag));
            }
        }
    }
}
