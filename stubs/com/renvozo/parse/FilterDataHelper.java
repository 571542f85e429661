// Stand-in for the native filter engine's filter parser (com.renvozo.parse SDK, not served): no native engine parses the config, so each call answers a plain pass-through filter.
package com.renvozo.parse;

public class FilterDataHelper {
    public static FilterData parserFilterData(String configPath) {
        return new FilterData();
    }

    public static FilterData parserFilterData(String filterId, String configPath) {
        return new FilterData();
    }

    public static FilterData parserFilterData(String materialPath, String configPath, int filterId, int type) {
        return new FilterData();
    }
}
