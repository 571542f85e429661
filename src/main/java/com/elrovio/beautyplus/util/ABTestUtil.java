/*
 * Answers whether A/B test codes are hit for this device, stores each answer and keeps a list of
 * SPM records built from the hit-code data. The main path, checkCodeEnabled, works in one of two
 * ways. In local mode it searches a cached local config string for the code as a whole number.
 * Otherwise it asks ABTestingManager through queryCodeEnabled, which serialises manager calls on
 * the class lock and stores the answer in resultCache. Whenever a manager query reports a hit,
 * refreshSpmList rebuilds hwAnalyticsSpmList and swaps it in by reference. All state is static and
 * shared across threads, and resultCache is never cleared in this class.
 */
package com.elrovio.beautyplus.util;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.prefs.AbTestConfig;
import com.elrovio.beautyplus.data.AbConfig;
import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.hwanalytics.spm.SpmRecord;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.util.GsonUtils;
import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A/B Test 工具
 */
public class ABTestUtil {

    public static final int GROUP_NONE = 0;
    public static final int GROUP_A = 1;
    public static final int GROUP_B = 2;

    /**
     * Local config text, loaded on first use and reloaded only while it is still null or when
     * refreshDeviceInfo is called.
     */
    private static String cachedDeviceInfo;
    /**
     * Null until the first refresh that finds codes; each refresh replaces the whole list instead
     * of changing it in place.
     */
    private static CopyOnWriteArrayList<SpmRecord> hwAnalyticsSpmList;
    /**
     * Maps a code to its last queried hit result; queryCodeEnabled and getFirstEnabledCode write
     * it, and only non-reporting calls read it.
     */
    private static ConcurrentHashMap<Integer, Boolean> resultCache = new ConcurrentHashMap<>(16);

    /**
     * 是否启用ABTest，默认不开启
     */
    public static boolean isFeatureEnabled(Context context) {
        // Returns false for every context; the parameter is not read.
        return false;
    }

    /**
     * @return 返回命中的Abtest code 列表
     */
    public static List<AbConfig.AbCode> getAbTestList(Context context) {
        // The manager's string is parsed as AbConfig JSON; a null or empty string yields null
        // rather than an empty list, so callers must check.
        String abTestDataCenter = ABTestingManager.t(context);
        if (!TextUtils.isEmpty(abTestDataCenter)) {
            AbConfig abConfig = GsonUtils.fromJson3(abTestDataCenter, AbConfig.class);
            List<AbConfig.AbCode> list = abConfig.getAbCodes();
            return list;
        }
        return null;
    }

    /**
     * 判断广告排查AB分组是否命中
     *
     * @return 返回命中的GroupCode ,否则返回-1
     */
    public static int getAdSortGroupCode(){
        // Only devices in India are checked; elsewhere the result is -1 without any lookup.
        Application application = BaseApplication.getApplication();
        if (CountryUtils.isIndia(application)) {
            String adAbGroupName = "\u5e7f\u544a\u6392\u67e5";
            List<ABTestDataEnum> list = ABTestDataEnum.findABTestByGroupName(adAbGroupName);
            // The enum's list order decides the winner when several codes are hit, and each
            // isCodeEnabled call may query the manager and fill resultCache.
            for(ABTestDataEnum ta : list){
                //遍历获取符合分组的Code
                if(ABTestUtil.isCodeEnabled(ta.getCode())){
                    return ta.getCode();
                }
            }
        }

        return -1;
    }

    /**
     * @param context Context
     * @return 本地缓存的AB配置
     */
    private static String getCachedDeviceInfo(Context context) {
        if (null == cachedDeviceInfo) {
            cachedDeviceInfo = AbTestConfig.getLocalConfig(context);
        }
        return cachedDeviceInfo;
    }

    public static List<SpmRecord> getSpmList() {
        // A refresh that finds no codes leaves the list null, so this can still return null.
        if (null == hwAnalyticsSpmList) {
            refreshSpmList(AppContextHolder.getContext());
        }
        return hwAnalyticsSpmList;
    }

