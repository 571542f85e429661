package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the home slideshow: a picture that opens a link when tapped. Link types: 1 web
 * page, 2 in-app link, 5 external address.
 */
public final class LinkContent extends BaseEntity {
    @SerializedName("picture")
    private String imageUrl;
    @SerializedName("link_type")
    private int linkType;
    @SerializedName("link")
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
