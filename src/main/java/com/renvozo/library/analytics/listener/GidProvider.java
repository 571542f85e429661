package com.renvozo.library.analytics.listener;

import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.gid.GidRelatedInfo;

/**
 * Gid相关Api
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@WorkerThread
public interface GidProvider {
    /**
     * 主线程会有ANR风险
     */
    @WorkerThread
    GidRelatedInfo getGidInfo();

}
