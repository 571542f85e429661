package com.renvozo.pushkit;

import com.elrovio.beautyplus.R;

public final class ResourceIds {

    private ResourceIds() {}

    /**
     * Aliases for string resource ids so that callers don't reference R.string directly.
     */
    public static final class Strings {

        private Strings() {}

        public static final int appName        = R.string.app_name;
        public static final int pushkitChannel = R.string.pushkit_channel;
    }
}
