package app.http;

import com.res.provider.ResSTRING;

/**
 * Holds string resource ids, grouped by nested class.
 */
public final class StringIds {
    private StringIds() {

    }

    /**
     * App name.
     */
    public static final class AppName {
        /**
         * A resource id for use with Android resource lookup, not the text itself.
         */
        public static final int appName = ResSTRING.app_name;

        private AppName() {

        }
    }
}
