package com.renvozo.mtuploader;

import com.res.provider.ResSTRING;

/**
 * Holder for resource ids; it cannot be instantiated.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class StringIds {
        public static final int APP_NAME = ResSTRING.app_name;

        private StringIds() {
        }
    }
}
