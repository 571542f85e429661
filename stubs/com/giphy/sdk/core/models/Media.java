// Stand-in for the GIPHY core SDK (not served): a media item with its id and its renditions.
package com.giphy.sdk.core.models;

public class Media {
    private String id;
    private Images images;

    public String getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }
}
