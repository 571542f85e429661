/*
 * Answers two version questions: whether the installed version code fits an ad's version rule, and
 * whether this build is at least the newest store version cached in AppSettings. That cache is
 * filled by PlayStoreVersionFetcher, which checkNewestVersionAsync submits to TaskExecutor; until
 * a value has been stored, isAtLeastBaseVersion reports true. The class is used through the single
 * INSTANCE.
 */
package com.elrovio.util;

import android.text.TextUtils;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.apputil.VersionHelper;

import java.io.IOException;

import app.prefs.AppSettings;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class VersionChecker {

    /**
     * 广告版本类型：无限制
     */
    private static final int VERSION_TYPE_ALL = 0;
    /**
     * 广告版本类型：大于等于
     */
    private static final int VERSION_TYPE_MORE_THAN_AND_EQUAL = 1;
    /**
     * 广告版本类型：小于
     */
    private static final int VERSION_TYPE_LESS_THAN = 2;

    public static final VersionChecker INSTANCE = new VersionChecker();

    private VersionChecker() {

    }

    /**
     * The sign of version is ignored. Example: type 1 with version -500 and a local code of 600
     * gives 600 >= 500, true; type 2 with the same values gives false; an unknown type always
     * gives false.
     */
    public boolean isVersionMatch(int adVersionType, int version) {
        int localVersion = VersionHelper.getVersionCode();
        switch (adVersionType) {
            case VERSION_TYPE_MORE_THAN_AND_EQUAL:
                return localVersion >= Math.abs(version);
            case VERSION_TYPE_LESS_THAN:
                return localVersion < Math.abs(version);
            case VERSION_TYPE_ALL:
                return true;
            default:
                return false;
        }
    }

    /**
     * 检查google play上最新的版本
     */
    public void checkNewestVersionAsync() {
        TaskExecutor.executeFixed(new PlayStoreVersionFetcher("fetchNewestVersion"));
    }


    /**
     * @return 当前版本是否不低于Google Play上的最新版本
     */
    public boolean isAtLeastBaseVersion() {
        String newestVersionFromPlay = AppSettings.getNewestVersion();
        if (newestVersionFromPlay == null || newestVersionFromPlay.length() == 0) {//获取不到视为最新版本
            return true;
        }
        // The build's own version is a fixed string here, so it must be kept in step with each
        // release for this check to mean anything.
        return PushConfig.compareVersion("7.5.020", newestVersionFromPlay) >= 0;
    }

    public static final class PlayStoreVersionFetcher extends NamedTask {

        PlayStoreVersionFetcher(String name) {
            super(name);
        }

        @Override
        public void execute() {
            // Requests the English page so that the "Current Version" label matched below appears
            // in that language.
            String webUrl = "https://play.google.com/store/apps/details?id=" + "com.elrovio.beautyplus" + "&hl=en";
            try {
                Element doc = Jsoup.connect(webUrl)
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get();
                Elements elements;
                String playStoreVersion = null;
                if (doc != null) {
                    // Takes the text of every sibling of every element whose own text contains the
                    // label; the last one visited wins, so the result depends on the page's
                    // element order.
                    elements = doc.getElementsContainingOwnText("Current Version");
                    for (Element element : elements) {
                        if (element.siblingElements() != null) {
                            for (Element subElement:element.siblingElements()){
                                playStoreVersion = subElement.text();
                            }
                        }
                    }
                }
                // Only a non-empty result replaces the cached version, so a failed parse keeps the
                // previous value.
                if (!TextUtils.isEmpty(playStoreVersion)) {
                    AppSettings.setNewestVersion(playStoreVersion);
                }
            } catch (IOException e) {
                // Only IOException, which includes a timeout after the 30 second limit, is caught;
                // it is printed and nothing is stored.
                e.printStackTrace();
            }
        }
    }

}
