/*
 * Holds one A/B item as parsed by Gson, with each field bound to a snake_case JSON key through
 * SerializedName. Gson fills the fields directly, so the getters and setters serve other callers
 * only; keys missing from the JSON leave strings null and numbers 0.
 */
package com.elrovio.beautyplus.abframe.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbItem {


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public String getPictureD() {
        return pictureD;
    }

    public void setPictureD(String pictureD) {
        this.pictureD = pictureD;
    }

    public String getIconD() {
        return iconD;
    }

    public void setIconD(String iconD) {
        this.iconD = iconD;
    }

    public String getTitleD() {
        return titleD;
    }

    public void setTitleD(String titleD) {
        this.titleD = titleD;
    }

    public String getContentD() {
        return contentD;
    }

    public void setContentD(String contentD) {
        this.contentD = contentD;
    }

    public String getBetaIconD() {
        return betaIconD;
    }

    public void setBetaIconD(String betaIconD) {
        this.betaIconD = betaIconD;
    }

    public String getPictureS() {
        return pictureS;
    }

    public void setPictureS(String pictureS) {
        this.pictureS = pictureS;
    }

    public String getTitleS() {
        return titleS;
    }

    public void setTitleS(String titleS) {
        this.titleS = titleS;
    }

    public String getContentS() {
        return contentS;
    }

    public void setContentS(String contentS) {
        this.contentS = contentS;
    }

    public List<Integer> getMeepoAbcode() {
        return meepoAbcode;
    }

    public void setMeepoAbcode(List<Integer> meepoAbcode) {
        this.meepoAbcode = meepoAbcode;
    }

    public String getDeeplinkD() {
        return deeplinkD;
    }

    public void setDeeplinkD(String deeplinkD) {
        this.deeplinkD = deeplinkD;
    }

    public int getNumS() {
        return numS;
    }

    public void setNumS(int numS) {
        this.numS = numS;
    }

    public int getWeightS() {
        return weightS;
    }

    public void setWeightS(int weightS) {
        this.weightS = weightS;
    }

    /**
     * Fields up to contentS are public; the last four are package-private, so other packages reach
     * them only through their accessors.
     */
    @SerializedName("id")
    public int          id;
    /**
     * ScoreItem treats a schedule of exactly 1 as enabled; any other value, including the default
     * 0, disables it.
     */
    @SerializedName("schedule")
    public int          schedule;
    /**
     * ScoreItem returns these strings unchanged, so any missing key surfaces there as null.
     */
    @SerializedName("picture_d")
    public String       pictureD;
    @SerializedName("icon_d")
    public String       iconD;
    @SerializedName("title_d")
    public String       titleD;
    @SerializedName("content_d")
    public String       contentD;
    @SerializedName("beta_icon_d")
    public String       betaIconD;
    @SerializedName("picture_s")
    public String       pictureS;
    @SerializedName("title_s")
    public String       titleS;
    @SerializedName("content_s")
    public String       contentS;
    /**
     * Integer codes; this stays null when the JSON has no meepo_abcode key.
     */
    @SerializedName("meepo_abcode")
    List<Integer> meepoAbcode;
    @SerializedName("deeplink_d")
    String        deeplinkD;
    /**
     * weight_s and num_s default to 0 when absent, and ScoreItem passes them on as the weight and
     * the maximum count.
     */
    @SerializedName("weight_s")
    int weightS;
    @SerializedName("num_s")
    int numS;
}
