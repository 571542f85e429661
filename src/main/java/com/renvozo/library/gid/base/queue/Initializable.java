/*
 * Contract for one-time initialization: isInitialized may be queried from any thread;
 * markInitialized is meant for worker threads.
 */
package com.renvozo.library.gid.base.queue;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

public interface Initializable {

    /**
     * 当前对象是否已经初始化
     *
     * @return true 已初始化
     */
    @AnyThread
    boolean isInitialized();

    /**
     * 标记当前对象已经初始化成功。
     * 一般调用放方法在初始化工作完成，或者执行初始化操作之前。
     */
    @WorkerThread
    void markInitialized();
}
