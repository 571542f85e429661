package app.resources;

import com.res.provider.ResSTRING;

public final class AppResources {
    private AppResources() {
    }

    /**
     * Maps the app name to its resource id, read from ResSTRING at class load.
     */
    public static final class StringRes2 {
        public static final int APP_NAME = ResSTRING.app_name;

        private StringRes2() {
        }
    }
}
