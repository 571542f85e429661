/*
 * Parses an ad business config with Gson and checks the lookups on Business and AdSlot, the copies
 * made by clone, and platform comparison. All three tests read the one CONFIG fixture. Copies are
 * changed after cloning to show the source object keeps its values.
 */
package com.renvozo.hwbusinesskit.core.bean;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSlotTest {

    /**
     * One slot "launch" lists only "native" in ad_slot_types and has two platforms: admob/native
     * with show_times 2 and one ad id, and mt/interstitial with show_times 1.
     */
    private static final String CONFIG = "{\"ads\":[{\"ad_slot_id\":\"launch\",\"ad_switch\":true,\"mode\":1,"
            + "\"ad_slot_types\":[\"native\"],\"platforms\":["
            + "{\"platform\":\"admob\",\"type\":\"native\",\"show_times\":2,\"ad_ids\":[{\"ad_id\":\"a1\"}]},"
            + "{\"platform\":\"mt\",\"type\":\"interstitial\",\"show_times\":1}]}]}";

    @Test
    public void parsesTheBusinessConfigAndFindsSlotsAndPlatforms() {
        Business business = new Gson().fromJson(CONFIG, Business.class);
        AdSlot slot = business.getAdSlotById("launch");

        assertEquals(1, slot.getMode());
        // getPlatform matches on both platform name and type. admob with "native" finds the first
        // platform, while admob with "banner" finds nothing.
        assertEquals("a1", slot.getPlatform("admob", "native").getAd_ids().get(0).getAdId(-1));
        assertNull(slot.getPlatform("admob", "banner"));
        assertNull(business.getAdSlotById("missing"));
        assertTrue(slot.containsType("native"));
        // "interstitial" appears only as the mt platform's type, not in ad_slot_types.
        // containsType must therefore look at platform types as well.
        assertTrue(slot.containsType("interstitial"));
        assertFalse(slot.containsType("rewarded_video"));
    }

    @Test
    public void cloneLeavesTheTemplateUntouched() {
        Business template = new Gson().fromJson(CONFIG, Business.class);
        Business copy = template.clone();

        // Changes a nested platform and removes the slot from the copy's list. The template still
        // reading show_times 2 shows clone copies down to the platform objects.
        copy.getAdSlotById("launch").getPlatforms().get(0).setShow_times(9);
        copy.getAds().remove(0);

        AdSlot original = template.getAdSlotById("launch");
        assertEquals(2, original.getPlatforms().get(0).getShow_times());
    }

    @Test
    public void samePlatformMeansSameOrderNamesTypesAndShowTimes() {
        Business business = new Gson().fromJson(CONFIG, Business.class);
        AdSlot slot = business.getAdSlotById("launch");
        AdSlot copy = slot.clone();

        assertTrue(slot.hasSamePlatform(copy));
        // Only show_times differs (1 against 3), so the comparison must include show_times. A null
        // slot also compares as different.
        copy.getPlatforms().get(1).setShow_times(3);
        assertFalse(slot.hasSamePlatform(copy));
        assertFalse(slot.hasSamePlatform(null));
    }
}
