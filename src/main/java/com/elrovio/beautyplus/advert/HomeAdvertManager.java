/*
 * Fetches advert settings over HTTP and manages two advert kinds: home adverts kept in memory and
 * share adverts cached as JSON on disk. Home adverts are filtered in place by app version,
 * channel, image and device level, then drawn by weighted random in pickHomeAdvert. Share adverts
 * are merged with the cache, their icon and picture are downloaded once and reused while the
 * picture URL is unchanged, and pickShareAdvert rotates through them by weight using a persisted
 * hasShowed flag. The package-level static helpers are how code outside the class reaches the
 * private list and filter methods; logAdEvent hands this manager to an AdvertFetchCallback for the
 * response.
 */
package com.elrovio.beautyplus.advert;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.beautyplus.AdManager;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.PushConfig;
import com.elrovio.util.UrlUtil;
import com.elrovio.util.common.FileDownloader;
import com.elrovio.util.common.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.countrylocation.Localizer;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import app.network.ApiClient;
import app.prefs.AdConfig;
import app.prefs.AppSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import okhttp3.Request;

/**
 * 广告管理
 */
public class HomeAdvertManager extends AdManager {
    public static final float SHOW_RATIO = 0.6f;
    /**
     * These two strings equal the push flag that buildAdvertUrl inserts: "1" when notifications
     * are enabled and "2" when they are not.
     */
    public static final String FLAG_ENABLED = "1";
    public static final String FLAG_DISABLED = "2";
    /**
     * 所有人可见
     */
    public static final int TYPE_ALL = 0;
    /**
     * 包括
     */
    public static final int TYPE_INCLUDE = 1;
    /**
     * 排除
     */
    public static final int TYPE_EXCLUDE = 2;
    public static final int SHOW_MODE_FIRST = 1;
    public static final int SHOW_MODE_SECOND = 2;
    public static final int SHOW_MODE_THIRD = 3;
    /**
     * 所有人可见
     */
    private static final int LEGACY_TYPE_ALL = 0;
    /**
     * 包括
     */
    private static final int LEGACY_TYPE_INCLUDE = 1;
    /**
     * 排除
     */
    private static final int LEGACY_TYPE_EXCLUDE = 2;
    /**
     * The filtered home adverts that pickHomeAdvert draws from when called with 1. It starts
     * empty, and setHomeAdverts replaces the reference itself, so later changes to the passed list
     * show up here.
     */
    private List<HomeAdvert> homeAdverts = new ArrayList<>();

