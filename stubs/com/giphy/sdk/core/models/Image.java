// Stand-in for the GIPHY core SDK (not served): one rendition of a media item.
package com.giphy.sdk.core.models;

public class Image {
    private String gifUrl;

    public String getGifUrl() {
        return gifUrl;
    }
}
