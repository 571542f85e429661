package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the home feed's contents (link contents, banners, material items): each carries the
 * content id that the statistics report.
 */
public class BaseEntity {
    @SerializedName("id")
    private String contentId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