    /**
     * @return ABTestDataEnum 中配置并且命中的代码集合
     */
    @NonNull
    public static ArrayList<String> getMatchedAbTestCodes() {
        // Keeps only codes that ABTestDataEnum knows, in the manager's order, as decimal strings;
        // an absent or empty list gives an empty result, never null.
        ArrayList<String> result = new ArrayList<>();
        List<AbConfig.AbCode> abList = getAbTestList(AppContextHolder.getContext());
        if (abList != null && !abList.isEmpty()) {
            for (AbConfig.AbCode abCode : abList) {
                ABTestDataEnum findAb = ABTestDataEnum.findAbTextByCode(abCode.getCode());
                if (null == findAb) {
                    continue;
                }
                result.add(String.valueOf(findAb.getCode()));
            }
        }
        return result;
    }

    public static boolean isCodeEnabled(int code) {
        return isCodeEnabledInContext(BaseApplication.getApplication(), code);
    }

    public static boolean isCodeEnabledInContext(Context context, int code) {
        return checkCodeEnabled(context, code, false);
    }

    /**
     * 检查ABTestCode命中情况
     *
     * @param context
     * @param code
     * @param reportSpm 上报判断事件
     */
    public static boolean checkCodeEnabled(Context context, int code, boolean reportSpm) {
        // A null context counts as not hit.
        if (null == context) {
            return false;
        }
        boolean isEnabled = false;
        try {
            // Local mode matches the code as a whole number in the cached config, so code 12
            // does not match a config containing only 123.
            if (AppTools.isOptionalFixDisabled() && AbTestConfig.isUseLocal(context)) {
                String deviceInfo = getCachedDeviceInfo(context);
                // TextUtils.isEmpty also covers a null config, which counts as not hit without any
                // scan.
                isEnabled = TextUtils.isEmpty(deviceInfo) ? false : containsWholeCode(deviceInfo, code);
            } else {
                isEnabled = queryCodeEnabled(context, code, reportSpm);
            }
        } catch (Exception e) {
            // Any exception from either path is logged and reported as not hit, so a failing
            // lookup never throws to the caller.
            Debug.q(e);
            return false;
        }
        return isEnabled;
    }

