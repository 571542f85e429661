package app.resources;

import com.elrovio.beautyplus.R;

public final class AppResources {
    private AppResources() {
    }

    /**
     * Maps the app name to its resource id, read from R.string at class load.
     */
    public static final class StringRes2 {
        public static final int APP_NAME = R.string.app_name;

        private StringRes2() {
        }
    }
}
