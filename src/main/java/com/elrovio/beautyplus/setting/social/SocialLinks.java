/*
 * Chooses which Facebook or Instagram page to open for the user's country. Each getter reads a
 * country code through getCountryCode, tests it against fixed two-letter codes in an if-else
 * chain, and returns the matching regional address or a global default. Facebook web and Instagram
 * addresses are constants here, while getFacebookAppUrl reads its values from string resources.
 * Twitter has a single constant and no country lookup.
 */
package com.elrovio.beautyplus.setting.social;

import android.content.Context;

import com.elrovio.beautyplus.R;
import com.elrovio.util.CountryUtils;

public class SocialLinks {

    /**
     * Short service names, separate from the address constants below.
     */
    public final static String INSTAGRAM_NAME = "instagram";
    public final static String FACEBOOK_NAME = "facebook";
    public final static String TWITTER_NAME = "twitter";

    /**
     * Single addresses with no country variant; FACEBOOK_URL holds the same text as
     * FACEBOOK_GLOBAL_URL.
     */
    public final static String TWITTER_URL = "https://twitter.com/examplestudiocom/";
    public final static String FACEBOOK_URL = "https://www.facebook.com/ExampleStudio";
    /**
     * Instagram web profile addresses per country, returned by getInstagramUrl, with
     * INSTAGRAM_GLOBAL_URL as its fallback.
     */
    public final static String INSTAGRAM_JAPAN_URL = "https://www.instagram.com/examplestudio_jp/";
    public final static String INSTAGRAM_KOREA_URL = "https://www.instagram.com/examplestudio_kr/";
    public final static String INSTAGRAM_THAILAND_URL = "https://www.instagram.com/examplestudio_th/";
    public final static String INSTAGRAM_INDONESIA_URL = "https://www.instagram.com/examplestudio_id/";
    public final static String INSTAGRAM_INDIA_URL = "https://www.instagram.com/examplestudio_in/";
    public final static String INSTAGRAM_PHILIPPINES_URL = "https://www.instagram.com/examplestudio_ph/";
    public final static String INSTAGRAM_MALAYSIA_URL = "https://www.instagram.com/examplestudio_my/";
    public final static String INSTAGRAM_VIETNAM_URL = "https://www.instagram.com/examplestudio_vn/";
    public final static String INSTAGRAM_BRAZIL_URL = "https://www.instagram.com/examplestudio_br/";
    public final static String INSTAGRAM_GLOBAL_URL = "https://www.instagram.com/examplestudioapp/";

    /**
     * The same regional accounts with a _u path segment, returned by getInstagramLinkUrl; the
     * fallback INSTAGRAM_LINK_APP_URL differs in form, with no www host and no trailing slash.
     */
    public final static String INSTAGRAM_LINK_JAPAN_URL = "https://www.instagram.com/_u/examplestudio_jp/";
    public final static String INSTAGRAM_LINK_KOREA_URL = "https://www.instagram.com/_u/examplestudio_kr/";
    public final static String INSTAGRAM_LINK_THAILAND_URL = "https://www.instagram.com/_u/examplestudio_th/";
    public final static String INSTAGRAM_LINK_INDONESIA_URL = "https://www.instagram.com/_u/examplestudio_id/";
    public final static String INSTAGRAM_LINK_INDIA_URL = "https://www.instagram.com/_u/examplestudio_in/";
    public final static String INSTAGRAM_LINK_PHILIPPINES_URL = "https://www.instagram.com/_u/examplestudio_ph/";
    public final static String INSTAGRAM_LINK_MALAYSIA_URL = "https://www.instagram.com/_u/examplestudio_my/";
    public final static String INSTAGRAM_LINK_VIETNAM_URL = "https://www.instagram.com/_u/examplestudio_vn/";
    public final static String INSTAGRAM_LINK_BRAZIL_URL = "https://www.instagram.com/_u/examplestudio_br/";
    public final static String INSTAGRAM_LINK_APP_URL = "https://instagram.com/_u/examplestudioapp";

    /**
     * Facebook page addresses per country for getFacebookUrl; there is no Malaysia or Brazil
     * entry, so those codes get FACEBOOK_GLOBAL_URL.
     */
    public final static String FACEBOOK_SOUTH_KOREA_URL = "https://www.facebook.com/ExampleStudioSouthKorea";
    public final static String FACEBOOK_JAPAN_URL = "https://www.facebook.com/ExampleStudioJapan";
    public final static String FACEBOOK_INDONESIA_URL = "https://www.facebook.com/ExampleStudioIndonesia";
    public final static String FACEBOOK_THAILAND_URL = "https://www.facebook.com/ExampleStudioThailand";
    public final static String FACEBOOK_PHILIPPINES_URL = "https://www.facebook.com/ExampleStudioPhilippines";
    public final static String FACEBOOK_INDIA_URL = "https://www.facebook.com/ExampleStudioIndia";
    public final static String FACEBOOK_VIETNAM_URL = "https://www.facebook.com/ExampleStudioAppVietnam";
    public final static String FACEBOOK_GLOBAL_URL = "https://www.facebook.com/ExampleStudio";


