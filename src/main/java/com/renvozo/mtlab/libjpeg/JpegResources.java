/*
 * Exposes the app name string resource ID through a nested holder; neither class can be
 * instantiated.
 */
package com.renvozo.mtlab.libjpeg;

import com.elrovio.beautyplus.R;

public final class JpegResources {

    private JpegResources() {
    }

    public static final class AppNameHolder {
        public static final int appName = R.string.app_name;

        private AppNameHolder() {
        }
    }
}
