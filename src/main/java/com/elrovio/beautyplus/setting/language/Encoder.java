package com.elrovio.beautyplus.setting.language;

import java.util.Locale;

/**
 * The languages the language page offers, one per code of LanguageUtils.SUPPORTED_LANGUAGES and in
 * that order; each entry carries the locale that is applied and saved when it is picked.
 */
public enum Encoder {
    ENGLISH(Locale.ENGLISH),
    TRADITIONAL_CHINESE(Locale.TRADITIONAL_CHINESE),
    SIMPLIFIED_CHINESE(Locale.SIMPLIFIED_CHINESE),
    JAPANESE(Locale.JAPANESE),
    KOREAN(Locale.KOREAN),
    INDONESIAN(Locale.forLanguageTag("id")),
    VIETNAMESE(Locale.forLanguageTag("vi")),
    PORTUGUESE(Locale.forLanguageTag("pt")),
    SPANISH(Locale.forLanguageTag("es")),
    THAI(Locale.forLanguageTag("th")),
    TURKISH(Locale.forLanguageTag("tr")),
    RUSSIAN(Locale.forLanguageTag("ru"));

    private final Locale locale;

    Encoder(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * The language's name written in that language, e.g. "日本語" for Japanese.
     */
    public String getDisplayName() {
        String name = locale.getDisplayName(locale);
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
