/*
 * Holds one home feed module as Gson reads it from the feed JSON. The type says which content
 * field to read: slideshowList, materialList or banner. Any field missing from the JSON keeps its
 * Java default, so the content fields for the other types are null.
 */
package com.elrovio.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One module of the home feed. Types: 1 slideshow (slideshowList), 2 materials (materialList, of
 * materialType 1 AR or 2 filter), 3 banner, 4 article.
 */
public final class ContentModule {
    @SerializedName("id")
    private Integer id;
    @SerializedName("type")
    private Integer type;
    @SerializedName("title")
    private String title;
    @SerializedName("material_type")
    private int materialType;
    @SerializedName("banner")
    private Banner banner;
    @SerializedName("slideshow")
    private List<LinkContent> slideshowList;
    @SerializedName("material")
    private List<ThemeItem> materialList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public List<LinkContent> getSlideshowList() {
        return slideshowList;
    }

    public void setSlideshowList(List<LinkContent> slideshowList) {
        this.slideshowList = slideshowList;
    }

    public List<ThemeItem> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<ThemeItem> materialList) {
        this.materialList = materialList;
    }
}
