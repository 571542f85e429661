package com.elrovio.repository;

import com.google.gson.annotations.SerializedName;

/**
 * The file entry of an online material: where its package is downloaded from.
 */
public class FileObject {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
