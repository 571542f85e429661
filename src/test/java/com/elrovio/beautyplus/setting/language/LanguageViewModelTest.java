/*
 * Checks LanguageViewModel when it is built straight from a SavedStateHandle. The back-to-start-up
 * flag comes from the handle's KEY_BACK_TO_START_UP entry and is false when that entry is absent.
 * No two offered Encoder entries may share a locale tag.
 */
package com.elrovio.beautyplus.setting.language;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageViewModelTest {

    @Test
    public void returnsToStartUpOnlyWhenTheIntentAsksForIt() {
        assertFalse(new LanguageViewModel(new SavedStateHandle()).isBackToStartUp());
        // The cast to Object makes singletonMap produce a Map<String, Object>, which is the type
        // the SavedStateHandle constructor takes.
        assertTrue(new LanguageViewModel(new SavedStateHandle(
                Collections.singletonMap(LanguageViewModel.KEY_BACK_TO_START_UP, (Object) true))).isBackToStartUp());
    }

    @Test
    public void everyOfferedLanguageHasItsOwnTag() {
        List<Encoder> languages = new LanguageViewModel(new SavedStateHandle()).getLanguages().getValue();
        Set<String> tags = new HashSet<>();
        for (Encoder language : languages) {
            // toLanguageTag gives the BCP 47 form, so locales that differ only in region still
            // count as distinct tags.
            tags.add(language.getLocale().toLanguageTag());
        }
        // A shared tag would make the saved choice select two rows, or the wrong one.
        assertEquals(languages.size(), tags.size());
        // The Japanese entry's display name is expected in that language's own script.
        assertEquals("日本語", Encoder.JAPANESE.getDisplayName());
    }
}
