package com.google.android.play.core.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Helper for serializing the configured locales. */
public final class LocaleHelper {

  private final Context context;

  public LocaleHelper(Context context) {
    this.context = context;
  }

  /** Returns the language code, followed by an underscore and the country code if there is one. */
  private static String toLanguageTag(Locale locale) {
    String arg = String.valueOf(locale.getLanguage());
    // The inner empty check can never be true here because the outer check already excludes an
    // empty country.
    String arg2 = locale.getCountry().isEmpty()
        ? ""
        : String.valueOf(String.valueOf(locale.getCountry()).isEmpty()
            ? new String("_")
            : "_".concat(String.valueOf(locale.getCountry())));
    return String.valueOf(arg).concat(String.valueOf(arg2));
  }

  /** Returns a list of language codes with optional country codes. */
  public final List<String> getLocaleTags() {
    Configuration config = context.getResources().getConfiguration();
    // Locale lists exist from API 24; older versions expose only the single primary locale.
    if (Build.VERSION.SDK_INT >= 24) {
      LocaleList localeList = config.getLocales();
      // Keeps the configured preference order, one tag per locale.
      List<String> localeTags = new ArrayList(localeList.size());
      for (int i = 0; i < localeList.size(); i++) {
        localeTags.add(toLanguageTag(localeList.get(i)));
      }
      return localeTags;
    } else {
      return Collections.singletonList(toLanguageTag(config.locale));
    }
  }
}
