/*
 * Builds statistics parameters and key names for the SPM reporting library. Static helpers store a
 * sorted, comma-joined feature list in SpmParamMap and map special category and template codes to
 * "BP_cat_" key names. The instance side implements SpmReporter: it forwards events to
 * StatisticsAgent.onEvent and supplies experiment records from ABTestUtil and beauty records from
 * AbTestManager.
 */
package com.elrovio.statistics;

import android.text.TextUtils;

import com.elrovio.beautyplus.util.ABTestUtil;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import com.renvozo.library.hwanalytics.spm.SpmRecord;
import com.renvozo.library.hwanalytics.spm.SpmReporter;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description 上报数据到服务器
 */
public class SpmFeatureReporter implements SpmReporter {
    private static JSONObject cachedJson = null;

    /**
     * 将排序后的feature内容记录到spm参数中
     */
    public static void reportFeatureContent(HashSet<String> features) {
        String featureString = joinSortedFeatures(features);

        // An empty or null set yields "", so nothing is stored and any earlier value under the key
        // is left in place.
        if (!TextUtils.isEmpty(featureString)) {
            SpmParamMap.INSTANCE.put(StatisticsKeys.FEATURE_CONTENT_KEY, featureString);
        }
    }

    /**
     * 将功能集合排序后以逗号拼接
     */
    public static String joinSortedFeatures(HashSet<String> features) {
        StringBuilder sb = new StringBuilder();

        if (features != null && !features.isEmpty()) {
            LinkedList<String> linkedList = new LinkedList<>(features);
            // Strings sort in natural, case-sensitive order, so {"b","a","C"} becomes "C,a,b"; the
            // substring below cuts the trailing comma.
            Collections.sort(linkedList);
            for (String input : linkedList) {
                sb.append(input).append(",");
            }
            String feature = sb.toString();
            return feature.substring(0, feature.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Needs exactly three underscore-separated parts and uses the middle one, e.g. "x_12_y" gives
     * "BP_cat_12_COL". Any other count gives the DEF key, including "a_b_", because split drops
     * the trailing empty part. getRetKey and getRemKey follow the same rule with RET and REM
     * suffixes.
     */
    private static String getColumnKey(String lableString) {
        String[] temp = lableString.split("_");
        if (temp == null || temp.length != 3) {
            return "BP_cat_DEF_COL";
        } else {
            String categoryId = "BP_cat_" + temp[1] + "_COL";
            return categoryId;
        }
    }

    public static String getRetKey(String lableString) {
        String[] temp = lableString.split("_");
        if (temp == null || temp.length != 3) {
            return "BP_cat_DEF_RET";
        } else {
            String categoryId = "BP_cat_" + temp[1] + "_RET";
            return categoryId;
        }
    }

    public static String getRemKey(String lableString) {
        String[] temp = lableString.split("_");
        if (temp == null || temp.length != 3) {
            return "BP_cat_DEF_REM";
        } else {
            String categoryId = "BP_cat_" + temp[1] + "_REM";
            return categoryId;
        }
    }

    /**
     * The codes "-2", "-9" and "-1" select the REM, RET and COL keys built from lableString; any
     * other category, including null, is returned unchanged and lableString is not read.
     */
    public static String mapCategoryKey(String category, String lableString) {
        if ("-2".equals(category)) {
            return getRemKey(lableString);
        } else if ("-9".equals(category)) {
            return getRetKey(lableString);
        } else if ("-1".equals(category)) {
            return getColumnKey(lableString);
        } else {
            return category;
        }
    }

    /**
     * Works like mapCategoryKey, but "-2" and "-9" map to fixed TEM keys and there is no "-1"
     * case.
     */
    public static String mapTemplateKey(String tempString) {
        if ("-2".equals(tempString)) {
            return "BP_cat_TEM_REM";
        } else if ("-9".equals(tempString)) {
            return "BP_cat_TEM_RET";
        } else {
            return tempString;
        }
    }

    @Override
    public void trackEvent(String eventId, Map<String, String> map) {
        StatisticsAgent.onEvent(eventId, map);
    }

    @Nullable
    @Override
    /**
     * 功能实验结构
     */
    public List<SpmRecord> getExperimentRecords() {
        return ABTestUtil.getSpmList();
    }

    @Nullable
    @Override
    /**
     *美型各部位
     */
    public List<SpmRecord> getBeautyRecords() {
        return AbTestManager.INSTANCE.getCodeList();
    }
}
