package com.renvozo.remote.config.text;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * The language tag of a locale as the config server reads it ("zh-Hant-TW", "en-US", "he"):
 * language, script, region and variants joined with '-', with Java's old language codes
 * (iw, in, ji) given as their current ones (he, id, yi).
 */
public final class LanguageCodes {

    private final String code;

    private LanguageCodes(String code) {
        this.code = code;
    }

    @NonNull
    public static LanguageCodes fromLocale(@NonNull Locale locale) {
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        switch (language) {
            case "iw":
                language = "he";
                break;
            case "in":
                language = "id";
                break;
            case "ji":
                language = "yi";
                break;
            default:
                break;
        }
        builder.append(language.isEmpty() ? "und" : language);
        appendSubtag(builder, locale.getScript());
        appendSubtag(builder, locale.getCountry());
        String variant = locale.getVariant();
        if (!variant.isEmpty()) {
            // Java keeps several variants joined by '_' or '-'; each becomes its own subtag.
            SplitTokenizer tokenizer = new SplitTokenizer(variant, "_-");
            for (String token = tokenizer.firstToken(); token != null; token = tokenizer.nextToken()) {
                appendSubtag(builder, token);
            }
        }
        return new LanguageCodes(builder.toString());
    }

    private static void appendSubtag(StringBuilder builder, String subtag) {
        if (subtag != null && !subtag.isEmpty()) {
            builder.append('-').append(subtag);
        }
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
