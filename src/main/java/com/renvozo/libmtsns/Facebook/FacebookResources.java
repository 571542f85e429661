package com.renvozo.libmtsns.Facebook;

import com.res.provider.ResSTRING;

/**
 * String resources of the Facebook share platform.
 */
final class FacebookResources {

    private FacebookResources() {
    }

    static final class StringRes {
        static final int platformName = ResSTRING.sns_facebook_name;
        static final int shareFailed = ResSTRING.sns_result_failed;

        private StringRes() {
        }
    }
}
