package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.advertisiting.ImageShareAdvertActivity;
import com.elrovio.beautyplus.setting.SettingActivity;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.ABTestUtil;
import com.elrovio.billing.activity.ProActivity;
import com.elrovio.camera.montage.MontageCallbacks;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.home.NewHomeContentViewModel;
import com.elrovio.home.entity.Banner;
import com.elrovio.home.entity.HomeContentRepository;
import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.sdk.db.trace.TraceCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.prefs.AppSettings;
import app.prefs.CameraSettings;
import app.prefs.SubscribePrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business jobs from the launcher: subscription and restore (J18), the share page's ad slot
 * and a locked material's rewarded video (J19) and the analytics event store (J20), on a phone with a US SIM card (outside the EU, so the
 * app starts its ad and analytics SDKs without waiting for a consent).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessJobTest.UsPhone.class)
public class BusinessJobTest {

    /** The app on a phone with a US SIM card. */
    public static class UsPhone extends BeautyPlusApplication {
        @Override
        public void onCreate() {
            shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setSimCountryIso("us");
            super.onCreate();
        }
    }

    @Test
    public void subscriptionAnswersUnpaidTheShareAdSlotAsksItsNetworkAndEventsAreStored() throws InterruptedException {
        NewHomeActivity home = startHome();

        // J18: the settings' restore row connects the billing library; Play's billing service
        // isn't on this device, so the user stays unpaid.
        home.findViewById(R.id.ivSetting).performClick();
        ActivityController<SettingActivity> settingsScreen = Robolectric.buildActivity(SettingActivity.class, nextScreen(home)).setup();
        SettingActivity settings = settingsScreen.get();
        settings.findViewById(R.id.tv_restore_purchases).performClick();
        idle();
        assertFalse(SubscribePrefs.isSubscriptionValid());

        // J20: the settings page's visit is stored as the page's start, and its pause as its end.
        assertTrue(awaitEvent(e -> e.startsWith("page_start ") && e.contains("profilepage")));
        settingsScreen.pause();
        assertTrue(awaitEvent(e -> e.startsWith("page_end ") && e.contains("profilepage")));

        // J18: home's subscription banner opens the subscription screen; subscribing fails.
        Banner banner = new Banner();
        banner.setLinkType(HomeContentRepository.SUBSCRIBE_TYPE);
        new ViewModelProvider(home).get(NewHomeContentViewModel.class).onBannerClick(home, null, banner);
        Intent proIntent = nextScreen(home);
        assertEquals(ProActivity.class.getName(), proIntent.getComponent().getClassName());
        ProActivity pro = Robolectric.buildActivity(ProActivity.class, proIntent).setup().get();
        pro.findViewById(R.id.tv_subscribe).performClick();
        idle();
        assertEquals("Subscription failed to purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(SubscribePrefs.isSubscriptionValid());
        pro.finish();
        assertNotEquals(Activity.RESULT_OK, shadowOf(pro).getResultCode());

        // J20: the taps' events are in the analytics SDK's event store; AB tests answer "not in
        // the test".
        assertTrue(awaitEvent(e -> e.startsWith("home_set_purchase ")));
        assertFalse(ABTestUtil.isCodeEnabled(1));
        // J20: a trace begun again on its model starts anew, under a new trace id.
        AnalyticsFacade.beginTraceInfo("share", "home", "a");
        String traceId = TraceCache.snapshot().get("share").traceId;
        AnalyticsFacade.beginTraceInfo("share", "home", "b");
        assertNotEquals(traceId, TraceCache.snapshot().get("share").traceId);

        // J19: the share page's ad entry opens the ad screen (as ShareEntryFilter does); its
        // interstitial slot asks its networks in turn, the last the app's own ad SDK, none has an
        // ad, and the screen tells so.
        Robolectric.buildActivity(ImageShareAdvertActivity.class,
                new Intent(home, ImageShareAdvertActivity.class)).setup().get();
        idle();
        assertTrue(awaitEvent(e -> e.startsWith("ad_request ") && e.contains("selfie_save_icon")));
        assertTrue(awaitEvent(e -> e.startsWith("ad_load_failed ") && e.contains("selfie_save_icon")));
        assertTrue(awaitEvent(e -> e.startsWith("ad_load_failed ") && e.contains("selfie_save_icon") && e.contains("meitu_adx")));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // J19: a locked material's unlock prompt (the AR montage's, MontageCallbacks) asks its
        // rewarded video slot; Watch video asks the slot's networks in turn, the last the app's
        // own ad SDK's rewarded video (CachedAd), none has an ad, and the prompt stays open
        // with Watch video to tap again; the material stays locked.
        new MontageCallbacks().show(home, unlocked -> { });
        idle();
        View prompt = ShadowDialog.getLatestDialog().findViewById(R.id.watch_video_container);
        prompt.performClick();
        assertTrue(awaitEvent(e -> e.startsWith("ad_load_failed ") && e.contains("mengtaiqi_rewardedvideo_ad") && e.contains("meitu_adx")));
        assertTrue(prompt.isClickable());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(CameraSettings.isWatchedFor(MontageCallbacks.UNLOCK_KEY));
    }

    /** Whether the event store holds such an event within a few seconds (a request fails on a worker thread). */
    private static boolean awaitEvent(Predicate<String> event) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (storedEvents().stream().anyMatch(event)) {
                return true;
            }
            Thread.sleep(100);
            idle();
        }
        return false;
    }

    private static List<String> storedEvents() {
        List<String> ids = new ArrayList<>();
        Uri events = Uri.parse("content://com.elrovio.beautyplus.analytics.EventDbProvider/events");
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(events, null, null, null, null)) {
            while (c != null && c.moveToNext()) {
                ids.add(c.getString(c.getColumnIndex("event_id")) + " " + c.getString(c.getColumnIndex("params")));
            }
        }
        return ids;
    }

    private static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static NewHomeActivity startHome() throws InterruptedException {
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent next = nextScreen(Robolectric.buildActivity(StartUpAdvertActivity.class, launchIntent()).setup().get());
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next).setup().get();
        idle();
        return home;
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
