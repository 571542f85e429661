/*
 * Serializable record of one image: id, URI, file path, modification date kept as text, and pixel
 * size. getModifyDate parses the text into a long, and equality compares image ids.
 */
package com.elrovio.album.provider;

import android.net.Uri;
import android.text.TextUtils;

import com.renvozo.library.util.Debug.Debug;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    private String mImageId;
    private Uri mImageUri;
    private String mImagePath;
    private String modifyDate;
    private int height;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getImageId() {
        return mImageId;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public long getModifyDate() {
        if (TextUtils.isEmpty(modifyDate)) {
            // A missing or unparsable date yields Long.MAX_VALUE, which sorts after every parsed
            // date in ascending order.
            return Long.MAX_VALUE;
        }
        try {
            // Example: "12345" gives 12345; "abc" throws, is logged, and falls through to
            // Long.MAX_VALUE.
            return Long.parseLong(modifyDate);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        return Long.MAX_VALUE;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageId(String imageId) {
        this.mImageId = imageId;
    }

    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
    }

    public void setImageUri(Uri imageUri) {
        this.mImageUri = imageUri;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ImageInfo) {
            // Equality is by image id alone, so two records with the same id but different paths
            // or sizes are equal.
            return getImageId().equals(((ImageInfo) obj).getImageId());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
