/*
 * Binds the generic AdvertValueCache to ArPopConfig values and supplies its two storage hooks,
 * which read and write the cached string through the business-data entry of ArDownloadConfig.
 */
package com.elrovio.beautyplus.advert;

import android.content.Context;

import com.elrovio.beautyplus.advert.l.ArPopConfig;

import app.prefs.ArDownloadConfig;

/**
 * ArPop数据的缓存
 */
public class AdvertStringCache extends AdvertValueCache<ArPopConfig> {

    public AdvertStringCache(Context context) {
        super(context);
    }

    @Override
    String readCachedString(Context context) {
        return ArDownloadConfig.getBusinessData(context);
    }

    @Override
    void writeCachedString(Context context, String value) {
        ArDownloadConfig.setBusinessData(context, value);
    }
}
