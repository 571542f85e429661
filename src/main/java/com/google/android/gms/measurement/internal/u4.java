/*
 * Worker-thread callback that receives a request's URL, status code, error, response bytes and
 * response header map.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
interface u4 {
    void a(String url, int statusCode, Throwable error, byte[] response, Map<String, List<String>> headers);
}
