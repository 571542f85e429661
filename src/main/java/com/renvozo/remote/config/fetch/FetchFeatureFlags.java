package com.renvozo.remote.config.fetch;

/**
 * Which transport {@link FetchClient#create} builds: OkHttp when the app carries it, else the
 * platform's HttpURLConnection.
 */
final class FetchFeatureFlags {

    private static final boolean OKHTTP_PRESENT = isClassPresent("okhttp3.OkHttpClient");

    private FetchFeatureFlags() {
    }

    static boolean isEnabled() {
        return OKHTTP_PRESENT;
    }

    private static boolean isClassPresent(String name) {
        try {
            Class.forName(name, false, FetchFeatureFlags.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