    /**
     * Once the cache file is gone, readFileText returns null and loadValidShareAdverts yields an
     * empty list, so pickShareAdvert returns null until new adverts are saved.
     */
    static void resetAdCache() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25826);
        // 删除缓存的广告
        deleteAdCacheFile();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25826);
    }

    static List getHomeAdverts(final HomeAdvertManager adManager) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25829);
        final List arrayList = adManager.homeAdverts;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25829);
        return arrayList;
    }

    /**
     * Stores the caller's list without copying it and returns that same list.
     */
    static List setHomeAdverts(final HomeAdvertManager adManager, final List homeAdverts) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25827);
        final List list = adManager.homeAdverts = homeAdverts;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25827);
        return list;
    }

    /**
     * A null list clears the share advert cache, while a non-null list, even an empty one, is
     * merged, downloaded and written.
     */
    static void saveShareAdverts(final ArrayList list, final Context context, final String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25828);
        prepareAndSaveAdverts(list, context, s);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25828);
    }

    /**
     * The boolean chooses the image source: true uses getPictureNew, false uses getPicture.
     */
    static void applyHomeAdvertFilter(final HomeAdvertManager adManager, final List list, final int n, final String s, final boolean b) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25830);
        adManager.filterHomeAdverts(list, n, s, b);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25830);
    }

    private void selectHomeAdverts(final List<HomeAdvert> list, final int n, final String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25808);
        this.filterHomeAdverts(list, n, s, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25808);
    }

    /**
     * Mutates the list in place, dropping adverts through the iterator. A null or empty list is
     * left untouched.
     */
    private void filterHomeAdverts(final List<HomeAdvert> list, final int n, final String s, final boolean b) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25809);
        if (list != null && list.size() != 0) {
            final Iterator<HomeAdvert> iterator = list.iterator();
            while (iterator.hasNext()) {
                final HomeAdvert homeAdvert = iterator.next();
                // Clamping keeps weight totals in pickHomeAdvert non-negative; a negative total
                // would reach Random.nextInt with a bad bound and throw.
                if (homeAdvert.getAdWeight() < 0) {
                    homeAdvert.setAdWeight(0);
                }
                if (homeAdvert.getAdWeightAfter() < 0) {
                    homeAdvert.setAdWeightAfter(0);
                }
                // Every kept advert starts on its base weight, so pickHomeAdvert sums getAdWeight
                // rather than getAdWeightAfter.
                homeAdvert.setIsAfterShowWeight(false);
                // For example, version type 1 with adVersion 500 removes the advert when the app
                // version is 480.
                if (!matchesVersion(n, homeAdvert.getAdVersion(), homeAdvert.getAdVersionType()) || !matchesChannel(s, homeAdvert.getChannelList(), homeAdvert.getChannelType())) {
                    iterator.remove();
                } else {
                    markInternalAdvert(homeAdvert);
                    if (b) {
                        homeAdvert.setImgPath(homeAdvert.getPictureNew());
                    } else {
                        homeAdvert.setImgPath(homeAdvert.getPicture());
                    }
                    // An ad_type of 6 is kept even without an image path. The equipment check
                    // still applies, and an equipment type of 0 passes on any device.
                    if ((homeAdvert.ad_type == 6 || !TextUtils.isEmpty(homeAdvert.getImgPath())) && this.matchesEquipment(homeAdvert.getEquipmentType())) {
                        continue;
                    }
                    iterator.remove();
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25809);
    }

    /**
     * s is the current channel, s2 a comma-separated channel list, and n the rule type: 0 means
     * everyone, 1 include only, 2 exclude. s2 must be non-null whenever n is non-zero, because it
     * is split before any other check.
     */
    public static boolean matchesChannel(final String s, final String s2, final int n) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25821);
        if (n == 0) {
            // Each return calls the tracer's exit with the same id as its enter, so any new return
            // path needs the same pairing.
            com.renvozo.library.appcia.anr.AnrTracer.exit(25821);
            return true;
        }
        final String[] split = s2.split(",");
        // An empty current channel fails both include and exclude rules.
        if (TextUtils.isEmpty(s)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25821);
            return false;
        }
        if (n == 1) {
            // Matching is exact string equality with no trimming, so the list "a, b" does not
            // contain "b".
            for (int length = split.length, i = 0; i < length; ++i) {
                if (split[i].equals(s)) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25821);
                    return true;
                }
            }
        }
        else if (n == 2) {
            final String[] array = split;
            for (int length2 = array.length, j = 0; j < length2; ++j) {
                if (array[j].equals(s)) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25821);
                    return false;
                }
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(25821);
            return true;
        }
        // Include rules with no match and any unknown rule type end here as false.
        com.renvozo.library.appcia.anr.AnrTracer.exit(25821);
        return false;
    }

    public static boolean matchesPage(final ShareAdvert shareAdvert, final String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25822);
        // A null advert, an empty page list or an empty page name all give false.
        if (shareAdvert != null && !TextUtils.isEmpty(shareAdvert.getAdPage()) && !TextUtils.isEmpty(s)) {
            final String[] split = shareAdvert.getAdPage().split(",");
            for (int length = split.length, i = 0; i < length; ++i) {
                if (split[i].equals(s)) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25822);
                    return true;
                }
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(25822);
            return false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25822);
        return false;
    }

    /**
     * n is the running app version, n2 the advert's version and n3 the rule: 0 means any, 1 at
     * least, 2 below. Only the absolute value of n2 is compared, so adVersion -500 with type 1
     * matches version 510.
     */
    public static boolean matchesVersion(final int n, final int n2, final int n3) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25820);
        if (n3 == 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25820);
            return true;
        }
        if (n3 == 1) {
            final boolean b = n >= Math.abs(n2);
            com.renvozo.library.appcia.anr.AnrTracer.exit(25820);
            return b;
        }
        if (n3 == 2) {
            final boolean b2 = n < Math.abs(n2);
            com.renvozo.library.appcia.anr.AnrTracer.exit(25820);
            return b2;
        }
        // Unknown rule types reject the advert.
        com.renvozo.library.appcia.anr.AnrTracer.exit(25820);
        return false;
    }

    private static void deleteAdCacheFile() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25807);
        // The same path is read and written as a single file by readFileText and writeFileText.
        com.renvozo.library.storage.FileUtils.deleteFile(AppStoragePaths.shareAdvertDir);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25807);
    }

    public static String buildAdvertUrl(final Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25824);
        final String language = LanguageUtils.getAppLanguage(context);
        Localizer.Type type = CountryUtils.getLocalizerType(context);
        String countryCode;
        // Without stored location info the SIM country is used, and the localizer type becomes SIM
        // only when that country is non-empty. Otherwise the loaded location's country is used,
        // falling back to "US" when none loads.
        if (AppSettings.getLocationInfo(context) == null) {
            countryCode = CountryUtils.getSimCountryCode(context);
            if (!TextUtils.isEmpty(countryCode)) {
                type = Localizer.Type.SIM;
            }
        } else {
            final LocationBean locationBean = CountryUtils.loadLocation(context);
            if (locationBean != null) {
                countryCode = locationBean.getCountry_code();
            } else {
                countryCode = "US";
            }
        }
        final boolean pushEnabled = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
        String url;
        // The regional URL format takes three arguments and is used only with a known,
        // non-timezone type and a country. Any other case uses the two-argument format without
        // region, for example when the SIM country is empty.
        if (type != null && type != Localizer.Type.TIMEZONE && !TextUtils.isEmpty(countryCode)) {
            final String format = context.getString(R.string.all_advert_url);
            if (pushEnabled) {
                url = String.format(format, language, "1", countryCode);
            } else {
                url = String.format(format, language, "2", countryCode);
            }
        } else {
            final String format = context.getString(R.string.all_advert_url_without_region);
            if (pushEnabled) {
                url = String.format(format, language, "1");
            } else {
                url = String.format(format, language, "2");
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25824);
        return url;
    }

    /**
     * s is the page name and s2 the channel. The returned advert is the same object held in the
     * valid list, so flag changes on it are saved below.
     */
    public static ShareAdvert pickShareAdvert(final Context context, final String s, final String s2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25816);
        final ArrayList<ShareAdvert> loadValidShareAdverts = loadValidShareAdverts(context, s2);
        if (loadValidShareAdverts == null || loadValidShareAdverts.isEmpty()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25816);
            return null;
        }
        final ArrayList<ShareAdvert> list = new ArrayList<ShareAdvert>();
        for (final ShareAdvert shareAdvert : loadValidShareAdverts) {
            if (matchesPage(shareAdvert, s)) {
                list.add(shareAdvert);
            }
        }
        if (list.isEmpty()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25816);
            return null;
        }
        // i stays 1 only when every page-matching advert has already been shown.
        int i = 1;
        for (final ShareAdvert shareAdvert2 : list) {
            if (!shareAdvert2.isHasShowed()) {
                i = 0;
            }
        }
        // When all have been shown, the flags reset so the rotation starts over.
        if (i != 0) {
            final Iterator<ShareAdvert> iterator3 = list.iterator();
            while (iterator3.hasNext()) {
                iterator3.next().setHasShowed(false);
            }
        }
        ShareAdvert shareAdvert3 = null;
        for (final ShareAdvert shareAdvert4 : list) {
            // The strict comparison keeps the earlier advert on equal weights. Example: weights 5,
            // 3, 8 are returned as 8, then 5, then 3, then after the reset 8 again.
            if (!shareAdvert4.isHasShowed() && (shareAdvert3 == null || shareAdvert3.getAdWeight() < shareAdvert4.getAdWeight())) {
                shareAdvert3 = shareAdvert4;
            }
        }
        // After a reset at least one candidate is unshown, so the null check only matters for an
        // empty candidate list, which returns earlier.
        if (shareAdvert3 != null) {
            shareAdvert3.setHasShowed(true);
        }
        // Writes the whole valid list back, not just the page matches, so other pages keep their
        // flags; cached entries that failed validation are dropped from the file.
        writeFileText(AppStoragePaths.shareAdvertDir, new Gson().toJson(loadValidShareAdverts));
        com.renvozo.library.appcia.anr.AnrTracer.exit(25816);
        return shareAdvert3;
    }

    /**
     * Returns null when the file is missing or empty, is not a JSON array, or fails to parse;
     * parse errors are logged.
     */
    private static ArrayList<ShareAdvert> readCachedShareAdverts() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25815);
        final String fileText = readFileText(AppStoragePaths.shareAdvertDir);
        ArrayList<ShareAdvert> list2;
        if (!TextUtils.isEmpty(fileText) && JsonUtils.isJsonArray(fileText)) {
            ArrayList<ShareAdvert> list = null;
            try {
                list = new Gson().fromJson(fileText, new TypeToken<ArrayList<ShareAdvert>>() {}.getType());
            }
            catch (Exception ex) {
                Debug.a0(ex);
            }
            list2 = list;
        }
        else {
            list2 = null;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25815);
        return list2;
    }

    /**
     * Keeps cached adverts that match the running version and channel and whose icon and image
     * files both still exist on disk. The result is never null, only possibly empty.
     */
    private static ArrayList<ShareAdvert> loadValidShareAdverts(final Context context, final String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25814);
        final int version = com.renvozo.library.apputil.VersionHelper.getVersionCode();
        final ArrayList<ShareAdvert> cachedShareAdverts = readCachedShareAdverts();
        final ArrayList<ShareAdvert> list = new ArrayList<ShareAdvert>();
        if (cachedShareAdverts != null) {
            for (final ShareAdvert shareAdvert : cachedShareAdverts) {
                if (matchesVersion(version, shareAdvert.getAdVersion(), shareAdvert.getAdVersionType()) && matchesChannel(s, shareAdvert.getChannelList(), shareAdvert.getChannelType()) && !TextUtils.isEmpty(shareAdvert.getIconPath()) && !TextUtils.isEmpty(shareAdvert.getImgPath())) {
                    final File file = new File(shareAdvert.getIconPath());
                    final File file2 = new File(shareAdvert.getImgPath());
                    if (!file.exists() || !file2.exists()) {
                        continue;
                    }
                    list.add(shareAdvert);
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25814);
        return list;
    }

    /**
     * A type of 0 matches every device; any other value must equal the stored online device level
     * exactly.
     */
    private boolean matchesEquipment(final int n) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25810);
        final int onlineDeviceLevel = AppSettings.getOnlineDeviceLevel(AppContextHolder.getContext());
        if (n == 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25810);
            return true;
        }
        final boolean b = n == onlineDeviceLevel;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25810);
        return b;
    }

    /**
     * Looks up the cached entry with the same id and always copies its shown flag. It reuses the
     * stored file paths and returns true only when the picture URL is unchanged; otherwise the
     * search continues and false tells the caller to download. The new advert's picture must be
     * non-null.
     */
    private static boolean mergeCachedAdvert(final ShareAdvert shareAdvert, final ArrayList<ShareAdvert> list) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25813);
        final Iterator<ShareAdvert> iterator = list.iterator();
        boolean b;
        while (true) {
            if (!iterator.hasNext()) {
                b = false;
                break;
            }
            final ShareAdvert shareAdvert2 = iterator.next();
            if (shareAdvert.getId() != shareAdvert2.getId()) {
                continue;
            }
            shareAdvert.setHasShowed(shareAdvert2.isHasShowed());
            // 图片未变时沿用已下载的文件
            if (shareAdvert.getPicture().equals(shareAdvert2.getPicture())) {
                shareAdvert.setIconPath(shareAdvert2.getIconPath());
                shareAdvert.setImgPath(shareAdvert2.getImgPath());
                b = true;
                break;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25813);
        return b;
    }

    public static void markInternalAdvert(final HomeAdvert homeAdvert) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25823);
        final String url = homeAdvert.getUrl();
        if (TextUtils.isEmpty(url)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25823);
            return;
        }
        // Matching URLs get type 2, and non-matching adverts keep whatever type they already had.
        if (url.startsWith("beautyplus://zipai") || "beautyplus://meiyan".equals(url) || "beautyplus://video".equals(url) || "beautyplus://magic".equals(url) || "beautyplus://feedback".equals(url) || url.startsWith("beautyplus://datoutie") || url.startsWith("beautyplus://datoutiemuban")) {
            homeAdvert.setType(2);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25823);
    }

    /**
     * Returns null when the file is missing. Lines are joined without their line breaks, and an
     * IOException is logged and returns the text read so far.
     */
    public static String readFileText(final String path) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25818);
        final File file = new File(path);
        if (!file.exists()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25818);
            return null;
        }
        String text = "";
        FileInputStream stream = null;
        InputStreamReader streamReader = null;
        BufferedReader reader = null;
        try {
            stream = new FileInputStream(file);
            // The default charset matches the one writeFileText encodes with.
            streamReader = new InputStreamReader(stream, Charset.defaultCharset());
            reader = new BufferedReader(streamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                text = text + line;
            }
            reader.close();
        } catch (IOException e) {
            Debug.a0(e);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (streamReader != null) {
                    streamReader.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                Debug.a0(e);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(25818);
        }
        return text;
    }

    private static void prepareAndSaveAdverts(final ArrayList<ShareAdvert> list, final Context context, final String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25811);
        if (list != null) {
            downloadAndSaveAdverts(context, s, list);
        }
        else {
            deleteAdCacheFile();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25811);
    }

    /**
     * The old valid cache is loaded before the loop, so shown flags and file paths can be carried
     * over into the fresh list.
     */
    private static void downloadAndSaveAdverts(final Context context, final String s, final ArrayList<ShareAdvert> list) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25812);
        final int version = com.renvozo.library.apputil.VersionHelper.getVersionCode();
        final ArrayList<ShareAdvert> list2 = new ArrayList<ShareAdvert>();
        final ArrayList<ShareAdvert> loadValidShareAdverts = loadValidShareAdverts(context, s);
        for (final ShareAdvert shareAdvert : list) {
            // Adverts failing the version or channel rule are skipped without downloading
            // anything.
            if (!matchesVersion(version, shareAdvert.getAdVersion(), shareAdvert.getAdVersionType()) || !matchesChannel(s, shareAdvert.getChannelList(), shareAdvert.getChannelType())) {
                continue;
            }
            if (!mergeCachedAdvert(shareAdvert, loadValidShareAdverts)) {
                // Both files are fetched into the advert cache directory when no cached entry with
                // the same id and picture exists.
                shareAdvert.setIconPath(FileDownloader.downloadToDirectory(shareAdvert.getIcon(), AppStoragePaths.advertCacheDir));
                shareAdvert.setImgPath(FileDownloader.downloadToDirectory(shareAdvert.getPicture(), AppStoragePaths.advertCacheDir));
            }
            // An advert is saved only when both its icon and image paths are non-empty.
            if (TextUtils.isEmpty(shareAdvert.getIconPath()) || TextUtils.isEmpty(shareAdvert.getImgPath())) {
                continue;
            }
            list2.add(shareAdvert);
        }
        // Replaces the cache with only the surviving adverts, so an empty input list writes an
        // empty JSON array.
        writeFileText(AppStoragePaths.shareAdvertDir, com.renvozo.webview.utils.GsonUtils.getGson().toJson(list2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(25812);
    }

    /**
     * Empty text returns false and leaves the file as it was. Missing parent directories are
     * created, and the file is overwritten rather than appended. True is returned once the bytes
     * are written, even if closing the stream then fails.
     */
    public static boolean writeFileText(final String path, final String text) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25817);
        if (TextUtils.isEmpty(text)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(25817);
            return false;
        }
        final File file = new File(path);
        FileOutputStream stream = null;
        boolean written = false;
        try {
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
            }
            stream = new FileOutputStream(file, false);
            stream.write(text.getBytes(Charset.defaultCharset()));
            written = true;
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Debug.a0(e);
                }
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(25817);
        }
        return written;
    }

    @Override
    public void logAdEvent(final Context context, final int n, final String s) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25825);
        // The timestamp is recorded before the request starts, so it is set even when the request
        // fails.
        AdConfig.setLastAdDuration(context, System.currentTimeMillis());
        final String url = buildAdvertUrl(context);
        // The call is enqueued on OkHttp and returns at once; the response goes to an
        // AdvertFetchCallback built with this manager, the context, s and n.
        ApiClient.getInstance().getHttpClient().newCall(new Request.Builder().url(UrlUtil.normalizeUrl(url)).build()).enqueue(new AdvertFetchCallback(this, context, s, n));
        com.renvozo.library.appcia.anr.AnrTracer.exit(25825);
    }

    /**
     * Only n equal to 1 reads the stored list; any other value leaves the empty list and returns
     * null. A single advert is returned whatever its weight.
     */
    public HomeAdvert pickHomeAdvert(final int n) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25819);
        List<HomeAdvert> homeAdverts = new ArrayList<>();
        if (n == 1) {
            homeAdverts = this.homeAdverts;
        }
        if (homeAdverts != null && !homeAdverts.isEmpty()) {
            if (homeAdverts.size() == 1) {
                final HomeAdvert homeAdvert = homeAdverts.get(0);
                com.renvozo.library.appcia.anr.AnrTracer.exit(25819);
                return homeAdvert;
            }
            int n2 = 0;
            for (final HomeAdvert homeAdvert2 : homeAdverts) {
                int adWeight;
                // The after-show weight replaces the base weight only while the advert's flag is
                // set.
                if (homeAdvert2.isAfterShowWeight()) {
                    adWeight = homeAdvert2.getAdWeightAfter();
                }
                else {
                    adWeight = homeAdvert2.getAdWeight();
                }
                n2 += adWeight;
            }
            int n3 = n2;
            // A zero total clears every flag and sums the base weights again. If that is still
            // zero, the choice is uniform over the list.
            if (n2 == 0) {
                for (final HomeAdvert homeAdvert3 : homeAdverts) {
                    homeAdvert3.setIsAfterShowWeight(false);
                    n2 += homeAdvert3.getAdWeight();
                }
                n3 = n2;
                if (n2 == 0) {
                    final HomeAdvert homeAdvert = homeAdverts.get(new Random().nextInt(homeAdverts.size()));
                    com.renvozo.library.appcia.anr.AnrTracer.exit(25819);
                    return homeAdvert;
                }
            }
            // The draw falls between 1 and the total. Example: weights 2, 0, 3 give total 5; a
            // draw of 3 becomes 1 after the first advert, skips the zero, and reaches -2 on the
            // third, which is returned. Draws of 1 or 2 return the first advert.
            int nextInt = new Random().nextInt(n3) + 1;
            for (final HomeAdvert homeAdvert : homeAdverts) {
                int adWeight2;
                if (homeAdvert.isAfterShowWeight()) {
                    adWeight2 = homeAdvert.getAdWeightAfter();
                }
                else {
                    adWeight2 = homeAdvert.getAdWeight();
                }
                // Zero weights are skipped, so such an advert can only be picked by the uniform
                // fallback.
                if (adWeight2 > 0) {
                    nextInt = nextInt - adWeight2;
                    if (nextInt <= 0) {
                        com.renvozo.library.appcia.anr.AnrTracer.exit(25819);
                        return homeAdvert;
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25819);
        return null;
    }
}
