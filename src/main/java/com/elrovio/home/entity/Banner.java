package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A home banner: pictures or videos in a given width-to-height ratio ("16:9" or "1.78") that open
 * a link when tapped. Link types: 1 web page, 2 in-app link, 4 ad slot (adId), 5 external
 * address, 99 subscription entry, -1 app wall.
 */
public final class Banner extends BaseEntity {
    public static final int LINK_TYPE_AD = 4;

    @SerializedName("link_type")
    private Integer linkType;
    @SerializedName("link")
    private String link;
    @SerializedName("ad_id")
    private String adId;
    @SerializedName("ratio")
    private String ratio;
    @SerializedName("media")
    private List<MediaResource> mediaResources;
    // The ad slot of an ad banner, made on first use from its ad id; not part of the feed.
    private transient AdBannerHolder adHolder;

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public List<MediaResource> getMediaResources() {
        return mediaResources;
    }

    public void setMediaResources(List<MediaResource> mediaResources) {
        this.mediaResources = mediaResources;
    }

    public AdBannerHolder getAdHolder() {
        if (adHolder == null && adId != null) {
            adHolder = new AdBannerHolder();
            adHolder.setAdIdForSmallBanner(adId);
        }
        return adHolder;
    }
}
