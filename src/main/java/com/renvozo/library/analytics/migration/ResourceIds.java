/*
 * Gives named constants to the Android resource ids for the app name, the analytics app key,
 * password, RSA key, AB AES key and the version integers, grouped by resource type. The constants
 * hold ids resolved through R, not the values themselves. Each production id has a TEST_
 * counterpart pointing at a separate resource. All three classes have private constructors, so
 * they serve only as holders of static ids.
 */
package com.renvozo.library.analytics.migration;

import com.elrovio.beautyplus.R;

public final class ResourceIds {

    public static final class StringIds {
        public static final int APP_NAME = R.string.app_name;
        public static final int AB_AES_KEY = R.string.teemo_ab_aes_key;
        public static final int APP_KEY = R.string.teemo_app_key;
        public static final int APP_PASSWORD = R.string.teemo_app_password;
        public static final int RSA_KEY = R.string.teemo_rsa_key;
        public static final int TEST_AB_AES_KEY = R.string.teemo_test_ab_aes_key;
        public static final int TEST_APP_KEY = R.string.teemo_test_app_key;
        public static final int TEST_APP_PASSWORD = R.string.teemo_test_app_password;
        public static final int TEST_RSA_KEY = R.string.teemo_test_rsa_key;

        private StringIds() {
        }
    }

    public static final class IntegerIds {
        public static final int AB_AES_VERSION = R.integer.teemo_ab_aes_version;
        public static final int ET_VERSION = R.integer.teemo_et_version;
        public static final int TEST_AB_AES_VERSION = R.integer.teemo_test_ab_aes_version;
        public static final int TEST_ET_VERSION = R.integer.teemo_test_et_version;

        private IntegerIds() {
        }
    }

    private ResourceIds() {
    }
}
