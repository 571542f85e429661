package com.elrovio.home;

import com.elrovio.home.entity.BaseEntity;
import com.elrovio.home.entity.ContentModule;
import com.elrovio.home.entity.ThemeItem;
import com.elrovio.statistics.StatisticsAgent;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Remembers which home content the user tapped last, so what happens next (a capture, a save, a
 * filter used) is reported against that content. The pages the content opens clear it when the
 * user leaves them.
 */
public final class HomeDeepLinkAnalyze {

    private static final HomeDeepLinkAnalyze INSTANCE = new HomeDeepLinkAnalyze();
    public static final HomeDeepLinkAnalyze Companion = INSTANCE;

    private ContentModule module;
    private BaseEntity content;
    private int modulePosition;
    private int contentPosition;
    private boolean captureReported;

    private HomeDeepLinkAnalyze() {
    }

    public static HomeDeepLinkAnalyze getInstance() {
        return INSTANCE;
    }

    public synchronized void recordContentClick(int modulePosition, ContentModule module, int contentPosition, BaseEntity content) {
        this.modulePosition = modulePosition;
        this.module = module;
        this.contentPosition = contentPosition;
        this.content = content;
        this.captureReported = false;
    }

    /**
     * The material the last tapped content opened: its number and the name it is reported under,
     * or null when the last tap was not on a material.
     */
    public synchronized Pair<String, String> getDeepLinkMaterial() {
        if (content instanceof ThemeItem) {
            ThemeItem item = (ThemeItem) content;
            return new Pair<>(item.getThemeNumber(), "首页_" + item.getName());
        }
        return null;
    }

    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>(8);
        map.put("模块位置", String.valueOf(modulePosition));
        map.put("模块ID", String.valueOf(module.getId()));
        map.put("内容ID", String.valueOf(content.getContentId()));
        map.put("内容位置", String.valueOf(contentPosition));
        return map;
    }

    /** A capture after a home tap is reported once per tap. */
    public synchronized void reportCapture(Object photoData) {
        if (content == null || module == null || captureReported) {
            return;
        }
        captureReported = true;
        StatisticsAgent.sendEvent("home_content_capture", params());
    }

    public synchronized void reportFilterUse(int filterId, int source) {
        if (content == null || module == null) {
            return;
        }
        Map<String, String> map = params();
        map.put("滤镜ID", String.valueOf(filterId));
        map.put("来源", String.valueOf(source));
        StatisticsAgent.sendEvent("home_content_filter_use", map);
    }

    public synchronized void onSaveSuccess() {
        if (content == null || module == null) {
            return;
        }
        StatisticsAgent.sendEvent("home_content_save", params());
    }

    public synchronized void reset() {
        module = null;
        content = null;
        modulePosition = 0;
        contentPosition = 0;
        captureReported = false;
    }

    public void clearDeepLink() {
        reset();
    }

    public void clearPendingLink() {
        reset();
    }
}
