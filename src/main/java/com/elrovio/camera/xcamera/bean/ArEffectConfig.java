package com.elrovio.camera.xcamera.bean;

import com.renvozo.template.bean.Filter;

import framework.kit.effect.EffectModel;

/**
 * An AR material's effect config as read from its plist: the effect sets, the filter that goes
 * with the effect and where it is drawn, the AR text and face settings.
 */
public class ArEffectConfig {
    private int arType;
    private int effectId;
    private String arName;
    private boolean filterBeforeAr;
    private String filterConfigPath;
    private Integer specialFacelift;
    private boolean facemesh;
    private Integer maxFaceCount = 5;
    private boolean dateText;
    private String text;
    private Filter filter;
    private int faceliftSliderMode;
    private EffectModel[] rootConfig;
    private String arFolder;
    private boolean arCore;
    private boolean skipBeauty;
    private int beautyType;
    private int validRatio;

    public void setEffectId(int effectId) {
        this.effectId = effectId;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public void setFilterBeforeAr(boolean filterBeforeAr) {
        this.filterBeforeAr = filterBeforeAr;
    }

    public String getFilterConfigPath() {
        return filterConfigPath;
    }

    public void setFilterConfigPath(String filterConfigPath) {
        this.filterConfigPath = filterConfigPath;
    }

    public void setSpecialFacelift(Integer specialFacelift) {
        this.specialFacelift = specialFacelift;
    }

    public void setFacemesh(boolean facemesh) {
        this.facemesh = facemesh;
    }

    public Integer getMaxFaceCount() {
        return maxFaceCount;
    }

    public void setMaxFaceCount(Integer maxFaceCount) {
        this.maxFaceCount = maxFaceCount;
    }

    public void setDateText(boolean dateText) {
        this.dateText = dateText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setFaceliftSliderMode(int faceliftSliderMode) {
        this.faceliftSliderMode = faceliftSliderMode;
    }

    public void setRootConfig(EffectModel[] rootConfig) {
        this.rootConfig = rootConfig;
    }

    public String getArFolder() {
        return arFolder;
    }

    public boolean isArCore() {
        return arCore;
    }

    public boolean isSkipBeauty() {
        return skipBeauty;
    }

    public int getBeautyType() {
        return beautyType;
    }

    public int getValidRatio() {
        return validRatio;
    }

    /**
     * The material kind (2 for a montage material).
     */
    public int getType() {
        return arType;
    }

    public void setArType(int arType) {
        this.arType = arType;
    }

    /**
     * The effect sets of the config, one per plist item; null before the config is read.
     */
    public EffectModel[] getEffectParams() {
        return rootConfig;
    }

    /**
     * The AR text the config gives (its "Text" entry).
     */
    public String getDefaultArString() {
        return text;
    }

    public boolean isFilterRenderBeforeAr() {
        return filterBeforeAr;
    }

    /**
     * True when the AR text is the date ("TextType" is "Date").
     */
    public boolean isDateSelectAr() {
        return dateText;
    }
}
