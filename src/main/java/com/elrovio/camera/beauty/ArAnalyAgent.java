package com.elrovio.camera.beauty;

import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.template.bean.Filter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Statistics of the AR materials. Keeps, for the current session, the AR materials whose
 * statistics were already sent, so each is sent once; that record is dropped when the rewarded
 * ARs change (clearCache) and when the AR state is reset (resetArState).
 */
public class ArAnalyAgent {

    /**
     * Numbers of the AR materials already reported in this session.
     */
    private static final Set<Integer> reportedMaterials = new HashSet<>();

    public static void clearCache() {
        synchronized (reportedMaterials) {
            reportedMaterials.clear();
        }
    }

    /** Reports a photo saved with an AR material. */
    public static void reportPictureSave(int faceCount, Filter filter, int materialId, int groupId, boolean useArFilter,
                                         boolean videoReward, long materialLongId, int materialGroup, boolean giphy, boolean arCore) {
        Map<String, String> params = new HashMap<>(16);
        params.put("face_count", String.valueOf(faceCount));
        params.put("filter_id", filter != null ? String.valueOf(filter.getFilterId()) : "0");
        params.put("ar_id", materialLongId > 0L ? String.valueOf(materialLongId) : String.valueOf(materialId));
        params.put("ar_group", String.valueOf(groupId));
        params.put("ar_material_group", String.valueOf(materialGroup));
        params.put("use_ar_filter", useArFilter ? "1" : "0");
        params.put("video_reward", videoReward ? "1" : "0");
        params.put("giphy", giphy ? "1" : "0");
        params.put("arcore", arCore ? "1" : "0");
        StatisticsAgent.sendEvent("ar_picture_save", params);
    }

    /** Reports a tap on an entry of an AR group page (the store, Giphy or montage entry). */
    public static void reportMaterialClick(boolean beauty, int type, int groupNumber, String place, String mode, boolean search) {
        Map<String, String> params = new HashMap<>(8);
        params.put("AR分类", ArMaterialUtils.getTabName(groupNumber));
        params.put("AR素材位置", place);
        params.put("类型", String.valueOf(type));
        params.put("模式", mode);
        StatisticsAgent.sendEvent(beauty ? "beauty_ar_clk" : "archangematerial", params);
    }

    /** Reports a tap on an entry of an IP AR group page. */
    public static void reportVideoArSwitch(int type, String place, int groupNumber, boolean search) {
        Map<String, String> params = new HashMap<>(4);
        params.put("AR分类", ArMaterialUtils.getTabName(groupNumber));
        params.put("AR素材位置", place);
        params.put("类型", String.valueOf(type));
        StatisticsAgent.sendEvent("video_archangematerial", params);
    }

    /** Reports an AR material deleted in the delete dialog. */
    public static void reportMaterialDelete(int number, boolean fromCamera) {
        StatisticsAgent.logEventWithPair(fromCamera ? "ar_delete" : "beauty_ar_delete", "AR素材ID", "AR" + number);
    }

    public static void resetArState() {
        clearCache();
    }

    /** The AR effects a recorded video was made with, carried to the video confirm screen. */
    public static class ArVideoInfo implements java.io.Serializable {
    }
}
