/*
 * Gathers resource ids from the host app's generated R class into static constants, so SDK code
 * can look up its string and integer settings in one place. Each holder class has a private
 * constructor and exposes only fields.
 */
package com.renvozo.library.analytics.common;

public final class ResIds {

    private ResIds() {
    }

    /**
     * Ids of string resources: the app name plus key and password strings, each with a TEST_
     * counterpart.
     */
    public static final class StringIds {

        private StringIds() {
        }

        public static final int APP_NAME = com.elrovio.beautyplus.R.string.app_name;
        public static final int AB_AES_KEY = com.elrovio.beautyplus.R.string.teemo_ab_aes_key;
        public static final int APP_KEY = com.elrovio.beautyplus.R.string.teemo_app_key;
        public static final int APP_PASSWORD = com.elrovio.beautyplus.R.string.teemo_app_password;
        public static final int RSA_KEY = com.elrovio.beautyplus.R.string.teemo_rsa_key;
        public static final int TEST_AB_AES_KEY = com.elrovio.beautyplus.R.string.teemo_test_ab_aes_key;
        public static final int TEST_APP_KEY = com.elrovio.beautyplus.R.string.teemo_test_app_key;
        public static final int TEST_APP_PASSWORD = com.elrovio.beautyplus.R.string.teemo_test_app_password;
        public static final int TEST_RSA_KEY = com.elrovio.beautyplus.R.string.teemo_test_rsa_key;
    }

    /**
     * Ids of integer resources for the ab_aes and et versions, again paired with TEST_ variants.
     */
    public static final class AbIds {

        private AbIds() {
        }

        public static final int AB_AES_VERSION = com.elrovio.beautyplus.R.integer.teemo_ab_aes_version;
        public static final int ET_VERSION = com.elrovio.beautyplus.R.integer.teemo_et_version;
        public static final int TEST_AB_AES_VERSION = com.elrovio.beautyplus.R.integer.teemo_test_ab_aes_version;
        public static final int TEST_ET_VERSION = com.elrovio.beautyplus.R.integer.teemo_test_et_version;
    }

}
