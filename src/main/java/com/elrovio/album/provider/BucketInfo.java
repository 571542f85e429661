/*
 * Serializable record for one photo folder, filled through setters: id, name, path, a sample
 * picture's path and URI, item count and last-modified time. getDirPath falls back to the parent
 * of the picture path when no folder path was set. Equality is decided by folder id alone.
 */
package com.elrovio.album.provider;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class BucketInfo implements Serializable {
    /**
     * A fixed id, so deserialization does not depend on a hash computed from the class.
     */
    private static final long serialVersionUID = -6849794413454667710L;
    private String mDirID;
    private String mDirName;
    private String mDirPath;
    private String mPicPath;
    private int mDirItemNum;
    private Uri mImageUri;
    private long mLastModified;



    public String getDirID() {
        return mDirID;
    }

    /**
     * 获取照片文件所在目录下已有多少张图片
     *
     * @return 照片文件所在目录下已有多少张图片
     */
    public int getDirItemNum() {
        return mDirItemNum;
    }

    /**
     * 获取指定目录名
     *
     * @return 指定目录名
     */
    public String getDirName() {
        return mDirName;
    }

    /**
     * 获取该照片所在的那个文件夹的路径
     *
     * @return 照片文件夹的路径
     */
    public String getDirPath() {
        if (mDirPath != null) {
            return mDirPath;
        } else if (mPicPath != null) {
            // Example: /storage/DCIM/Camera/a.jpg gives /storage/DCIM/Camera, /a.jpg gives an
            // empty string, and a path with no slash gives null.
            int lastPos = mPicPath.lastIndexOf('/');
            if (lastPos >= 0 && lastPos < mPicPath.length()) {
                return mPicPath.substring(0, lastPos);
            }
            return null;
        }
        return null;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    /**
     * 获取照片文件最后一次被修改的时间
     *
     * @return 照片文件最后一次被修改的时间
     */
    public long getLastModified() {
        return mLastModified;
    }

    /**
     * 获取照片文件的存储路径
     *
     * @return 图片文件
     */
    public String getPicPath() {
        return mPicPath;
    }

    public void setDirID(String mDirID) {
        this.mDirID = mDirID;
    }

    public void setDirItemNum(int dirItemNum) {
        this.mDirItemNum = dirItemNum;
    }

    public void setDirName(String dirName) {
        this.mDirName = dirName;
    }

    public void setDirPath(String dirPath) {
        this.mDirPath = dirPath;
    }

    public void setImageUri(Uri imageUri) {
        this.mImageUri = imageUri;
    }

    public void setLastModified(long lastModified) {
        this.mLastModified = lastModified;
    }

    public void setPicPath(String picPath) {
        this.mPicPath = picPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BucketInfo) {
            // Equal only when this bucket has a non-empty id and the other's id matches, so two
            // buckets without ids are not equal here.
            return !TextUtils.isEmpty(getDirID()) && getDirID().equals(((BucketInfo) obj).getDirID());
        }
        // Other argument types fall back to identity comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
