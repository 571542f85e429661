package com.renvozo.library.analytics.observer;

/**
 * 用户监听Teemo V3 SDK Enabled状态改变的回调。
 *
 */
public interface EnabledListener {

    /**
     * 当Teemo V3SDK的Enabled状态改变，该方法被调用。
     * @param enabled true是激活的， false表示失活。
     */
    void onEnabledChanged(boolean enabled);

}
