/*
 * Contract for an HTTP backend: post, get, download and upload each deliver their outcome to a
 * ResultCallback instead of returning it.
 */
package com.renvozo.global.billing.net;

import java.io.File;
import java.util.Map;

public interface HttpFetcher<T> {

    /**
     * All three timeouts share the value 30.
     */
    int CONNECT_TIMEOUT = 30;
    int WRITE_TIMEOUT = 30;
    int READ_TIMEOUT = 30;

    void post(String url, Map<String, String> headers, Map<String, Object> params, ResultCallback<T> callback);

    void get(String url, Map<String, String> headers, ResultCallback<T> callback);

    void download(String url, Map<String, String> headers, ResultCallback<T> callback);

    void upload(String url, Map<String, String> headers, Map<String, Object> params, File file, ResultCallback<T> callback);
}
