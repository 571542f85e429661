/*
 * Holds request constants; CompressTask joins the beta or production base with QUERY_PATH or
 * UPLOAD_PATH, e.g. the production base plus open/putbase64 for uploads.
 */
package com.renvozo.mtlab.request;

public class ApiConfig {
    public static final int MAX_BATCH_SIZE = 200;
    public static final String VERSION = "1.2.3.5";
    public static final String BETA_BASE_URL = "http://service-beta.example/";
    public static final String BASE_URL = "https://service.example/";
    public static final String UPLOAD_PATH = "open/putbase64";
    public static final String QUERY_PATH = "strategy/byQuery";

    public static final int DEFAULT_TIMEOUT_SECONDS = 30;
}
