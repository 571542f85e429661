/*
 * Gson TypeToken subclass that captures HomeAdvertConfig, so the same response body can also be
 * parsed for home adverts.
 */
package com.elrovio.beautyplus.advert;

import com.google.gson.reflect.TypeToken;

/**
 * 广告响应适配器
 */
class AdvertResponseType extends TypeToken<HomeAdvertConfig> {

    final AdvertFetchCallback callback;

    AdvertResponseType(AdvertFetchCallback callback) {
        super();
        this.callback = callback;
    }

}
