/*
 * Gathers the resource ids read by the AB testing code in two holders, one for strings and one for
 * integers. App id, cache file prefix and sync mode each come with a _test counterpart.
 */
package com.renvozo.library.abtest;

import com.elrovio.beautyplus.R;

/**
 * Resource ids the AB testing SDK reads.
 */
final class ResIds {

    private ResIds() {
    }

    static final class StringIds {
        static final int app_id = R.string.app_id;
        static final int app_id_test = R.string.app_id_test;
        static final int cache_file_prefix = R.string.cache_file_prefix;
        static final int cache_file_prefix_test = R.string.cache_file_prefix_test;

        private StringIds() {
        }
    }

    static final class IntegerIds {
        static final int sync_mode = R.integer.sync_mode;
        static final int sync_mode_test = R.integer.sync_mode_test;

        private IntegerIds() {
        }
    }
}
