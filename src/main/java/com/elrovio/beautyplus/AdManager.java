package com.elrovio.beautyplus;

import android.content.Context;

import com.elrovio.beautyplus.advert.HomeAdvertManager;

/**
 * The app's operation-advert manager: one instance, which fetches the adverts of the day.
 */
public abstract class AdManager {

    private static volatile AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new HomeAdvertManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the adverts for this app version and device and keeps the ones that apply.
     */
    public abstract void logAdEvent(Context context, int versionCode, String deviceId);
}
