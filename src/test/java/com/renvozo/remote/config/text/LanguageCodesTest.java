/*
 * Checks that LanguageCodes.fromLocale builds a hyphenated tag from a Locale, in the order
 * language, script, region, then variants. The old Java codes iw and in become he and id. The tag
 * uses und when the language is empty.
 */
package com.renvozo.remote.config.text;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageCodesTest {

    @Test
    public void scriptAndRegionFollowTheLanguage() {
        Locale locale = new Locale.Builder().setLanguage("zh").setScript("Hant").setRegion("TW").build();
        assertEquals("zh-Hant-TW", LanguageCodes.fromLocale(locale).getCode());
    }

    @Test
    public void oldJavaLanguageCodesAreGivenAsCurrentOnes() {
        assertEquals("he-IL", LanguageCodes.fromLocale(new Locale("iw", "IL")).getCode());
        assertEquals("id", LanguageCodes.fromLocale(new Locale("in")).getCode());
    }

    @Test
    public void eachVariantBecomesItsOwnSubtagAndNoLanguageIsUnd() {
        // The variant POSIX_x splits at the underscore into two subtags, POSIX and x.
        assertEquals("de-DE-POSIX-x", LanguageCodes.fromLocale(new Locale("de", "DE", "POSIX_x")).getCode());
        assertEquals("und-US", LanguageCodes.fromLocale(new Locale("", "US")).getCode());
    }
}
