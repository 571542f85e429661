// Stand-in for the GIPHY core SDK (not served): the renditions of a media item.
package com.giphy.sdk.core.models;

public class Images {
    private Image fixedHeight;

    public Image getFixedHeight() {
        return fixedHeight;
    }
}
