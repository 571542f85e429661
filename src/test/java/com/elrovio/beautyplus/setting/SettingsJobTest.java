package com.elrovio.beautyplus.setting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.setting.abtest.ABTestSettingActivity;
import com.elrovio.beautyplus.setting.about.AboutActivity;
import com.elrovio.beautyplus.setting.social.CacheUtils;
import com.elrovio.beautyplus.setting.test.TestFuncActivity;
import com.elrovio.beautyplus.agreement.AgreementUrls;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.beautyplus.setting.country.ChooseCountryActivity;
import com.elrovio.beautyplus.setting.language.LanguageActivity;
import com.elrovio.beautyplus.setting.language.LanguageConfig;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.camera.xcamera.widget.CameraSwitchButton;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.TaskExecutor;
import app.prefs.AbTestConfig;
import app.prefs.AppSettings;
import app.prefs.CameraSettings;
import com.elrovio.beautyplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings (J4) from the home's settings button: the language and about rows open their screens; a language tapped in
 * the list is kept; a country tapped in the country list is kept; about opens the agreement's page; clear cache empties
 * the image cache; the test-function screen (a row of test builds) opens the AB-test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void rowsOpenTheirScreensAndChoicesAreKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent homeIntent = nextScreen(Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get());
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        idle();
        home.findViewById(R.id.ivSetting).performClick();
        Intent settingsIntent = nextScreen(home);
        assertEquals(SettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        // A release build shows no test rows: the test functions, environments, ad id, test location.
        for (int id : new int[] {R.id.tv_test, R.id.fl_test_func_entrance, R.id.ll_pre_switch, R.id.ll_pre_release_switch,
                R.id.ll_pre_iap_switch, R.id.ll_ad_id, R.id.ll_test_location, R.id.tv_trans_time}) {
            assertFalse(settings.findViewById(id).isShown());
        }
        assertTrue(settings.findViewById(R.id.switch_shutter_sound).isShown());

        assertEquals(LanguageActivity.class.getName(), tap(settings, R.id.tv_language).getComponent().getClassName());
        Intent aboutIntent = tap(settings, R.id.tv_setting_about);
        assertEquals(AboutActivity.class.getName(), aboutIntent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, aboutIntent).setup().get();
        Intent agreement = tap(about, R.id.btn_user_protocol);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AgreementUrls.INSTANCE.getPrivacyPolicyUrl(), agreement.getStringExtra("url"));
        // The save-original switch shows its own setting (off at first, while the selfie gender setting is on at first).
        assertEquals("save original", CameraSettings.isSaveOriginalImage(app),
                ((CameraSwitchButton) settings.findViewById(R.id.switch_auto_save_ori)).isChecked());
        // The gender switch keeps a tap (the face code's gender setting): reopened, the screen shows the new state.
        boolean genderOn = ((CameraSwitchButton) settings.findViewById(R.id.switch_gender)).isChecked();
        settings.findViewById(R.id.switch_gender).performClick();
        assertEquals(!genderOn, CameraSettings.isSelfieGenderSwitch(app));
        settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        assertEquals(!genderOn, ((CameraSwitchButton) settings.findViewById(R.id.switch_gender)).isChecked());

        File cached = new File(CacheUtils.getGlideCacheDir(app), "image.0");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        // Glide's own journal and the pictures that the home loaded lie beside it, so the size is at least this file's.
        String shown = ((android.widget.TextView) settings.findViewById(R.id.tv_cache)).getText().toString();
        assertTrue(shown, shown.endsWith("KB") && Double.parseDouble(shown.replace("KB", "")) >= 4.0);
        tap(settings, R.id.ll_clean_cache);
        assertFalse(cached.exists());
        assertFalse(settings.findViewById(R.id.ll_clean_cache).isEnabled());

        TestFuncActivity tests = Robolectric.buildActivity(TestFuncActivity.class).setup().get();
        assertEquals(ABTestSettingActivity.class.getName(), tap(tests, R.id.vTvABTest).getComponent().getClassName());
        // In local mode with a code kept, the AB-test screen's Close button clears every local code.
        AbTestConfig.setUseLocal(app, true);
        AbTestConfig.setLocalConfig(app, "1234");
        ABTestSettingActivity abTest = Robolectric.buildActivity(ABTestSettingActivity.class).setup().get();
        assertTrue(abTest.findViewById(R.id.btn_close_test).performClick());
        assertEquals("", AbTestConfig.getLocalConfig(app));
        // The country row shows only in Japan and on test builds; its screen is opened as that row does.
        Intent countryIntent = new Intent(app, ChooseCountryActivity.class);

        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        RecyclerView list = languages.findViewById(R.id.rv);
        rowAt(list, 3).performClick();
        idle();
        assertEquals("ja", LanguageConfig.INSTANCE.getLanguageTag(app).substring(0, 2));

        // The loaded countries reach the lists that the screen reads on the main thread only: with the loader held until
        // the screen is up, the list stays empty once the loader has ended, until the main thread runs.
        CountDownLatch hold = new CountDownLatch(1);
        for (int i = 0; i < 7; i++) {
            TaskExecutor.getFixedExecutor().execute(() -> { try { hold.await(); } catch (InterruptedException e) { } });
        }
        ChooseCountryActivity countries = Robolectric.buildActivity(ChooseCountryActivity.class, countryIntent).setup().get();
        RecyclerView countryList = countries.findViewById(R.id.main_recycler);
        hold.countDown();
        for (int i = 0; i < 50 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(100);
        }
        assertEquals(0, countryList.getAdapter().getItemCount());
        for (int i = 0; i < 50 && countryList.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(countryList.getAdapter().getItemCount() > 3);
        rowAt(countryList, 3).performClick();
        assertNotNull(CountryUtils.getLocation(app));
        assertEquals("France", CountryUtils.getLocation(app).getCountry());
    }

    private static Intent tap(Activity activity, int id) throws InterruptedException {
        // The settings rows drop taps that come within half a second of the last one.
        Thread.sleep(600);
        idle();
        activity.findViewById(id).performClick();
        return nextScreen(activity);
    }

    /** The row once the list has laid it out (a loaded list lays out on a later frame), half a second after the last tap. */
    private static android.view.View rowAt(RecyclerView list, int position) throws InterruptedException {
        Thread.sleep(600);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            Thread.sleep(100);
            idle();
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // A screen may be started from a task thread (the start-up screen's steps): wait for it.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(i == 0 ? 0 : 100);
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next = next != null ? next : shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
