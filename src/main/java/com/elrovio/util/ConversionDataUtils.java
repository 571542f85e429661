/*
 * Turns attribution data from link opens and conversion callbacks into link ids and string maps,
 * builds the free-trial prompt text, and sorts editing fragments into simple or advanced effect
 * groups. extractOneLinkId and getShortLinkFromMap both key on the shortlink marker: the first
 * searches a raw link string and the second reads a conversion map. getChannel and
 * parseConversionData both produce a String-to-String channel map, one from a map and one from a
 * link's query. Every member is static, and the two trial texts read the current period from
 * SubscribePrefs on each call.
 */
package com.elrovio.util;

import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.studio.function.AIBeautyFragment;
import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.studio.function.DispersionFragment;
import com.elrovio.studio.function.EliminateFragment;
import com.elrovio.studio.function.EvenlyFragment;
import com.elrovio.studio.function.MosaicFragment;
import com.elrovio.studio.function.NewSkinColorFragment;
import com.elrovio.studio.function.RelightFragment;
import com.elrovio.studio.function.RemoveWrinkleFragment;
import com.elrovio.studio.function.SegmentFragment;
import com.elrovio.studio.function.SpecialEffectFragment;
import com.elrovio.studio.function.StyleFragment;
import com.elrovio.studio.function.TeethCorrectFragment;
import com.elrovio.studio.function.ar.StudioArFragment;
import com.elrovio.studio.function.bodyshape.BodyShapeFragment;
import com.elrovio.studio.function.makeup.StudioMakeupFragment;
import com.elrovio.studio.function.relight.NewRelightFragment;
import com.elrovio.studio.function.subeffect.ExtraEffectFragment;
import com.elrovio.studio.sticker.EraserFragment;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import app.util.AppContextHolder;
import app.prefs.SubscribePrefs;

public class ConversionDataUtils {

    /**
     * Markers searched for as plain substrings by extractOneLinkId. SHORTLINK_KEY is also the map
     * key read by getShortLinkFromMap.
     */
    private static final String ONELINK_KEY = "onelink";
    private static final String SHORTLINK_KEY = "shortlink";

    public static String TAG = "SubsUtil";

    @Nullable
    /**
     * 去除广告串并获得有效的linkId
     *
     * @param linkStr 经onelink处理的拉链地址
     */
    public static String extractOneLinkId(String linkStr) {
        Debug.log(TAG, "准备过滤的onelink连接: " + linkStr);
        if (TextUtils.isEmpty(linkStr)) {
            return null;
        }
        String linkItem = null;
        //获取shortlink字段
        try {
            if (linkStr.contains(SHORTLINK_KEY)) {
                // The first occurrence of the key anywhere in the string is used, and the extra 1
                // skips the one separator character after it. For text ending in ?shortlink=k9&c=x
                // the id is k9. If the key ends the string, the begin index passes its length,
                // substring throws, and the catch returns null.
                int linkIdBeginIndex = linkStr.indexOf(SHORTLINK_KEY) + SHORTLINK_KEY.length() + 1;
                linkItem = linkStr.substring(linkIdBeginIndex);
                if (linkItem.contains("&")) {
                    int endIndex = linkItem.indexOf("&");
                    linkItem = linkItem.substring(0, endIndex);
                }
            } else if ((linkStr.startsWith("https://") || linkStr.startsWith("https%3A%2F%2F")) && linkStr.contains(ONELINK_KEY)) {
                // 处理推送链接（最后一个 "/" 后边为该参数）
                if (linkStr.contains("/")) {
                    linkItem = linkStr.substring(linkStr.lastIndexOf("/") + 1);
                    if (linkItem.contains("?")) {
                        int endIndex = linkItem.indexOf("?");
                        linkItem = linkItem.substring(0, endIndex);
                    }
                } else if (linkStr.contains("%2F")) {
                    // Reached only for the percent-encoded form with no literal slash. The 3 skips
                    // the three characters of %2F, and %3F is an encoded question mark.
                    linkItem = linkStr.substring(linkStr.lastIndexOf("%2F") + 3);
                    if (linkItem.contains("%3F")) {
                        int endIndex = linkItem.indexOf("%3F");
                        linkItem = linkItem.substring(0, endIndex);
                    }
                }
            }
        } catch (Exception e) {
            // Only the shortlink substring can go out of range, and it fails before linkItem is
            // set, so a malformed input yields null instead of an exception.
            Debug.logException(e);
        }

        return linkItem;
    }

