/*
 * Calls S2sAdController's static load methods on a new slot and blocks until the listener reports.
 * The result is "loaded" or the failure message. The test changes the global platform app keys.
 * With none set it expects one failure message; with an s2s_app_id set it expects a different one
 * on both the regular and interstitial paths. The saved keys are restored in finally, so the
 * global setting is not left changed.
 */
package com.renvozo.hwbusinesskit.core.s2s;

import android.app.Application;

import app.util.AppContextHolder;

import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAd;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sInterstitialAd;
import com.renvozo.library.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A slot with no cached ad falls through to the online request: without the s2s app id it fails at once, with one the server isn't reached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class S2sAdControllerTest {

    private static String load(boolean interstitial) throws InterruptedException {
        AdSlot slot = new AdSlot();
        slot.setAd_slot_id("s2s_test_slot");
        // One-element array so the anonymous listener can write the result; captured locals must
        // be effectively final.
        final String[] result = new String[1];
        // A count of one: every callback counts down, so whichever outcome comes first releases
        // the wait.
        final CountDownLatch done = new CountDownLatch(1);
        S2sAdListener listener = new S2sAdListener() {
            @Override
            public void onLoaded(S2sAd ad) {
                result[0] = "loaded";
                done.countDown();
            }

            @Override
            public void onInterstitialAdLoaded(S2sInterstitialAd ad) {
                result[0] = "loaded";
                done.countDown();
            }

            @Override
            public void onFailed(String errorMsg) {
                result[0] = errorMsg;
                done.countDown();
            }
        };
        if (interstitial) {
            S2sAdController.loadInterstitialAd(slot, listener);
        } else {
            S2sAdController.loadAd(slot, listener);
        }
        // Blocks for up to 20 seconds. A false return means no callback arrived, and the assertion
        // fails the test.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return result[0];
    }

    @Test
    public void noCachedAdAsksTheServerAndFails() throws Exception {
        // Both application holders are filled before the controller is first used.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        Map<String, String> keys = MTHWBusinessConfig.getPlatformAppKeys();
        try {
            MTHWBusinessConfig.setPlatformAppKeys(null);
            assertEquals("未设置s2s AppId", load(false));
            // Any s2s_app_id value gets past the missing-id check, which moves the expected
            // failure to the second message.
            MTHWBusinessConfig.setPlatformAppKeys(Collections.singletonMap("s2s_app_id", "1"));
            assertEquals("s2s服务器数据获取异常", load(false));
            assertEquals("s2s服务器数据获取异常", load(true));
        } finally {
            MTHWBusinessConfig.setPlatformAppKeys(keys);
        }
    }
}
