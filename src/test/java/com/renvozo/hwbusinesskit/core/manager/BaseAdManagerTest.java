/*
 * Tests BaseAdManager's load, cache and show flow. FakeManager either succeeds with nextAd or
 * fails with code 1202, and Recorder logs each listener callback as a string. setUp builds a
 * one-platform native slot, inits a fresh manager with it and attaches the recorder. Each test
 * idles the main looper so posted callbacks reach the recorder before assertions. The tests cover
 * failures reported by preload versus show, a preloaded ad shown once from cache, and the stop
 * that fires when the wait time runs out.
 */
package com.renvozo.hwbusinesskit.core.manager;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Platform;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAdManagerTest {

    /** A platform that answers each load with what the test tells it. */
    static class FakeManager extends BaseAdManager<String> {
        /**
         * Counts doLoadAdvert calls, so a test can tell a show served from cache from one that had
         * to load.
         */
        int loads;
        /**
         * Null makes the next load fail with 1202. A non-null value is delivered as the loaded ad.
         */
        String nextAd;
        final List<String> shown = new ArrayList<>();

        @Override
        protected void doLoadAdvert(Context context) {
            loads++;
            if (nextAd != null) {
                onAdLoadSuccess(nextAd);
            } else {
                onAdLoadFail(1202, "no fill");
            }
        }

        @Override
        protected void doLoadInterstitialAdvert(Context context) {
            onAdLoadFail(1209, "no interstitial");
        }

        /**
         * Logs each ad in show order, then reports show success so the base class emits its
         * "showed" callback.
         */
        @Override
        protected void doShowAdvert(Context context, BaseAdView adView, String ad) {
            shown.add(ad);
            onAdShowSuccess(ad, adView);
        }

        @Override
        protected void doShowInterstitialAdvert() {
        }

        @Override
        protected boolean isInterstitialAdPrepared() {
            return false;
        }
    }

    /**
     * Each callback appends a distinct string, with the error code where there is one, so tests
     * can check both order and codes.
     */
    static class Recorder implements BaseAdManager.AdManagerListener {
        final List<String> events = new ArrayList<>();

        @Override public void onAdLoadSuccess(AdData adData) { events.add("loaded"); }
        @Override public void onAdShowSuccess(AdData adData) { events.add("showed"); }
        @Override public void onAppWallShowSuccess(AdData adData) { events.add("appwall"); }
        @Override public void onAdLoadFailed(AdData adData, int errorCode, String message) { events.add("loadFailed " + errorCode); }
        @Override public void onAdShowFailed(AdData adData, int errorCode) { events.add("showFailed " + errorCode); }
        @Override public void onAdClick(AdData adData) { events.add("click"); }
        @Override public void onAdClosed(AdData adData) { events.add("closed"); }
        @Override public void onRewardedCompleted() { events.add("rewarded"); }
        @Override public void onAdPreloadFailed(AdData adData, int errorCode, String message) { events.add("preloadFailed " + errorCode); }
        @Override public void onAdStartRequest(AdData adData) { events.add("request"); }
        @Override public void onAddThirdPartyNativeAdView(AdData adData, View view) { events.add("thirdParty"); }
        @Override public void onAdShowStop(AdData adData, int errorCode) { events.add("stop " + errorCode); }
    }

    private FakeManager manager;
    private Recorder recorder;
    private AdSlot adSlot;

    @Before
    public void setUp() {
        Platform platform = new Platform();
        platform.setPlatform("fake");
        platform.setType("native");
        ArrayList<Platform> platforms = new ArrayList<>();
        platforms.add(platform);
        adSlot = new AdSlot();
        adSlot.setAd_slot_id("slot");
        adSlot.setAd_switch(true);
        adSlot.setPlatforms(platforms);
        manager = new FakeManager();
        manager.init(adSlot, 0, null);
        recorder = new Recorder();
        manager.setAdManagerListener(recorder);
    }

    @Test
    public void preloadFailureAndShowFailureAreReportedApart() {
        manager.preloadNativeAd();
        manager.showNativeAd(null);
        ShadowLooper.idleMainLooper();

        // Four events are expected. Index 1 is preloadFailed from the preload and index 3 is
        // loadFailed from the show. The same 1202 failure is thus reported through a different
        // callback depending on which call started the load.
        assertEquals(4, recorder.events.size());
        assertEquals("preloadFailed 1202", recorder.events.get(1));
        assertEquals("loadFailed 1202", recorder.events.get(3));
    }

    @Test
    public void preloadedAdIsShownFromCacheOnceThenLoadedAgain() {
        manager.nextAd = "first";
        manager.preloadNativeAd();
        ShadowLooper.idleMainLooper();
        // A successful preload is held as a cached ad and not shown.
        assertTrue(manager.hasCacheAd(adSlot));

        manager.showNativeAd(null);
        ShadowLooper.idleMainLooper();
        // loads is still 1, so the show used the cached "first" instead of loading. The cache is
        // empty afterwards.
        assertEquals(1, manager.loads);
        assertEquals("first", manager.shown.get(0));
        assertFalse(manager.hasCacheAd(adSlot));

        manager.nextAd = "second";
        // With nothing cached, this show starts a new load (loads becomes 2). The load succeeds at
        // once with "second", which is shown and ends with a "showed" event.
        manager.showNativeAd(null);
        ShadowLooper.idleMainLooper();
        assertEquals(2, manager.loads);
        assertEquals("second", manager.shown.get(1));
        assertEquals("showed", recorder.events.get(recorder.events.size() - 1));
    }

    @Test
    public void showStopsWhenTheWaitTimeRunsOutBeforeTheAdArrives() {
        // This load never calls back, so the show can only end through the wait timer.
        FakeManager slow = new FakeManager() {
            @Override
            protected void doLoadAdvert(Context context) {
                loads++;
            }
        };
        // Set on the shared slot before init, so the slow manager is initialised with a two-second
        // wait.
        adSlot.setWaitTimeSecond(2);
        slow.init(adSlot, 0, null);
        slow.setAdManagerListener(recorder);

        slow.showNativeAd(null);
        ShadowLooper.idleMainLooper();
        // A plain idle runs only tasks due now, so the two-second stop must not have fired yet.
        assertFalse(recorder.events.contains("stop " + BaseAdManager.ERROR_CODE_WAIT_TIME_UP));

        // Advancing the clock by the full wait time fires the timer. The stop with
        // ERROR_CODE_WAIT_TIME_UP is expected as the latest event.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("stop " + BaseAdManager.ERROR_CODE_WAIT_TIME_UP,
                recorder.events.get(recorder.events.size() - 1));
    }
}
