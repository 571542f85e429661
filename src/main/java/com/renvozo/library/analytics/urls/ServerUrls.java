/*
 * Holds the test and production analytics endpoint URLs as plain constants, with no logic to
 * choose between them.
 */
package com.renvozo.library.analytics.urls;

public class ServerUrls {

    public static final String TAG = "T";

    //测试URL
    public static final String TEST_URL = "http://test.analytics.example/plain";

    //生产URL
    public static final String PRODUCTION_URL = "https://analytics.example/plain";
}
