/*
 * Global ad event hooks for request start, load, show and click; each default body only marks
 * entry and exit with AnrTracer, so any behaviour comes from overriding.
 */
package com.renvozo.hwbusinesskit.core.listener;

import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 广告全局事件监听器。
 */
public class GlobalAdListener {

    /**
     * 开始请求广告。
     */
    public void onStartRequest(AdData adData) {
        // The enter and exit calls share one number and nothing runs between them.
        AnrTracer.enter(60515);
        AnrTracer.exit(60515);
    }

    /**
     * 广告数据加载完毕。
     */
    public void onLoaded(AdData adData) {
        AnrTracer.enter(60516);
        AnrTracer.exit(60516);
    }

    /**
     * 广告展示给用户。
     */
    public void onShowed(AdData adData) {
        AnrTracer.enter(60517);
        AnrTracer.exit(60517);
    }

    /**
     * 用户点击广告。
     */
    public void onClick(AdData adData) {
        AnrTracer.enter(60518);
        AnrTracer.exit(60518);
    }
}
