package com.renvozo.library.analytics.observer;

/**
 * 观察Teemo V3 SDK工作中的状态改变回调。
 * 其中有以下几种状态：
 * <ul>
 * <li><code>CODE_ZERO</code></li>
 * <li><code>CODE_101</code></li>
 * <li><code>CODE_102</code></li>
 * <li><code>CODE_103</code></li>
 * </ul>
 *
 */
public interface StatusListener {

    int CODE_ZERO = 0;

    int CODE_101 = 101;

    int CODE_102 = 102;

    int CODE_103 = 103;


    /**
     * 当Teemo V3 SDK状态改变，该回调被调用。
     *
     * @param code 状态码
     */
    void onStatusChanged(int code);
}
