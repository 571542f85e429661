/*
 * A serializable bean that Gson fills from JSON, with each field bound to a snake_case key through
 * @SerializedName. Callers read it through plain getters and can change it through setters, which
 * hold no checks. Two fields carry versions as strings, a third carries an int called
 * version_control, and one more holds a picture reference.
 */
package com.elrovio.beautymain.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeautyHelpInfo implements Serializable {
    @SerializedName("feature")
    private int mFeature;
    @SerializedName("id")
    private int mId;
    /**
     * Both version bounds stay as raw strings; nothing in this class parses or compares them.
     */
    @SerializedName("max_version")
    private String mMaxVersion;
    @SerializedName("min_version")
    private String mMinVersion;
    @SerializedName("picture")
    private String mPicture;
    /**
     * Kept as an int flag, separate from the two version strings above.
     */
    @SerializedName("version_control")
    private int mVersionControl;

    public int getFeature() {
        return mFeature;
    }

    public int getId() {
        return mId;
    }

    public String getMaxVersion() {
        return mMaxVersion;
    }

    public String getMinVersion() {
        return mMinVersion;
    }

    public String getPicture() {
        return mPicture;
    }

    public int getVersionControl() {
        return mVersionControl;
    }

    public void setFeature(int feature) {
        mFeature = feature;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setMaxVersion(String maxVersion) {
        mMaxVersion = maxVersion;
    }

    public void setMinVersion(String minVersion) {
        mMinVersion = minVersion;
    }

    public void setPicture(String picture) {
        mPicture = picture;
    }

    public void setVersionControl(int versionControl) {
        mVersionControl = versionControl;
    }
}
