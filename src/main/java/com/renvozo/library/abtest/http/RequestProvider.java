/*
 * Supplies an OkHttp request for AllotApi once it has checked isAvailable; both methods are
 * expected to run off the main thread.
 */
package com.renvozo.library.abtest.http;

import androidx.annotation.WorkerThread;

import okhttp3.Request;

@WorkerThread
interface RequestProvider {

    /**
     * 是否可用
     *
     * @return boolean
     */
    @WorkerThread
    boolean isAvailable();

    /**
     * 构建request
     *
     * @return Request
     */
    @WorkerThread
    Request buildRequest();

}
