/*
 * Gson response model: media_info_list becomes a list of MediaInfo, each holding the media_data
 * string.
 */
package com.elrovio.aieditor;

import com.google.gson.annotations.SerializedName;
import com.renvozo.template.bean.BaseBean;

import java.util.List;

public class AiEditorRespone extends BaseBean {

    public List<MediaInfo> getResult() {
        return result;
    }

    public void setResult(List<MediaInfo> result) {
        this.result = result;
    }

    public class MediaInfo {
        public String getMediaData() {
            return mediaData;
        }

        public void setMediaData(String mediaData) {
            this.mediaData = mediaData;
        }

        @SerializedName("media_data")
        private String mediaData;

    }

    /**
     * Stays null if the JSON has no media_info_list.
     */
    @SerializedName("media_info_list")
    private List<MediaInfo> result;
}
