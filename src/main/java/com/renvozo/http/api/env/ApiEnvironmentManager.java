package com.renvozo.http.api.env;

import com.renvozo.http.api.ApiEnvironment;

/**
 * Static view of {@link ApiEnvironment} for the request builders that pick debug endpoints.
 */
public final class ApiEnvironmentManager {

    private ApiEnvironmentManager() {
    }

    /** True while the requests go to the debug (beta) servers. */
    public static boolean isDebug() {
        return ApiEnvironment.Companion.isBetaEnv();
    }
}
