/*
 * Holds default beauty settings that Gson maps from JSON by the keys in the @SerializedName
 * annotations: a top-level object with an audience group, a version number and one section per
 * feature. Each section is a Serializable inner class. Its float getters clamp the stored value
 * into a fixed range and write the clamped value back into the field, so the first read corrects
 * an out-of-range value for good. Setters store whatever they are given, so any range check
 * happens only on the next read through the getter.
 */
package com.elrovio.camera.datas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeautyDefaultConfigVaule implements Serializable {
    @SerializedName("Group")
    public Group group;
    @SerializedName("Version")
    public int version;
    @SerializedName("Beauty")
    public Beauty beauty;
    @SerializedName("Smooth")
    public Smooth smooth;
    @SerializedName("SkinColorLight")
    public SkinColorLight skinColorLight;
    @SerializedName("Face")
    public Face face;
    @SerializedName("MakeupDefault")
    public MakeupDefault makeupDefault;

    /**
     * Country, gender and age are kept as plain strings with no parsing or validation here.
     */
    public final class Group implements Serializable {
        @SerializedName("Country")
        public String country;

        @SerializedName("Gender")
        public String gender;

        @SerializedName("Age")
        public String age;

    }

    /**
     * Each getter in this section clamps to 0..1, while the boolean switch is a public field read
     * and written directly.
     */
    public final class Beauty implements Serializable {
        @SerializedName("LightenEye")
        private float lightenEye;
        @SerializedName("RemoveBlackEye")
        private float removeBlackEye;
        @SerializedName("WhitenTeeth")
        private float whitenTeeth;
        @SerializedName("RemoveBeverageAndAcne")
        public boolean removeBeverageAcneSwitch;//是否开启祛斑痘

        /**
         * For example, a deserialized lightenEye of -0.2 becomes 0 and 1.3 becomes 1, and that
         * value replaces the field, so later reads skip the correction.
         */
        public float getLightenEye() {
            if (lightenEye < 0) lightenEye = 0;
            else if (lightenEye > 1) lightenEye = 1;
            return lightenEye;
        }

        public void setLightenEye(float lightenEye) {
            this.lightenEye = lightenEye;
        }

        public float getRemoveBlackEye() {
            if (removeBlackEye < 0) removeBlackEye = 0;
            else if (removeBlackEye > 1) removeBlackEye = 1;
            return removeBlackEye;
        }

        public void setRemoveBlackEye(float removeBlackEye) {
            this.removeBlackEye = removeBlackEye;
        }

        public float getWhitenTeeth() {
            if (whitenTeeth < 0) whitenTeeth = 0;
            else if (whitenTeeth > 1) whitenTeeth = 1;
            return whitenTeeth;
        }

        public void setWhitenTeeth(float whitenTeeth) {
            this.whitenTeeth = whitenTeeth;
        }
    }

    /**
     * Name is returned unchanged, while alpha is clamped to 0..1 on read.
     */
    public final class Smooth implements Serializable {
        @SerializedName("Name")
        public String name;
        @SerializedName("Alpha")
        private float alpha;

        public float getAlpha() {
            if (alpha < 0) alpha = 0;
            else if (alpha > 1) alpha = 1;
            return alpha;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }
    }

    public final class SkinColorLight implements Serializable {
        @SerializedName("Name")
        public String name;
        @SerializedName("Alpha")
        private float alpha;

        /**
         * Unlike the other alphas, this one allows negative values down to -1: -1.5 is stored back
         * as -1, -0.3 is returned as is, and 2 becomes 1.
         */
        public float getAlpha() {
            if (alpha < -1) alpha = -1;
            else if (alpha > 1) alpha = 1;
            return alpha;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }
    }

    /**
     * The name has no range rule, thin face, big eye, mouth and nose width clamp to 0..1, and nose
     * height and jaw clamp to -0.5..0.5.
     */
    public final class Face implements Serializable {
        @SerializedName("Name")
        private String name;
        @SerializedName("ThinFaceValue")
        private float thinFaceValue;
        @SerializedName("BigEyeValue")
        private float bigEyeValue;
        @SerializedName("MouthValue")
        private float mouthValue;
        @SerializedName("NoseWidthValue")
        private float noseWidthValue;
        @SerializedName("NoseHeightValue")
        private float noseHeightValue;
        @SerializedName("JawValue")
        private float jawValue;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getThinFaceValue() {
            if (thinFaceValue < 0) thinFaceValue = 0;
            else if (thinFaceValue > 1) thinFaceValue = 1;
            return thinFaceValue;
        }

        public void setThinFaceValue(float thinFaceValue) {
            this.thinFaceValue = thinFaceValue;
        }

        public float getBigEyeValue() {
            if (bigEyeValue < 0) bigEyeValue = 0;
            else if (bigEyeValue > 1) bigEyeValue = 1;
            return bigEyeValue;
        }

        public void setBigEyeValue(float bigEyeValue) {
            this.bigEyeValue = bigEyeValue;
        }

        public float getMouthValue() {
            if (mouthValue < 0) mouthValue = 0;
            else if (mouthValue > 1) mouthValue = 1;
            return mouthValue;
        }

        public void setMouthValue(float mouthValue) {
            this.mouthValue = mouthValue;
        }

        public float getNoseWidthValue() {
            if (noseWidthValue < 0) noseWidthValue = 0;
            else if (noseWidthValue > 1) noseWidthValue = 1;
            return noseWidthValue;
        }

        public void setNoseWidthValue(float noseWidthValue) {
            this.noseWidthValue = noseWidthValue;
        }

        public float getNoseHeightValue() {
            // The float is widened to double for these comparisons; -0.5 and 0.5 are exact in both
            // types, so a value of exactly 0.5 passes unchanged and 0.7 becomes 0.5f.
            if (noseHeightValue < -0.5) noseHeightValue = -0.5f;
            else if (noseHeightValue > 0.5) noseHeightValue = 0.5f;
            return noseHeightValue;
        }

        public void setNoseHeightValue(float noseHeightValue) {
            this.noseHeightValue = noseHeightValue;
        }

        public float getJawValue() {
            // Same symmetric range as nose height: -0.8 is stored back as -0.5f, while 0.2 is
            // kept.
            if (jawValue < -0.5) jawValue = -0.5f;
            else if (jawValue > 0.5) jawValue = 0.5f;
            return jawValue;
        }

        public void setJawValue(float jawValue) {
            this.jawValue = jawValue;
        }
    }

    /**
     * Only a single on/off flag, which stays false when it is never set.
     */
    public final class MakeupDefault implements Serializable {
        @SerializedName("Switch")
        public boolean makeupSwitch;//美妆素颜按钮开关

    }
}
