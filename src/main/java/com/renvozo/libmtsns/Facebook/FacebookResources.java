/*
 * Groups the R string ids used by the Facebook share code, the platform name and the generic
 * share-failed message, in one nested holder.
 */
package com.renvozo.libmtsns.Facebook;

import com.elrovio.beautyplus.R;

/**
 * String resources of the Facebook share platform.
 */
final class FacebookResources {

    private FacebookResources() {
    }

    static final class StringRes {
        static final int platformName = R.string.sns_facebook_name;
        static final int shareFailed = R.string.sns_result_failed;

        private StringRes() {
        }
    }
}
