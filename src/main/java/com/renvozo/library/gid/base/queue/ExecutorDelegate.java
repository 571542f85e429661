package com.renvozo.library.gid.base.queue;

/**
 * 代理类，在切换线程执行操作时，对 hold 的 executor 进行替换操作。
 */
interface ExecutorDelegate {

    /**
     * Called once with the poster that takes over, while BackgroundExecutor holds its lock.
     */
    void onExecutorReplaced(ThreadPoster newPoster);
}
