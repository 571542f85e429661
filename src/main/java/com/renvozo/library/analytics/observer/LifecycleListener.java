package com.renvozo.library.analytics.observer;

/**
 * 观察Teemo V3 SDK生命周期改变回调。
 * 生命周期改变的有以下几个节点：
 * <ul>
 * <li>onStart</li>
 * <li>onStop</li>
 * </ul>
 *
 */
public interface LifecycleListener {

    /**
     * Called with the onStart event.
     */
    void onStart();

    /**
     * Called with the onStop event.
     */
    void onStop();
}
