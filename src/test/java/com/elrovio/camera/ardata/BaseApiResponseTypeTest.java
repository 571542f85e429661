package com.elrovio.camera.ardata;

import com.elrovio.beautyplus.abframe.AbFrameApi;
import com.elrovio.beautyplus.abframe.model.AbResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Each request decodes into the type that its class binds; a subclass that bound none threw as it
 * was built (the start after the user agreement died on the AR material request).
 */
public class BaseApiResponseTypeTest {

    @Test
    public void requestsDecodeIntoTheTypeTheyBind() {
        assertEquals(ArMaterialResponse.class, BaseApi.getResponseType(new ArMaterialRequestTask(null)));
        assertEquals(AbResponse.class, BaseApi.getResponseType(new AbFrameApi(null, null)));
    }
}
