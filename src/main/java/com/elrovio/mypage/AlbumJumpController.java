/*
 * Album jump helpers: one builds a small map naming the entry source, and one is an entry point
 * that takes an activity, a source string and a router entity.
 */
package com.elrovio.mypage;

import android.app.Activity;

import com.elrovio.beautyplus.router.RouterEntity;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

/**
 * 相册跳转入口
 */
public class AlbumJumpController {
    public static final String TAG = "AlbumJumpController";

    private boolean enabled = false;

    /**
     * Returns a new map, created with capacity 4, holding one key, 来源, set to 自拍 when fromOldEntry
     * is true and to 相册 otherwise.
     */
    public static Map<String, String> buildSourceMap(boolean fromOldEntry) {
        AnrTracer.recordEnter(41499);
        Map<String, String> paramsMap = new HashMap<>(4);
        paramsMap.put("来源", fromOldEntry ? "自拍" : "相册");
        AnrTracer.recordExit(41499);
        return paramsMap;
    }

    public static void jump(Activity activity, String source, RouterEntity entity) {
        AnrTracer.recordEnter(41498);
        AnrTracer.recordExit(41498);
    }
}
