package com.renvozo.mtlab.tracing;

import com.res.provider.ResSTRING;

/**
 * Groups string resource ids from ResSTRING.
 */
public final class ResourceIds {

    public static final class AppStrings {
        /**
         * The value is copied at class initialization.
         */
        public static final int APP_NAME = ResSTRING.app_name;

        private AppStrings() {
        }
    }

    private ResourceIds() {
    }
}
