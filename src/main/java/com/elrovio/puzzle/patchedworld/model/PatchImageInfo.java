/*
 * Mutable holder that pairs a CAImageInfo with an integer index; both start unset (null and 0)
 * until their setters are called.
 */
package com.elrovio.puzzle.patchedworld.model;

import com.elrovio.cloudalbum.bean.CAImageInfo;

public class PatchImageInfo {
    private CAImageInfo imageInfo;
    private int index;

    public CAImageInfo getImageInfo() {
        return imageInfo;
    }

    public int getIndex() {
        return index;
    }

    public void setImageInfo(CAImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
