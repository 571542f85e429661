// Stand-in for the native filter engine's parsed filter (com.renvozo.parse SDK, not served): no native object stands behind it.
package com.renvozo.parse;

public class FilterData {
    public long nativeInstance;

    public float getFilterAlpha() {
        return 1f;
    }

    public int getFilterID() {
        return 0;
    }

    public boolean isNeedFaceData() {
        return false;
    }

    public boolean isNeedBodyMask() {
        return false;
    }

    public boolean isNeedHairMask() {
        return false;
    }

    public String getDarkStyle() {
        return null;
    }

    public void setDarkStyle(String style) {
    }

    public float getDarkAlpha() {
        return 0f;
    }
}
