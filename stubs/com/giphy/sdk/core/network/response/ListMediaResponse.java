// Stand-in for the GIPHY core SDK (not served): a page of media with its meta block.
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Meta;

import java.util.List;

public class ListMediaResponse {
    private List<Media> data;
    public Meta meta;

    public List<Media> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