    //获取Facebook App url
    public static String getFacebookAppUrl(Context context) {
        // Matches seven codes (JP, KR, IN, ID, PH, VN, TH), each only all-lowercase or
        // all-uppercase; a mixed form such as "Jp", or any other code including MY and BR, gets
        // the default resource.
        String location = getCountryCode(context);

        // Values come from context.getString, so the result depends on the app's resources and
        // their locale qualifiers, not on constants in this class.
        if (location.equals("jp") || location.equals("JP")) {
            return context.getString(R.string.facebook_app_japan_url);
        } else if (location.equals("KR") || location.equals("kr")) {
            return context.getString(R.string.facebook_app_keroea_url);
        } else if (location.equals("IN") || location.equals("in")) {
            return context.getString(R.string.facebook_app_meIndia_url);
        } else if (location.equals("ID") || location.equals("id")) {
            return context.getString(R.string.facebook_app_indonesia_url);
        } else if (location.equals("PH") || location.equals("ph")) {
            return context.getString(R.string.facebook_app_indonesia_url);
        } else if (location.equals("VN") || location.equals("vn")) {
            return context.getString(R.string.facebook_app_vietnam_url);
        } else if (location.equals("th") || location.equals("TH")) {
            return context.getString(R.string.facebook_app_thailand_url);
        } else {
            // Default for every unmatched code.
            return context.getString(R.string.facebook_app_attention_url);
        }
    }


    /**
     * Same nine codes in the same order as getInstagramUrl (JP, KR, ID, MY, PH, VN, TH, IN, BR),
     * but returns the _u-form constants, so web and link targets point to the same regional
     * account; anything else gives INSTAGRAM_LINK_APP_URL.
     */
    public static String getInstagramLinkUrl(Context context) {
        // A null code would throw on the first equals call; there is no fallback for that case.
        String location = getCountryCode(context);
        if (location.equals("jp") || location.equals("JP")) {
            return INSTAGRAM_LINK_JAPAN_URL;
        } else if (location.equals("KR") || location.equals("kr")) {
            return INSTAGRAM_LINK_KOREA_URL;
        } else if (location.equals("ID") || location.equals("id")) {
            return INSTAGRAM_LINK_INDONESIA_URL;
        } else if (location.equals("my") || location.equals("MY")) {
            return INSTAGRAM_LINK_MALAYSIA_URL;
        } else if (location.equals("PH") || location.equals("ph")) {
            return INSTAGRAM_LINK_PHILIPPINES_URL;
        } else if (location.equals("VN") || location.equals("vn")) {
            return INSTAGRAM_LINK_VIETNAM_URL;
        } else if (location.equals("th") || location.equals("TH")) {
            return INSTAGRAM_LINK_THAILAND_URL;
        } else if (location.equals("IN") || location.equals("in")) {
            return INSTAGRAM_LINK_INDIA_URL;
        } else if (location.equals("BR") || location.equals("br")) {
            return INSTAGRAM_LINK_BRAZIL_URL;
        } else {
            //默认
            return INSTAGRAM_LINK_APP_URL;
        }
    }


    //获取国家代码
    private static final String getCountryCode(Context context){
        // Every country lookup in this class goes through here, and the value is compared without
        // normalising, so its exact case decides the branch.
        return CountryUtils.getLocation(context).getCountry_code();
    }

    public static String getLanguage(Context context) {
        // Independent of the country code: returns the language of the current resource
        // configuration, for example "en".
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    //获取Facebook url
    public static String getFacebookUrl(Context context) {
        // Same seven codes and order as getFacebookAppUrl, but returning constants: "kr" returns
        // FACEBOOK_SOUTH_KOREA_URL, while "Kr" returns the global page.
        String location = getCountryCode(context);

        if (location.equals("jp") || location.equals("JP")) {
            return FACEBOOK_JAPAN_URL;
        } else if (location.equals("KR") || location.equals("kr")) {
            return FACEBOOK_SOUTH_KOREA_URL;
        } else if (location.equals("IN") || location.equals("in")) {
            return FACEBOOK_INDIA_URL;
        } else if (location.equals("ID") || location.equals("id")) {
            return FACEBOOK_INDONESIA_URL;
        } else if (location.equals("PH") || location.equals("ph")) {
            return FACEBOOK_PHILIPPINES_URL;
        } else if (location.equals("VN") || location.equals("vn")) {
            return FACEBOOK_VIETNAM_URL;
        } else if (location.equals("th") || location.equals("TH")) {
            return FACEBOOK_THAILAND_URL;
        } else {
            //默认
            return FACEBOOK_GLOBAL_URL;
        }
    }

    /**
     * Returns the web profile form of the same regional accounts that getInstagramLinkUrl reaches
     * through _u addresses.
     */
    public static String getInstagramUrl(Context context) {
        String location = getCountryCode(context);
        if (location.equals("jp") || location.equals("JP")) {
            return INSTAGRAM_JAPAN_URL;
        } else if (location.equals("KR") || location.equals("kr")) {
            return INSTAGRAM_KOREA_URL;
        } else if (location.equals("ID") || location.equals("id")) {
            return INSTAGRAM_INDONESIA_URL;
        } else if (location.equals("my") || location.equals("MY")) {
            return INSTAGRAM_MALAYSIA_URL;
        } else if (location.equals("PH") || location.equals("ph")) {
            return INSTAGRAM_PHILIPPINES_URL;
        } else if (location.equals("VN") || location.equals("vn")) {
            return INSTAGRAM_VIETNAM_URL;
        } else if (location.equals("th") || location.equals("TH")) {
            return INSTAGRAM_THAILAND_URL;
        } else if (location.equals("IN") || location.equals("in")) {
            return INSTAGRAM_INDIA_URL;
        } else if (location.equals("BR") || location.equals("br")) {
            // BR has an Instagram account here but no Facebook entry in getFacebookUrl.
            return INSTAGRAM_BRAZIL_URL;
        } else {
            //默认
            return INSTAGRAM_GLOBAL_URL;
        }
    }

}
