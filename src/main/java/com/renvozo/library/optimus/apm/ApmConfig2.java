/*
 * Holds the APM upload endpoints, upload path and environment variable names; getUploadUrl picks
 * an endpoint from a single flag.
 */
package com.renvozo.library.optimus.apm;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ApmConfig2 {
    // 仅供测试阶段使用
    public static final String PRE_UPLOAD_URL = "http://pre.stat.upload.example/apm/stat";
    public static final String UPLOAD_URL = "https://stat.upload.example/apm/stat";
    public static final String UPLOAD_PATH = "apm";

    public static final String APP_KEY_ENV = "APM_APP_KEY";
    public static final String RSA_KEY_ENV = "APM_RSA_KEY";
    public static final String CHANNEL_ENV = "APM_CHANNEL";
    public static final String VERSION_ENV = "APM_VERSION";
    public static final String PASSWORD_ENV = "APM_PASSWORD";

    /**
     * isTest true returns the pre-release endpoint and false returns the production one; no other
     * input is read.
     */
    public static String getUploadUrl(boolean isTest) {
        AnrTracer.enter(55419);
        String url = isTest ? PRE_UPLOAD_URL : UPLOAD_URL;
        AnrTracer.exit(55419);
        return url;
    }

}
