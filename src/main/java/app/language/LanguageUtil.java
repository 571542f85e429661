/*
 * Resolves the app's display language from a stored integer setting and turns it into a language
 * code string. getAppLanguage reads the setting from the private "language_preferences" store.
 * Both code methods call it with fix set, so an unset value falls back to the system language
 * before mapping.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvozo.library.device.LocaleUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import app.util.AppContextHolder;

public class LanguageUtil {
    private static final String PREFS_NAME = "language_preferences";
    private static final String LANG_ZH_HANT = "zh-Hant";
    private static final String LANG_ZH_HANS = "zh-Hans";
    private static final String LANG_JA = "ja";
    private static final String LANG_EN = "en";
    private static final String COUNTRY_PHONE_CODE_EN = "CountryPhoneCode_EN";
    private static final String COUNTRY_PHONE_CODE_CN = "CountryPhoneCode_CN";
    private static final String COUNTRY_PHONE_CODE_TW = "CountryPhoneCode_TW";
    private static final String COUNTRY_PHONE_CODE_JP = "CountryPhoneCode_JP";

    public static int getAppLanguage(boolean fix) {
        AnrTracer.enter(32103);
        SharedPreferences settings = AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int language = settings.getInt("app_language", 0);
        // Zero is both "nothing chosen" and the default when the key is absent. Only when fix is
        // true is it replaced by the system language, so a call with fix=false can return 0.
        int result = (fix && language == 0) ? LocaleUtils.getSystemLanguage() : language;
        AnrTracer.exit(32103);
        return result;
    }

    public static String getLanguageCode() {
        AnrTracer.enter(32101);
        int language = getAppLanguage(true);
        if (language == 1) {
            AnrTracer.exit(32101);
            return LANG_ZH_HANS;
        } else if (language == 2) {
            AnrTracer.exit(32101);
            return LANG_ZH_HANT;
        } else if (language == 5) {
            AnrTracer.exit(32101);
            return LANG_JA;
        } else {
            // Any value other than 1, 2 or 5 falls back to English.
            AnrTracer.exit(32101);
            return LANG_EN;
        }
    }

    public static String getBasicLanguageCode() {
        AnrTracer.enter(32102);
        int language = getAppLanguage(true);
        if (language == 1) {
            AnrTracer.exit(32102);
            return LANG_ZH_HANS;
        } else if (language == 2) {
            AnrTracer.exit(32102);
            return LANG_ZH_HANT;
        } else {
            // Unlike getLanguageCode there is no Japanese branch, so a stored 5 gives "en" here.
            AnrTracer.exit(32102);
            return LANG_EN;
        }
    }
}
