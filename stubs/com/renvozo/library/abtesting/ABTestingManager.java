// Stand-in for the AB testing SDK's entry class (the maker's AB allocation service, not served): no codes are ever allotted, so every test answers "not in the test".
package com.renvozo.library.abtesting;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;

import com.renvozo.library.abtest.cache.BucketRule;
import com.renvozo.library.abtest.http.AllotListener;

public class ABTestingManager {

    public enum INIT_MODES {
        NON_BLOCK,
        BLOCK_IN_MAIN
    }

    private ABTestingManager() {
    }

    public static void configure(INIT_MODES mode, AbCodeGroup[] groups) {
    }

    public static void initConfig(INIT_MODES mode, BucketRule[] experiments, boolean gdprEnabled) {
    }

    /** Registers the listener of allotment results; none ever come. */
    public static void P(AllotListener listener) {
    }

    public static void initContext(Context context) {
    }

    public static void init(Context context) {
    }

    public static void setCallback(ABTestingListener listener) {
    }

    public static boolean isConfigValid() {
        return false;
    }

    public static boolean isAllotEnabled() {
        return false;
    }

    public static void requestABTestingCode(Context context, boolean force) {
    }

    public static void forceRequestABTestingCode(Context context) {
    }

    public static void requestABTestingCodeOnNetworkAvailable(Context context) {
    }

    public static void onAppForeground(Activity activity, boolean force) {
    }

    public static void onAdvertisingIdChanged(Context context) {
    }

    /** Requests the codes again after an id changed. */
    public static void L(Context context) {
    }

    /** Sets the codes by hand. */
    public static void S(Context context, SparseBooleanArray codes) {
    }

    /** The codes as JSON; null while none are allotted. */
    public static String t(Context context) {
        return null;
    }

    public static String v(Context context, boolean includeJoined, boolean experimentsOnly) {
        return null;
    }

    public static String getAbInfo(Context context) {
        return null;
    }

    public static String getABTestingCodes(Context context) {
        return null;
    }

    public static String getABTestingCodes(Context context, boolean includeJoined) {
        return null;
    }

    public static String getABTestCodes(Context context) {
        return null;
    }

    public static String getAbCodes(Context context) {
        return null;
    }

    /** Whether the device is in the test of this code. */
    public static boolean E(Context context, int code, boolean dryRun) {
        return false;
    }

    /** The code of the test the device is in, or defaultCode. */
    public static int E(Context context, int[] codes, int defaultCode, boolean dryRun) {
        return defaultCode;
    }

    public static boolean H(Context context, int code, boolean dryRun) {
        return false;
    }

    public static int enterTest(Context context, int[] codes, int defaultCode, boolean dryRun) {
        return defaultCode;
    }

    public static int enterAbCode(Context context, int[] codes, int defaultCode, boolean dryRun) {
        return defaultCode;
    }
}
