/*
 * Exposes the app-name string resource id through a nested holder class; neither class can be
 * instantiated.
 */
package com.renvozo.mtlab.core;

import com.elrovio.beautyplus.R;

public final class AppResources {
    private AppResources() {
    }

    public final static class StringRes2 {

        /**
         * app_name
         */
        public final static int appName = R.string.app_name;

        private StringRes2() {
        }

    }
}
