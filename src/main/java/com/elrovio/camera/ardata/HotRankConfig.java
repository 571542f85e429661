/*
 * Gson maps the hot-rank configuration into this class: a list of items, each with an id and a
 * rank, plus a default-use string.
 */
package com.elrovio.camera.ardata;

import com.elrovio.util.common.GeometryUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotRankConfig {
    @SerializedName("ar_hot_rank")
    private List<HotRankItem> hotRanks;

    @SerializedName("ar_hot_default_use")
    private String defaultUse;

    public List<HotRankItem> getHotRanks(){
        return hotRanks;
    }

    public String getDefaultUse(){
        return defaultUse;
    }

    public static final class HotRankItem {
        @SerializedName("id")
        private String itemId;

        @SerializedName("rank")
        int rank;

        /**
         * The id is stored as text and is parsed only when this is called, with 0 passed to the
         * helper as the default.
         */
        public int getIdAsInt() {
            return GeometryUtils.parseIntOrDefault(itemId, 0);
        }

        public int getRank(){
            return rank;
        }
    }
}
