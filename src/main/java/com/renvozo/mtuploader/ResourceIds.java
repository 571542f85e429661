/*
 * Exposes the host app's app_name string resource id as a constant; neither class can be
 * instantiated.
 */
package com.renvozo.mtuploader;

import com.elrovio.beautyplus.R;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class StringIds {
        public static final int APP_NAME = R.string.app_name;

        private StringIds() {
        }
    }
}
