/*
 * Holds one tone setting: an id, alpha, color and statistics key. Equality and hashing work so
 * that tones with the same id count as the same entry in collections.
 */
package com.elrovio.beautymain.data;

import java.io.Serializable;

/**
 * 色调数据类
 *
 */

public class TonesEntity implements Serializable {
    private int mTonesId;
    private int mTonesAlpha;
    private int mTonesColor;
    private String mTonesStaticsId;
    private static final int HASH_CODE = 1;

    /**
     * Compares only mTonesId. Two tones with the same id but different alpha, color or statistics
     * key are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TonesEntity)) return false;
        if (obj == this) return true;
        return ((TonesEntity) obj).mTonesId == mTonesId;
    }

    public int getTonesAlpha() {
        return mTonesAlpha;
    }

    public int getTonesColor() {
        return mTonesColor;
    }

    public int getTonesId() {
        return mTonesId;
    }

    public String getTonesStaticsId() {
        return mTonesStaticsId;
    }

    /**
     * Every instance returns 1. This is consistent with equals, but hash-based collections must
     * check each entry with equals.
     */
    @Override
    public int hashCode() {
        return HASH_CODE;
    }

    public void setTonesAlpha(int tonesAlpha) {
        mTonesAlpha = tonesAlpha;
    }

    public void setTonesColor(int tonesColor) {
        mTonesColor = tonesColor;
    }

    public void setTonesId(int tonesId) {
        mTonesId = tonesId;
    }

    public void setTonesStaticsId(String tonesStaticsId) {
        mTonesStaticsId = tonesStaticsId;
    }
}
