/*
 * Drives PlatformChooserHelper with a two-network waterfall slot. It alternates chooseAdPlatform
 * and recordAdLoadFailed, and the chooser keeps each failure between calls. The test asserts the
 * returned platform index after each step.
 */
package com.renvozo.hwbusinesskit.core.helper;

import android.app.Application;

import com.google.gson.Gson;
import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.config.HWBusinessSPConfig;
import com.renvozo.library.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The ad slot's fallback order: a waterfall slot asks its networks in order, skips one whose load
 * failed, and starts again from the first once every network has failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformChooserHelperTest {

    @Test
    public void waterfallFallsBackToTheNextNetworkAndStartsOverWhenAllFailed() throws Exception {
        // Registers the Robolectric application with BaseApplication before
        // HWBusinessSPConfig.getInstance is handed to the chooser.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        // ad_waterfall is on and both networks have show_times 1, so choice follows list order:
        // index 0 is admob and 1 is dfp.
        AdSlot slot = new Gson().fromJson("{\"ad_slot_id\":\"fallback_test\",\"ad_switch\":true,\"ad_waterfall\":true,"
                + "\"platforms\":[{\"platform\":\"admob\",\"show_times\":1},{\"platform\":\"dfp\",\"show_times\":1}]}", AdSlot.class);
        PlatformChooserHelper chooser = new PlatformChooserHelper(HWBusinessSPConfig.getInstance(), null, null);

        assertEquals(0, chooser.chooseAdPlatform(slot));
        chooser.recordAdLoadFailed(slot, 0);
        // With admob marked failed, the next choice skips it and goes to dfp.
        assertEquals(1, chooser.chooseAdPlatform(slot));
        chooser.recordAdLoadFailed(slot, 1);
        // Once both indexes have failed, the choice is expected to start over at 0 rather than
        // give no network.
        assertEquals(0, chooser.chooseAdPlatform(slot));
    }
}
