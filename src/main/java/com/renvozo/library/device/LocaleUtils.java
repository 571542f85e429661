package com.renvozo.library.device;

import java.util.Locale;

/**
 * Language of the device's locale, as the app's language codes: 1 simplified Chinese,
 * 2 traditional Chinese, 5 Japanese, 0 any other language.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static int getSystemLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            if ("Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                return 2;
            }
            return 1;
        }
        if ("ja".equals(language)) {
            return 5;
        }
        return 0;
    }
}
