package com.renvozo.pushkit;

import com.res.provider.ResSTRING;

public final class ResourceIds {

    private ResourceIds() {}

    /**
     * Aliases for string resource ids so that callers don't reference ResSTRING directly.
     */
    public static final class Strings {

        private Strings() {}

        public static final int appName        = ResSTRING.app_name;
        public static final int pushkitChannel = ResSTRING.pushkit_channel;
    }
}
