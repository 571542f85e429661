/*
 * Gson TypeToken subclass that captures AdvertCollection as the type used to parse the advert
 * response body.
 */
package com.elrovio.beautyplus.advert;

import com.google.gson.reflect.TypeToken;

/**
 * 广告数据适配器
 */
class AdvertCollectionType extends TypeToken<AdvertCollection> {
    final AdvertFetchCallback callback;

    AdvertCollectionType(AdvertFetchCallback callback) {
        super();
        this.callback = callback;
    }
}
