package com.sdk.imp.internal.loader;

import android.app.Application;

import com.sdk.api.AdSdkConfig;
import com.sdk.imp.report.AdStatusUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The ad SDK's answer filter (what AdLoader hands on): an ad is dropped once it was shown as often
 * as its cap allows within its days, an uncapped one once shown, and one of no valid type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketResponseTest {

    @Test
    public void dropsAdsShownUpToTheirCapAndInvalidOnes() {
        AdSdkConfig.init(RuntimeEnvironment.getApplication(), "test");
        int now = (int) (System.currentTimeMillis() / 1000);
        Ad capped = ad(1, 1, 1);
        capped.setSday(now - 3600);
        capped.setEday(now + 3600);
        Ad uncapped = ad(2, 1, -1);
        Ad shownUncapped = ad(3, 1, -1);
        Ad invalid = ad(4, 0, -1);
        Ad fresh = ad(5, 1, 1);
        fresh.setSday(now - 3600);
        fresh.setEday(now + 3600);
        List<Ad> ads = new ArrayList<>(Arrays.asList(capped, uncapped, shownUncapped, invalid, fresh));

        AdStatusUpdater.updateAdStatus("pos", capped);
        AdStatusUpdater.updateAdStatus("pos", shownUncapped);
        MarketResponse.filterAds(ads, false);

        assertEquals(Arrays.asList(uncapped, fresh), ads);
    }

    private static Ad ad(int id, int mtType, int imp) {
        Ad ad = new Ad();
        ad.setAppId(id);
        ad.setMtType(mtType);
        ad.setImp(imp);
        ad.setPkg("com.example.ad" + id);
        return ad;
    }
}
