/*
 * Lets a holding queue hand its pending tasks over to another executor.
 */
package com.renvozo.library.analytics.thread;

interface Drainable {

    void drainTo(TaskExecutor executor);

}
