/*
 * Shared constants for the ad code: two show-type values, four short codes, image format names,
 * small counts and numeric error codes. UsBannerController.isBannerAd compares an ad's show type
 * with TYPE_TWO.
 */
package com.sdk.imp;

public class AdConstants {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * 32767 equals Short.MAX_VALUE, and the next three constants each step down by one from it.
     */
    public static final short SHORT_CODE_MAX =  32767;
    public static final short SHORT_CODE_MAX_MINUS_1 =  32766;
    public static final short SHORT_CODE_MAX_MINUS_2 =  32765;
    public static final short SHORT_CODE_MAX_MINUS_3 =  32764;


    public static final String FORMAT_PNG = "png";
    public static final String FORMAT_JPG = "jpg";
    public static final String FORMAT_GIF = "gif";
    public static final String FORMAT_GIF_1 = "gif";

    public static final int COUNT_THREE = 3;
    public static final int COUNT_THREE_1 = 3;

    public static final int COUNT_TEN = 10;
    public static final int COUNT_TWELVE = 12;


    /**
     * Unlike every other constant here, these error codes are not final, so any code can reassign
     * them at runtime.
     */
    public static int ERROR_CODE_1300 = 1300;
    public static int ERROR_CODE_1304 = 1304;
    public static int ERROR_CODE_1305 = 1305;
    public static int ERROR_CODE_1306 = 1306;
    public static int ERROR_CODE_1307 = 1307;
    public static int ERROR_CODE_1308 = 1308;
    public static int ERROR_CODE_1309 = 1309;
    public static int ERROR_CODE_1400 = 1400;


}
