/*
 * Holds the app-name string resource id in a nested constant class; neither class can be
 * instantiated.
 */
package app.http;

import com.elrovio.beautyplus.R;

public final class StringIds {
    private StringIds() {

    }

    /**
     * App name.
     */
    public static final class AppName {
        public static final int appName = R.string.app_name;

        private AppName() {

        }
    }
}
