/*
 * Picks default whitening, skin and smoothing levels from the country code of the reported
 * location and keeps them in three static fields shared by all callers. Each getter first calls
 * loadCountryConfig, which overwrites all three fields in every branch, so the getters never
 * return the field initializers and always reflect the latest lookup. Countries without a branch
 * of their own get smoothing 6, whitening 25 and skin 50.
 */
package com.elrovio.camera;

import android.content.Context;

import com.elrovio.util.CountryUtils;

/**
 * 根据网络归属地，显示对应的默认美颜配置
 */
public class CountryBeautyConfig {
    private static int currentWhitenLevel = 50;
    private static int currentSkinLevel = 25;
    private static int currentSmoothLevel = 6;

    private static final int FIXED_LEVEL = 70;


    /**
     * Returns 70 whatever the context or location, and does not trigger a country load.
     */
    public static int getFixedLevel(Context ctx){
        return FIXED_LEVEL;
    }


    public static int getWhitenLevel(Context ctx) {
        loadCountryConfig(ctx);
        return currentWhitenLevel;
    }


    public static int getSkinLevel(Context ctx) {
        loadCountryConfig(ctx);
        return currentSkinLevel;
    }


    public static int getSmoothLevel(Context ctx) {
        loadCountryConfig(ctx);
        return currentSmoothLevel;
    }


    public static void loadCountryConfig(Context ctx) {
        // Matching ignores case, so "in" and "IN" pick the same branch. For example, PH yields
        // smoothing 5, whitening 10 and skin 50, and it is the only branch with a smoothing level
        // other than 6.
        String countryCode = CountryUtils.getLocation(ctx).getCountry_code();
        if ("IN".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 75;
            currentSkinLevel = 50;
        } else if ("TH".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 25;
            currentSkinLevel = 30;
        } else if ("VN".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 50;
            currentSkinLevel = 30;
        }else if ("MY".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 50;
            currentSkinLevel = 50;
        }else if ("ID".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 50;
            currentSkinLevel = 50;
        }else if ("PH".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 5;
            currentWhitenLevel = 10;
            currentSkinLevel = 50;
        }else if ("KR".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 25;
            currentSkinLevel = 50;
        }else if ("JP".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 50;
            currentSkinLevel = 30;
        }else if ("US".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 25;
            currentSkinLevel = 50;
        }else if ("BR".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 10;
            currentSkinLevel = 50;
        }else if ("BD".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 75;
            currentSkinLevel = 50;
        }else if ("TR".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 50;
            currentSkinLevel = 50;
        }else if ("PK".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 75;
            currentSkinLevel = 50;
        }else if ("NG".equalsIgnoreCase(countryCode)) {
            currentSmoothLevel = 6;
            currentWhitenLevel = 25;
            currentSkinLevel = 50;
        } else {//其他国家
            currentSmoothLevel = 6;
            currentWhitenLevel = 25;
            currentSkinLevel = 50;
        }
    }


    /**
     * Compares against a freshly loaded smoothing level, so the result follows the current
     * location's country.
     */
    public static boolean matchesSmoothLevel(Context ctx,int mSmoothLevel) {
        return  CountryBeautyConfig.getSmoothLevel(ctx)==mSmoothLevel;
    }
}
