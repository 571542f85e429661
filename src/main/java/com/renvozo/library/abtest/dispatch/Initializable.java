/*
 * Marks whether a component has finished initializing: it can be read on any thread and is marked
 * on a worker thread.
 */
package com.renvozo.library.abtest.dispatch;

import androidx.annotation.AnyThread;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface Initializable {

    @AnyThread
    boolean isInitialized();

    @WorkerThread
    void markInitialized();

}
