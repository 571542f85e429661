/*
 * Holds two fixed region profiles, overseas and China, each pairing a refresh endpoint with the
 * names of two preference files. Each file name is the region string, then the base name, then
 * ".mo".
 */
package com.renvozo.library.config;

import com.renvozo.library.appcia.anr.AnrTracer;

public class RegionConfig {

    private static final String SUFFIX = ".mo";
    private static final String GID_PREFS_FILE = "GidPrefs" + SUFFIX;
    private static final String SHARE_PREFS_FILE = "SharePrefs" + SUFFIX;
    private static final String OVERSEAS_REGION = "oversease";
    private static final String CHINA_REGION = "china";
    private static final String CHINA_URL = "https://cn-gid.example/refresh_gid";
    private static final String OVERSEAS_URL = "https://global-gid.example/refresh_gid";

    public static RegionConfig OVERSEAS;
    public static RegionConfig CHINA;

    static {
        AnrTracer.enter(50021);
        // The file names come out as "overseaseGidPrefs.mo" and "overseaseSharePrefs.mo".
        OVERSEAS = new RegionConfig(OVERSEAS_URL, OVERSEAS_REGION + GID_PREFS_FILE, OVERSEAS_REGION + SHARE_PREFS_FILE);
        // The file names come out as "chinaGidPrefs.mo" and "chinaSharePrefs.mo".
        CHINA = new RegionConfig(CHINA_URL, CHINA_REGION + GID_PREFS_FILE, CHINA_REGION + SHARE_PREFS_FILE);
        AnrTracer.exit(50021);
    }

    private String url;
    private String gidPrefsFile;
    private String sharePrefsFile;

    /**
     * Package-private, so only classes in this package can create profiles beyond the two
     * constants.
     */
    RegionConfig(String url, String gidPrefsFile, String sharePrefsFile) {
        this.url = url;
        this.gidPrefsFile = gidPrefsFile;
        this.sharePrefsFile = sharePrefsFile;
    }

    public String getGidPrefsFile() {
        AnrTracer.enter(50019);
        String result = gidPrefsFile;
        AnrTracer.exit(50019);
        return result;
    }

    public String getSharePrefsFile() {
        AnrTracer.enter(50020);
        String result = sharePrefsFile;
        AnrTracer.exit(50020);
        return result;
    }

    public String getUrl() {
        AnrTracer.enter(50018);
        String result = url;
        AnrTracer.exit(50018);
        return result;
    }
}
