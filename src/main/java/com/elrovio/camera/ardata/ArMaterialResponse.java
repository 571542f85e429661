/*
 * Gson model for a material response whose data holds categories, materials and bundles, each as a
 * map keyed by integer id, plus an update string; it also keeps a fixed static id array.
 */
package com.elrovio.camera.ardata;

import com.google.gson.annotations.SerializedName;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.renvozo.template.bean.ArMaterialPaidInfo;

import java.util.HashMap;
import java.util.Map;

public final class ArMaterialResponse {

    private static final int[] ids ={
            500675,
            500676,
            500710,
            500673
    };

    @SerializedName("code")
    private int code = 0;

    @SerializedName("msg")
    private String msg;

    /**
     * Returns the static array itself, so any change a caller makes is seen by every later caller.
     */
    public static int[] getIds() {
        return ids;
    }

    public ArMaterialData getData() {
        return data;
    }

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("data")
    private ArMaterialData data;


    /**
     * Gson converts the JSON object keys of these maps to Integer; a missing field leaves the map
     * null, and the getters return it as is.
     */
    public final class ArMaterialData {

        @SerializedName("category_list")
        private HashMap<Integer, ArMaterialGroup> categories;

        @SerializedName("list")
        private HashMap<Integer, ArMaterial> materials;

        @SerializedName("bundle_list")
        private HashMap<Integer, ArMaterialPaidInfo> bundles;

        @SerializedName("update")
        private String update;

        public Map<Integer, ArMaterial> getMaterials() {
            return materials;
        }

        public Map<Integer, ArMaterialPaidInfo> getBundles() {
            return bundles;
        }

        public Map<Integer, ArMaterialGroup> getCategories() {
            return categories;
        }

        public String getUpdate() {
            return update;
        }
    }

}
