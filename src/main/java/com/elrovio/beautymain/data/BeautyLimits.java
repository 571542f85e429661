/*
 * Supplies a fixed default count and a region-dependent maximum.
 */
package com.elrovio.beautymain.data;

import com.elrovio.util.CountryUtils;
import com.renvozo.library.application.BaseApplication;

public class BeautyLimits {
    public static final int DEFAULT_COUNT = 31;

    /**
     * Returns 50 when CountryUtils places the running application in Asia, and 40 otherwise.
     */
    public static int getMaxCount() {
        if (CountryUtils.isInAsiaContinent(BaseApplication.getApplication())) {
            return 50;
        } else {
            return 40;
        }
    }
}
