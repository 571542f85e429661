package app.config;

import com.elrovio.beautyplus.R;

/**
 * String resources constants class
 */
public final class StringResources {

    private StringResources() {
        // Utility class - prevent instantiation
    }

    /**
     * App name string resource
     */
    public static final class AppNameResource {
        /**
         * Holds the resource id, not the text; resolve it through a Context to get the app name.
         */
        public static final int APP_NAME = R.string.app_name;

        private AppNameResource() {
            // Utility class - prevent instantiation
        }
    }
}
