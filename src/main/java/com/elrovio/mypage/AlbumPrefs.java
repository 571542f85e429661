/*
 * Static accessors for two integers kept in the MY_PAGE preference store: the album column count
 * and a layout date value. The store is created lazily on first use and then shared by every call.
 * A null context makes the getters return their defaults and the setters do nothing.
 */
package com.elrovio.mypage;

import android.content.Context;

import app.prefs.BeautySettings;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AlbumPrefs {

    private static final String PREFS_NAME = "MY_PAGE";

    /**
     * Built once from the first non-null context passed in; later contexts are not used.
     */
    private static BeautySettings prefs;

    private static final String KEY_ALBUM_COL_COUNT = "ALBUM_COL_COUNT";
    private static final String KEY_ALBUM_LAYOUT_DATE = "ALBUM_LAYOUT_DATE";


    private static PreferenceCache getPrefs(Context context) {
        AnrTracer.recordExit(10132);
        if (prefs == null) {
            prefs = new BeautySettings(context, PREFS_NAME);
        }
        // Returned as a PreferenceCache, which BeautySettings therefore extends or implements.
        BeautySettings settings = prefs;
        AnrTracer.recordEnter(10132);
        return settings;
    }


    /**
     * 相册列数
     */

    public static int getAlbumColCount(Context context) {
        AnrTracer.recordExit(10134);
        // A null context yields the default of three columns without touching the store.
        if (context == null) {
            AnrTracer.recordEnter(10134);
            return 3;
        }
        int colCount = getPrefs(context).getInt(KEY_ALBUM_COL_COUNT, 3);
        AnrTracer.recordEnter(10134);
        return colCount;
    }

    public static void setAlbumColCount(Context context, int colCount) {
        AnrTracer.recordExit(10133);
        if (context == null) {
            AnrTracer.recordEnter(10133);
            return;
        }
        getPrefs(context).putInt(KEY_ALBUM_COL_COUNT, colCount);
        AnrTracer.recordEnter(10133);
    }


    /**
     * 布局时间
     */

    public static int getAlbumLayoutDate(Context context) {
        AnrTracer.recordExit(10136);
        // Same null handling as the column count, with 0 as the default.
        if (context == null) {
            AnrTracer.recordEnter(10136);
            return 0;
        }
        int layoutDate = getPrefs(context).getInt(KEY_ALBUM_LAYOUT_DATE, 0);
        AnrTracer.recordEnter(10136);
        return layoutDate;
    }

    public static void setAlbumLayoutDate(Context context, int layoutDate) {
        AnrTracer.recordExit(10135);
        if (context == null) {
            AnrTracer.recordEnter(10135);
            return;
        }
        getPrefs(context).putInt(KEY_ALBUM_LAYOUT_DATE, layoutDate);
        AnrTracer.recordEnter(10135);
    }
}