    /**
     * Scans every occurrence of the decimal code and accepts one with no digit directly before or
     * after it. Example: with config "123,12" and code 12, the match at 0 fails because '3'
     * follows it, while the match at 4 has ',' before it and the string end after it, so the
     * result is true.
     */
    private static boolean containsWholeCode(String deviceInfo, int code) {
        String target = String.valueOf(code);
        int idx = deviceInfo.indexOf(target);
        while (idx >= 0) {
            int end = idx + target.length();
            boolean startOk = idx == 0 || !Character.isDigit(deviceInfo.charAt(idx - 1));
            boolean endOk = end == deviceInfo.length() || !Character.isDigit(deviceInfo.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            // Advancing by one rather than past the match re-checks overlapping occurrences; for
            // "1212" and code 12, the matches at 0 and 2 both touch digits, giving false.
            idx = deviceInfo.indexOf(target, idx + 1);
        }
        return false;
    }

    /**
     * 判断是否有其他code命中
     *
     * @param context
     * @param code    判断的code
     * @param another 另一个code
     * @return true 命中code
     */
    public static boolean isAnyCodeEnabled(Context context, int code, int another) {
        // In local mode only code is searched. Otherwise the pair is tried in the order code,
        // another: a hit on code gives true, while a hit on another alone makes
        // getFirstEnabledCode return another, giving false, and that lookup still stores another's
        // answer in resultCache.
        if (null == context) {
            return false;
        }
        boolean isEnabled = false;
        try {
            if (AbTestConfig.isUseLocal(context) && AppTools.isOptionalFixDisabled()) {
                String deviceInfo = getCachedDeviceInfo(context);
                isEnabled = TextUtils.isEmpty(deviceInfo) ? false : containsWholeCode(deviceInfo, code);
            } else {
                int enabledCode = getFirstEnabledCode(context, new int[]{code, another}, false);
                isEnabled = (enabledCode == code);
            }
        } catch (Exception e) {
            Debug.q(e);
            return false;
        }
        return isEnabled;
    }

    /**
     * 获取命中first个ABTest code
     *
     * @param context   Context
     * @param codes     ABTests列表
     * @param reportSpm 是否上报
     * @return hit code
     */
    private static int getFirstEnabledCode(Context context, int[] codes, boolean reportSpm) {
        // The reporting branch skips resultCache entirely and returns the manager's answer
        // unchanged; a positive answer counts as a hit and triggers an SPM refresh.
        if (reportSpm) {
            int isEnabled;
            synchronized (ABTestUtil.class) {
                isEnabled = ABTestingManager.E(context, codes, -1, !reportSpm);
            }
            if (isEnabled > 0) {
                refreshSpmList(context);
            }
            return isEnabled;
        }

        // Codes are tried in array order and the first hit wins. A fresh lookup is stored in the
        // cache before it is used, while a hit read from the cache returns without refreshing the
        // SPM list.
        for (int code : codes) {
            Boolean result = resultCache.get(code);
            if (null == result) {
                synchronized (ABTestUtil.class) {
                    result = ABTestingManager.H(context, code, !reportSpm);
                }
                resultCache.put(code, result);
                if (result) {
                    refreshSpmList(context);
                    return code;
                }
            } else if (result) {
                return code;
            }
        }
        return -1;
    }

    private static boolean queryCodeEnabled(Context context, int resultCode, boolean reportSpm) {
        // The cache short-circuits only non-reporting calls; a reporting call always reaches the
        // manager.
        if (!reportSpm) {
            Boolean cached = resultCache.get(resultCode);
            if (cached != null) {
                return cached;
            }
        }
        boolean result;
        // The class lock serialises the manager calls in this class, while the cache is a
        // ConcurrentHashMap, so reads and writes to it happen outside the lock.
        synchronized (ABTestUtil.class) {
            result = ABTestingManager.H(context, resultCode, !reportSpm);
        }
        if (result) {
            refreshSpmList(context);
        }
        // Reporting calls also overwrite the stored answer, so later non-reporting calls reuse the
        // newest result.
        resultCache.put(resultCode, result);
        return result;
    }

    /**
     * Both mode checks return false unconditionally.
     */
    public static boolean isTestMode() {
        return false;
    }

    public static boolean isPreviewMode() {
        return false;
    }

    /**
     * Forces a reload of the local config even when one is cached; a null context leaves the
     * cached value as it is.
     */
    public static void refreshDeviceInfo(Context context) {
        if (null == context) {
            return;
        }
        cachedDeviceInfo = AbTestConfig.getLocalConfig(context);
    }

    /**
     * 刷新 SPM 列表
     */
    private static void refreshSpmList(Context context) {
        List<AbConfig.AbCode> abCodeList = null;
        String abTestDataCenter = ABTestingManager.v(context, true, false);
        if (!TextUtils.isEmpty(abTestDataCenter)) {
            AbConfig abConfig = GsonUtils.fromJson3(abTestDataCenter, AbConfig.class);
            abCodeList = abConfig.getAbCodes();
        }
        // With no data or no codes, the previous list is kept rather than cleared.
        if (abCodeList == null || abCodeList.isEmpty()) {
            return;
        }
        // Building into a local list and assigning it once means readers see either the old list
        // or the full new one.
        CopyOnWriteArrayList<SpmRecord> localList = new CopyOnWriteArrayList<>();
        for (int i = 0; i < abCodeList.size(); i++) {
            AbConfig.AbCode abCode = abCodeList.get(i);
            SpmRecord spmRecord = new SpmRecord(abCode.getCode(), abCode.getCount());
            localList.add(spmRecord);
        }
        hwAnalyticsSpmList = localList;
    }

}
