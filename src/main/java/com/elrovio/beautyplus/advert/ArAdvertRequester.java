/*
 * Entry point for requesting the AR popup configuration for one material number.
 */
package com.elrovio.beautyplus.advert;

import android.content.Context;

/**
 * AR广告请求
 */

public interface ArAdvertRequester {

    void requestAdvert(Context context, int currentMaterialNumber);

}
