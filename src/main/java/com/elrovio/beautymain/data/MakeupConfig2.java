/*
 * Gson-mapped makeup preset holding one entry each for blusher, brow, eye and lip, read from the
 * JSON keys given in the annotations.
 */
package com.elrovio.beautymain.data;

import com.google.gson.annotations.SerializedName;

public class MakeupConfig2 {

    /**
     * If a key is missing from the JSON, Gson leaves that field null, so callers must check before
     * use.
     */
    @SerializedName("blusher")
    private MakeupItem blusher;

    @SerializedName("brow")
    private MakeupItem brow;

    @SerializedName("eye")
    private MakeupItem eye;

    @SerializedName("lip")
    private MakeupItem lip;

    public MakeupItem getBlusher() {
        return blusher;
    }

    public MakeupItem getBrow() {
        return brow;
    }

    public MakeupItem getEye() {
        return eye;
    }

    public MakeupItem getLip() {
        return lip;
    }

    public void setBlusher(MakeupItem blusher) {
        this.blusher = blusher;
    }

    public void setBrow(MakeupItem brow) {
        this.brow = brow;
    }

    public void setEye(MakeupItem eye) {
        this.eye = eye;
    }

    public void setLip(MakeupItem lip) {
        this.lip = lip;
    }

    /**
     * One preset part: a slider value plus a display name and icon path; when slider_value is
     * absent it stays 0.
     */
    public static class MakeupItem {
        @SerializedName("slider_value")
        private int sliderValue;
        @SerializedName("name")
        private String name;

        @SerializedName("icon_path")
        private String iconPath;

        public String getIconPath() {
            return iconPath;
        }

        public String getName() {
            return name;
        }

        public int getSliderValue() {
            return sliderValue;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSliderValue(int sliderValue) {
            this.sliderValue = sliderValue;
        }
    }
}
