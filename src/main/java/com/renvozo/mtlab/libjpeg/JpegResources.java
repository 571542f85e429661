package com.renvozo.mtlab.libjpeg;

import com.res.provider.ResSTRING;

public final class JpegResources {

    private JpegResources() {
    }

    /**
     * Holds only the resource id, not the string.
     */
    public static final class AppNameHolder {
        public static final int appName = ResSTRING.app_name;

        private AppNameHolder() {
        }
    }
}
