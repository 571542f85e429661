/*
 * Checks PushChannel's id lookup and classification. Id 4 is FCM, while an unknown id maps to NONE
 * and is invalid, as NONE's own id is. MT_PUSH is valid. HUA_WEI counts as a manufacturer channel
 * while FCM does not, and a null token info gives false.
 */
package com.renvozo.pushkit.sdk.info;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PushChannelTest {

    @Test
    public void unknownIdsMapToNoneAndAreNotValid() {
        assertEquals(PushChannel.FCM, PushChannel.getPushChannel(4));
        assertEquals(PushChannel.NONE, PushChannel.getPushChannel(42));
        assertFalse(PushChannel.isValid(42));
        assertFalse(PushChannel.isValid(PushChannel.NONE.getPushChannelId()));
        assertTrue(PushChannel.isValid(PushChannel.MT_PUSH.getPushChannelId()));
    }

    @Test
    public void onlyPhoneMakerChannelsCountAsManufacturerChannels() {
        assertTrue(PushChannel.isManufactor(new TokenInfo(PushChannel.HUA_WEI, "t")));
        assertFalse(PushChannel.isManufactor(new TokenInfo(PushChannel.FCM, "t")));
        assertFalse(PushChannel.isManufactor(null));
        assertTrue(PushChannel.isMeitu(new TokenInfo(PushChannel.MT_PUSH, "t")));
    }
}
