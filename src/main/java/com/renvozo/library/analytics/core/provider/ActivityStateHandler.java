/*
 * Contract for a page lifecycle state machine: four callbacks take an ActivityTaskParam and return
 * the resulting app state, one of three constants; getState reports the current one.
 */
package com.renvozo.library.analytics.core.provider;

import androidx.annotation.NonNull;

/**
 * 页面生命周期状态机，根据页面的状态变化计算 App 的状态。
 */
interface ActivityStateHandler {
    int STATE_INACTIVE = 0;
    int STATE_ACTIVE = 1;
    int STATE_PAUSED = 2;

    /**
     * 处理页面的启动，即onCreate
     *
     * @param taskParam 任务参数
     */
    int onCreate(@NonNull ActivityTaskParam taskParam);

    int onStart(@NonNull ActivityTaskParam taskParam);

    int onStop(@NonNull ActivityTaskParam taskParam);

    int onDestroy(@NonNull ActivityTaskParam taskParam);

    int getState();
}
