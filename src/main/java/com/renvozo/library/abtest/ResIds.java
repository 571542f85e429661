package com.renvozo.library.abtest;

import com.res.provider.ResINTEGER;
import com.res.provider.ResSTRING;

/**
 * Resource ids the AB testing SDK reads.
 */
final class ResIds {

    private ResIds() {
    }

    static final class StringIds {
        static final int app_id = ResSTRING.app_id;
        static final int app_id_test = ResSTRING.app_id_test;
        static final int cache_file_prefix = ResSTRING.cache_file_prefix;
        static final int cache_file_prefix_test = ResSTRING.cache_file_prefix_test;

        private StringIds() {
        }
    }

    static final class IntegerIds {
        static final int sync_mode = ResINTEGER.sync_mode;
        static final int sync_mode_test = ResINTEGER.sync_mode_test;

        private IntegerIds() {
        }
    }
}
