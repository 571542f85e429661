/*
 * Filter-related constants: numeric option values, two plist file names, a path prefix, map keys
 * and display labels. As interface fields they are implicitly public static final, and the int and
 * String ones are compile-time constants that javac copies into each class that reads them. A
 * changed value therefore takes effect only once those classes are recompiled.
 */
package com.elrovio.beautyplus.constant;

public interface FilterConstants {
    int filterOption01 = 1158;
    int filterOption02 = 6009;
    int filterOption03 = 101;
    int filterOption04 = 10000;
    int filterOption05 = 5100;
    int filterOption06 = 1;
    String filterConfigFile = "filterConfig.plist";
    int filterOption08 = 0;
    String drawArrayFile = "drawArray.plist";
    int filterOption10 = 1;
    int filterOption11 = 1;
    int filterOption12 = 1;
    int filterOption13 = 0;
    int filterOption14 = 2;
    int filterOption15 = 1;
    int filterOption16 = 5026;
    int filterOption17 = 2;
    int filterOption18 = 900;
    int filterOption19 = 3;
    int filterOption20 = 901;
    int filterOption21 = 1;
    int filterOption22 = 902;
    int filterOption23 = -1;
    int filterOption24 = 903;
    int filterOption25 = 0;
    int filterOption26 = 894;
    int filterOption27 = 1;
    int blushName = 1023;
    int filterOption29 = 2;
    int filterOption30 = 5025;
    int filterOption31 = 0;
    int filterOption32 = 1719;
    int filterOption33 = 1;
    int filterOption34 = 1720;
    int filterOption35 = -1;
    int filterOption36 = 1721;
    int filterOption37 = -2;
    int filterOption38 = 7001;
    int filterOption39 = -3;
    int filterOption40 = 1715;
    int filterOption41 = 0;
    int filterOption42 = 1716;
    int filterOption43 = 1;
    int filterOption44 = 1;
    int filterOption45 = 0;
    int filterOption46 = -100;
    int filterOption47 = 100;
    int filterOption48 = 1;
    int filterOption49 = -100;
    int filterOption50 = 2;
    int filterOption51 = 0;
    int filterOption52 = 3;
    int filterOption53 = 1;
    String cameraFilterName = "CameraFilter";
    int filterOption55 = 2;
    int filterOption56 = 0;
    int filterOption57 = 0;
    int filterOption58 = -1;
    int filterOption59 = 1;
    int filterOption60 = -2;
    int filterOption61 = 2;
    int filterOption62 = -5;
    /**
     * Several numbers recur under different names, such as 6008 in filterOption63, filterOption73
     * and filterOption87, and -100 in filterOption46, filterOption49 and filterOption67. Each name
     * is a separate constant, so changing one leaves the others as they are.
     */
    int filterOption63 = 6008;
    int filterOption64 = -6;
    int filterOption65 = 5015;
    int filterOption66 = -7;
    int filterOption67 = -100;
    /**
     * minusFiveKey and minusSixKey hold the text forms of -5 and -6, the same numbers as
     * filterOption62 and filterOption64. Being strings, they match those ints only after a
     * conversion.
     */
    String minusFiveKey = "-5";
    int filterOption69 = -200;
    String minusSixKey = "-6";
    int filterOption71 = 5001;
    int filterOption72 = -8;
    int filterOption73 = 6008;
    int filterOption74 = 538;
    String blushLabel = "Blush";
    int filterOption76 = 31;
    int filterOption77 = 5002;
    int filterOption78 = 2;
    int filterOption79 = 5016;
    int filterOption80 = 0;
    int filterOption81 = 5017;
    int filterOption82 = -109;
    int filterOption83 = 5023;
    /**
     * Ends with a slash, so a file name can be appended directly; for example filterInternalPath +
     * drawArrayFile gives filter_internal/drawArray.plist.
     */
    String filterInternalPath = "filter_internal/";
    int filterOption85 = 5024;
    String filterKey = "filter";
    int filterOption87 = 6008;
    int filterOption88 = 0;
    int filterOption89 = -3;
    int filterOption90 = -17111;
    int filterOption91 = -10;
    String presetKey = "Preset";
    String countryKey = "Country";
    int filterOption94 = 0;
    String filmLeakName = "Film leak";
    int filterOption96 = 0;
    int filterOption97 = 38;
    int filterOption98 = 1191;
    int filterOption99 = 6002;
}
