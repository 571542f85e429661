/*
 * Creates OkHttp request builders that already carry an X-PUSH-VERSION header with the value V2.
 */
package com.renvozo.pushkit;

import okhttp3.Request;

public class PushVersionHeader {

    private static final String VERSION_HEADER = "X-PUSH-VERSION";

    private static final String VERSION_VALUE = "V2";

    public static Request.Builder versionedBuilder() {
        return new Request.Builder().addHeader(VERSION_HEADER, VERSION_VALUE);
    }
}
