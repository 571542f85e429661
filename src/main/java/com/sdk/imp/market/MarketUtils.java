/*
 * Routes an ad click to its destination. handleClickWithCallback picks a destination url from the
 * ad's mt type and lets the first matching UrlAction rewrite the ad's type and urls. launchAd then
 * opens an app store page, a browser, a deep link or an in-app web page. A store url that is not
 * already a Google Play details url for the ad's package is resolved by RedirectLoader.
 * PlayUrlCallback then opens the result and fills the shared redirect cache, and failures are
 * reported as click_failed with timing and an encoded url.
 */
package com.sdk.imp.market;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.sdk.imp.PicksLoadingActivity;
import com.sdk.imp.base.UrlAction;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.webview.MarketAppWebActivity;
import com.sdk.imp.report.AdStatusUpdater;
import com.sdk.imp.report.ClickContext;
import com.sdk.utils.internal.RedirectLoader;

import ad.util.CommonUtils;
import ad.util.LogUtils;

import java.net.URLEncoder;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MarketUtils {

    public static final String EMPTY = "";

    /**
     * Maps an original click url to the Google Play details url it resolved to. PlayUrlCallback
     * writes entries and openUrl reads them, so a repeated click skips the redirect load.
     */
    static HashMap<String, String> redirectCache = new HashMap<>();

    // Checked in this order; the first action that accepts the url wins
    private static final EnumSet<UrlAction> handledActions = EnumSet.of(
            UrlAction.OPEN_APP_MARKET,
            UrlAction.OPEN_NATIVE_BROWSER,
            UrlAction.FOLLOW_DEEP_LINK_WITH_FALLBACK,
            UrlAction.US_DEEP_LINK
    );

    static void reportClickFailed(int reCode, String url, long duration, Ad ad, String posId) {
        sendClickFailed(reCode, url, duration, ad, posId);
    }

    static boolean isDetailsUrl(String url, Ad ad) {
        return containsDetailsId(url, ad);
    }

    private static String getCachedUrl(String url) {
        return redirectCache.get(url);
    }

    private static boolean containsDetailsId(String url, Ad ad) {
        boolean contains = false;
        // This is a plain substring test. For package com.example.app, a url ending
        // details?id=com.example.app&hl=en matches, while an empty url or a null ad gives false.
        if (!TextUtils.isEmpty(url) && ad != null) {
            // does the url point at the details page of the ad's package
            contains = url.contains("details?id=" + ad.getPkg());
        }
        return contains;
    }

    public static void handleClick(final Context context, String url, Ad ad, String urlChain, Map<String, String> map, String adType) {
        handleClickWithCallback(context, url, ad, urlChain, map, adType, null);
    }

    public static void handleClickWithCallback(final Context context, String url, final Ad ad, String urlChain, Map<String, String> map, String adType, final ActionCallback callback) {
        if (ad == null) return;
        int mtType = ad.getMtType();
        String purl = "";
        // Types 1 to 3 use the package url. Type 4 prefers the deep link and falls back to the
        // package url when that is empty. Any other type leaves purl empty, and the click stops
        // below.
        switch (mtType) {
            case 1:
            case 2:
            case 3:
                purl = ad.getPkgUrl();
                break;
            case 4:
                purl = ad.getDeepLink();
                if (TextUtils.isEmpty(purl)) {
                    purl = ad.getPkgUrl();
                }
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(purl)) {
            LogUtils.logError("The click destination Url is null!");
            return;
        }
        try {
            Uri uri = Uri.parse(purl);
            // The break applies only the first action whose shouldTryHandlingUrl accepts the uri.
            // That action rewrites the ad's fields in place, so launchAd below acts on the
            // rewritten type and urls.
            Iterator<UrlAction> iterator = handledActions.iterator();
            while (iterator.hasNext()) {
                UrlAction action = iterator.next();
                if (action.shouldTryHandlingUrl(uri)) {
                    if (action == UrlAction.OPEN_APP_MARKET) {
                        ad.setMtType(1);
                        ad.setPkgUrl(purl);
                    } else if (action == UrlAction.OPEN_NATIVE_BROWSER) {
                        ad.setMtType(2);
                        try {
                            // getQueryParameter throws UnsupportedOperationException for a
                            // non-hierarchical uri; that case is logged and the package url is
                            // left as it was.
                            String loadUrl = uri.getQueryParameter("url");
                            if (!TextUtils.isEmpty(loadUrl)) {
                                ad.setPkgUrl(loadUrl);
                            }
                        } catch (UnsupportedOperationException exception) {
                            LogUtils.logInfo("Could not handle url: " + uri);
                        }
                    } else if (action == UrlAction.FOLLOW_DEEP_LINK_WITH_FALLBACK) {
                        ad.setMtType(4);
                        try {
                            // The fallback deep-link action reads primaryUrl, and the other
                            // deep-link action below reads link. Both set type 4, so launchAd
                            // tries the installed app first.
                            String loadUrl = uri.getQueryParameter("primaryUrl");
                            if (!TextUtils.isEmpty(loadUrl)) {
                                ad.setDeepLink(loadUrl);
                            }
                        } catch (UnsupportedOperationException exception) {
                            LogUtils.logInfo("Could not handle url: " + uri);
                        }
                    } else if (action == UrlAction.US_DEEP_LINK) {
                        ad.setMtType(4);
                        try {
                            String loadUrl = uri.getQueryParameter("link");
                            if (!TextUtils.isEmpty(loadUrl)) {
                                ad.setDeepLink(loadUrl);
                            }
                        } catch (UnsupportedOperationException exception) {
                            LogUtils.logInfo("Could not handle url: " + uri);
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any other failure while parsing or rewriting abandons the click before launch and
            // before the callback.
            e.printStackTrace();
            return;
        }
        // The callback fires once launchAd returns; it does not wait for a redirect load that
        // launchAd may start.
        launchAd(context, url, ad, urlChain);
        if (callback != null) {
            callback.onDone();
        }
    }

    /**
     * ad must be non-null, since only context is checked. The url argument reaches openUrl as its
     * posId, the position id used in reports.
     */
    public static void launchAd(Context context, String url, Ad ad, String urlChain) {
        if (context == null) return;
        context = new ClickContext(context);
        if (ad.getMtType() == 1) {
            openUrl(context, ad.getPkgUrl(), ad, url);
        } else if (ad.getMtType() == 2) {
            CommonUtils.openUrlPreferChrome(context, ad.getPkgUrl());
        } else if (ad.getMtType() == 4) {
            // Type 4 opens the deep link only when the package is installed; otherwise it takes
            // the same store path as type 1 with the package url.
            if (CommonUtils.isPackageInstalled(context, ad.getPkg(), true)) {
                CommonUtils.openUrlOrLaunchPackage(context, ad.getPkg(), ad.getDeepLink());
            } else {
                openUrl(context, ad.getPkgUrl(), ad, url);
            }
        } else {
            // MarketAppWebActivity
            String title = ad.getTitle();
            // Type 3 and any unknown type land here, and the description stands in for an empty
            // title.
            if (TextUtils.isEmpty(title)) {
                title = ad.getDesc();
            }
            MarketAppWebActivity.launch(context, ad.getPkgUrl(), title);
        }
    }

    private static void sendClickFailed(int reCode, String url, long duration, Ad ad, String posId) {
        Map<String, String> extra = new HashMap<>();
        String encodedRu = "";
        extra.put("rt", String.valueOf(duration));
        extra.put("re", String.valueOf(reCode));
        try {
            if (!TextUtils.isEmpty(url)) {
                // The url is encoded to UTF-8 bytes, then Base64 without line breaks, then
                // URL-encoded for use as a query value. An empty url or an encoding error leaves
                // ru out of the report.
                encodedRu = URLEncoder.encode(Base64.encodeToString(url.getBytes("UTF-8"), Base64.NO_WRAP), "UTF-8");
                extra.put("ru", encodedRu);
            }
        } catch (Exception e) {
            Log.d("MarketUtils", "onGetGooglePlayUrl: e = " + e.getMessage());
        }
        AdStatusUpdater.report("click_failed", ad, posId, "", extra);
    }

    private static void openUrl(Context context, String packageName, Ad ad, String posId) {
        // packageName holds the click url here. A Google Play url opens at once; otherwise a
        // cached resolution is used, and failing that the redirect chain loads in the background.
        final String source = packageName;
        if (TextUtils.isEmpty(packageName)) return;
        if (context == null) return;
        if (CommonUtils.isGooglePlayUrl(packageName)) {
            if (isDetailsUrl(packageName, ad)) {
                CommonUtils.openAdUrl(packageName, context, ad);
                AdStatusUpdater.report("url_redirected", ad, posId, "", null);
            } else {
                // A Play url for another page or package counts as failure code 10 with zero
                // duration, and the store page for the ad's own package opens instead.
                sendClickFailed(10, packageName, 0L, ad, posId);
                CommonUtils.openAdUrl("market://details?id=" + ad.getPkg(), context, ad);
            }
            return;
        }
        // check cache
        String url = getCachedUrl(packageName);
        // A cache miss returns null; only a cached Play url skips the redirect load.
        if (CommonUtils.isGooglePlayUrl(url)) {
            CommonUtils.openAdUrl(url, context, ad);
            AdStatusUpdater.report("url_redirected", ad, posId, "", null);
            return;
        }
        // PlayUrlCallback hides this loading screen when the result arrives, and it uses startTime
        // to report how long resolution took.
        startPicksLoading(context);
        final long startTime = System.currentTimeMillis();
        // posId becomes the callback's source, and the click url becomes its url, which is the
        // cache key.
        RedirectLoader redirectLoader = new RedirectLoader(source, new PlayUrlCallback(context, startTime, ad, posId, packageName));
        redirectLoader.load();
    }

    public static void startPicksLoading(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // On a locked keyguard no loading activity is shown.
        if (km != null && km.inKeyguardRestrictedInputMode()) {
            return;
        }
        PicksLoadingActivity.show(context);
    }

    public static boolean tryStartPicksLoading(Context context) {
        // Hides the loading activity and returns PicksLoadingActivity.shown after the hide. On a
        // locked keyguard it hides nothing and returns false.
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (km != null && km.inKeyguardRestrictedInputMode()) {
            return false;
        }
        PicksLoadingActivity.hide(context);
        return PicksLoadingActivity.shown;
    }

    public interface ActionCallback {
        void onDone();
    }
}
