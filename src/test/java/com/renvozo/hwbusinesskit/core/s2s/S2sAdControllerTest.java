package com.renvozo.hwbusinesskit.core.s2s;

import android.app.Application;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sAd;
import com.renvozo.hwbusinesskit.core.s2s.bean.S2sInterstitialAd;
import com.renvozo.library.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A slot with no cached ad falls through to the online request, which fails without the s2s app id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class S2sAdControllerTest {

    @Test
    public void noCachedAdAndNoAppIdFails() throws Exception {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        AdSlot slot = new AdSlot();
        slot.setAd_slot_id("s2s_test_slot");
        final String[] error = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        S2sAdController.loadAd(slot, new S2sAdListener() {
            @Override
            public void onLoaded(S2sAd ad) {
                done.countDown();
            }

            @Override
            public void onInterstitialAdLoaded(S2sInterstitialAd ad) {
                done.countDown();
            }

            @Override
            public void onFailed(String errorMsg) {
                error[0] = errorMsg;
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals("未设置s2s AppId", error[0]);
    }
}
