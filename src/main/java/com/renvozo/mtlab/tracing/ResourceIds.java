/*
 * Both classes have private constructors and no instances, so the app name id is reached only as
 * the static AppStrings.APP_NAME.
 */
package com.renvozo.mtlab.tracing;

import com.elrovio.beautyplus.R;

/**
 * Groups string resource ids from R.string.
 */
public final class ResourceIds {

    public static final class AppStrings {
        public static final int APP_NAME = R.string.app_name;

        private AppStrings() {
        }
    }

    private ResourceIds() {
    }
}