    @Nullable
    /**
     * 获取shortLink处理后的值
     */
    public static String getShortLinkFromMap(Map<String, Object> map) {
        // A value of another type under the key, even a non-null one, gives null rather than its
        // string form.
        if (map != null
                && map.containsKey(SHORTLINK_KEY)
                && map.get(SHORTLINK_KEY) instanceof String) {
            String shortLink = (String) map.get(SHORTLINK_KEY);
            return shortLink;
        }
        return null;
    }

    /**
     * The attribution channel as string pairs: every entry of the conversion data whose value is
     * not null. A null map gives null.
     */
    @Nullable
    public static HashMap<String, String> getChannel(Map<String, Object> conversionData) {
        if (conversionData == null) {
            return null;
        }
        HashMap<String, String> channel = new HashMap<>(conversionData.size());
        for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                // String.valueOf turns numbers and booleans into text, for example Boolean true
                // becomes true. An entry with a null key is dropped as well.
                channel.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return channel;
    }

    /**
     * The attribution channel of an opened link: its query parameters. A link without any gives
     * an empty map.
     */
    public static HashMap<String, String> parseConversionData(String dataString) {
        HashMap<String, String> channel = new HashMap<>();
        Uri uri = Uri.parse(dataString);
        // Opaque URIs, where the scheme is followed by text without a slash, have no usable query
        // API, because getQueryParameterNames throws for them. They therefore give an empty map.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                // For a repeated name, getQueryParameter returns the first value, so later
                // duplicates are lost. Values come back decoded.
                channel.put(name, uri.getQueryParameter(name));
            }
        }
        return channel;
    }

    public static String getFreeTrialText() {
        int yearlyFreeTrialPeriod = SubscribePrefs.getYearlyFreeTrialPeriod();
        // A period of zero or less means no trial, so the generic unlock text is used. A period of
        // 7 is instead formatted into the trial string as an int.
        if (yearlyFreeTrialPeriod > 0) {
            return AppContextHolder.getContext().getString(R.string.get_a_free_trial, yearlyFreeTrialPeriod);
        } else {
            return AppContextHolder.getContext().getString(R.string.unlock_all_exclusive_effects);
        }
    }

    public static String getPremiumTrialText() {
        int yearlyFreeTrialPeriod = SubscribePrefs.getYearlyFreeTrialPeriod();
        if (yearlyFreeTrialPeriod > 0) {
            // Unlike getFreeTrialText, the period is passed as a String, so this resource's
            // placeholder receives text rather than an int.
            return AppContextHolder.getContext().getString(R.string.get_a_free_trail_for_premium, String.valueOf(yearlyFreeTrialPeriod));
        } else {
            return AppContextHolder.getContext().getString(R.string.join_to_unlock_all_exclusive_effects);
        }
    }

    /**
     * A null fragment returns false from both checks. StudioArFragment is in this list and in
     * isAdvancedEffectFragment, so an AR fragment counts as both simple and advanced.
     */
    public static boolean isSimpleEffectFragment(BaseSubFragment fragment) {
        return fragment instanceof MosaicFragment
                || fragment instanceof StyleFragment
                || fragment instanceof StudioMakeupFragment
                || fragment instanceof EraserFragment
                || fragment instanceof NewSkinColorFragment
                || fragment instanceof StudioArFragment;
    }
    /**
     * A fragment that matches neither list returns false from both checks.
     */
    public static boolean isAdvancedEffectFragment(BaseSubFragment fragment) {
        return fragment instanceof SegmentFragment
                || fragment instanceof SpecialEffectFragment
                || fragment instanceof AIBeautyFragment
                || fragment instanceof ExtraEffectFragment
                || fragment instanceof RelightFragment
                || fragment instanceof RemoveWrinkleFragment
                || fragment instanceof BodyShapeFragment
                || fragment instanceof EliminateFragment
                || fragment instanceof DispersionFragment
                || fragment instanceof EvenlyFragment
                || fragment instanceof TeethCorrectFragment
                || fragment instanceof NewRelightFragment
                || fragment instanceof StudioArFragment;
    }
}
