/*
 * Immutable record of one platform's failed load within a show attempt: the platform, the
 * sub-platform and the error code, all fixed in the constructor and only read afterwards.
 */
package com.renvozo.hwbusinesskit.core.statistics;

/**
 * One platform's load failure within a show attempt, kept for the show-failed report.
 */
public class StatisticsData {

    private final String mPlatform;
    private final String mSubPlatform;
    private final int mLoadFailedErrorCode;

    public StatisticsData(String platform, String subPlatform, int loadFailedErrorCode) {
        mPlatform = platform;
        mSubPlatform = subPlatform;
        mLoadFailedErrorCode = loadFailedErrorCode;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getSubPlatform() {
        return mSubPlatform;
    }

    public int getLoadFailedErrorCode() {
        return mLoadFailedErrorCode;
    }
}
