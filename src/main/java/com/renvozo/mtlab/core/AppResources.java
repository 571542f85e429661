package com.renvozo.mtlab.core;

import com.res.provider.ResSTRING;

/**
 * Groups resource id aliases; neither this class nor its nested class can be instantiated.
 */
public final class AppResources {
    private AppResources() {
    }

    public final static class StringRes2 {

        /**
         * app_name
         */
        public final static int appName = ResSTRING.app_name;

        private StringRes2() {
        }

    }
}
