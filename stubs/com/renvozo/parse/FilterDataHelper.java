// Stand-in for the native filter engine's filter parser (com.renvozo.parse SDK, not served): no filter can be parsed, so each call answers null.
package com.renvozo.parse;

public class FilterDataHelper {
    public static FilterData parserFilterData(String configPath) {
        return null;
    }

    public static FilterData parserFilterData(String filterId, String configPath) {
        return null;
    }

    public static FilterData parserFilterData(String materialPath, String configPath, int filterId, int type) {
        return null;
    }
}
