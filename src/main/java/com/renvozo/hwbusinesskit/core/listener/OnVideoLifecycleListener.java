package com.renvozo.hwbusinesskit.core.listener;

/**
 * 视频播放生命周期。
 */
public interface OnVideoLifecycleListener {

    /**
     * 视频开始播放时触发此事件。
     */
    void onVideoStart();

    /**
     * 视频播放完毕时触发此事件。
     */
    void onVideoEnd();

    /**
     * 暂停视频播放时触发此事件。
     */
    void onVideoPause();

    /**
     * 恢复播放时触发此事件。
     */
    void onVideoPlay();
}
