/*
 * Checks LanguageConfig against a plain Robolectric application. With no tag stored, the context
 * comes back unwrapped and the language is empty; once a tag is set, wrapped contexts carry that
 * tag's locale.
 */
package com.elrovio.beautyplus.setting.language;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import app.util.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageConfigTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the app with AppContextHolder and clears the language_config preferences
        // before each test, so every test starts with no stored choice.
        AppContextHolder.setApplication(app);
        app.getSharedPreferences("language_config", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void withoutPickedLanguageTheContextIsNotWrapped() {
        assertSame(app, LanguageConfig.INSTANCE.wrapContext(app));
        assertEquals("", LanguageConfig.INSTANCE.getLanguage(app));
    }

    @Test
    public void pickedTagLocalizesWrappedContexts() {
        LanguageConfig.instance.setLanguageTag("pt-BR");

        assertEquals("pt-BR", LanguageConfig.INSTANCE.getLanguageTag(app));
        // getLanguage keeps only the language part of the tag, so pt-BR gives pt. The locale read
        // from the wrapped context keeps both language and region, which gives pt and BR.
        assertEquals("pt", LanguageConfig.INSTANCE.getLanguage(app));
        Locale locale = LanguageConfig.INSTANCE.wrapContext(app).getResources().getConfiguration().getLocales().get(0);
        assertEquals(new Locale("pt", "BR"), locale);
    }
}
