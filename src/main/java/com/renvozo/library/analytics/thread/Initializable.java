/*
 * Exposes a module's initialized flag, which can be read from any thread and is set from a worker
 * thread.
 */
package com.renvozo.library.analytics.thread;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

/**
 * 该接口用于为功能模块提供初始化状态与初始化方法。
 */
public interface Initializable {

    @AnyThread
    boolean isInitialized();

    @WorkerThread
    void markInitialized();

}
