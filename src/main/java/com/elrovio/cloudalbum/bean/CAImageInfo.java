/*
 * Holds one image's metadata and view state (paths, uri, rotation, scale, landmark points,
 * selection and favorite flags) and passes it between components as a Parcelable. Identity is the
 * image path: equals and hashCode compare paths when one is set, and findByImagePath and
 * isSameList build on that. fromImageInfos converts ImageInfo records from the album provider,
 * copying only the path, modify date, uri and dimensions. The Parcel constructor and writeToParcel
 * must read and write the same fields in the same order.
 */
package com.elrovio.cloudalbum.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.album.provider.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 图片信息
 */

public class CAImageInfo implements Parcelable, Cloneable {


    public static final int INVALID_INDEX = -1;

    public static final long MAX_DURATION = 10 * 1000;

    /**
     * Starts at -1 and stays there unless setSize is called. fromImageInfos never sets it, so
     * converted infos report -1.
     */
    private long size = -1;

    private String title;

    private boolean isSelected;

    private String imagePath;

    private String folderName;

    private Uri imageUri;

    private String cachePath;

    private boolean isEdited;



    private int rotation;

    private float scale;

    /**
     * May be null; writeToParcel and the Parcel constructor carry a null array through as null.
     */
    private float [] landmarks;

    private long modifyTime;

    private String thumbPath;

    private int type;

    /**
     * 是否被收藏
     */
    private boolean favorite;

    private int width;

    private int height;

    /**
     * 图片是否已经加载
     */
    private boolean loaded;

    public CAImageInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean comes back from
     * the 1/0 value written there and counts as true when non-zero.
     */
    protected CAImageInfo(Parcel in) {
        title = in.readString();
        size = in.readLong();
        imagePath = in.readString();
        folderName = in.readString();
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        cachePath = in.readString();
        type = in.readInt();
        isSelected = in.readByte() != 0;
        isEdited = in.readByte() != 0;
        favorite = in.readByte() != 0;
        rotation = in.readInt();
        scale = in.readFloat();
        landmarks = in.createFloatArray();
        modifyTime = in.readLong();
        thumbPath = in.readString();
        width = in.readInt();
        height = in.readInt();
        loaded = in.readByte() != 0;
    }


    /**
     * Returns a new list that is empty, never null, when infos is null or empty, and entries with
     * a null or empty path are skipped. Only the path, modify date, uri, width and height are
     * copied, so size stays -1 and every flag stays false. For example, inputs with paths a.jpg,
     * "" and b.jpg yield two infos.
     */
    public static List<CAImageInfo> fromImageInfos(List<ImageInfo> infos) {
        List<CAImageInfo> caImageInfoList = new ArrayList<>();
        if (infos != null && !infos.isEmpty()) {
            for (ImageInfo info : infos) {
                if (TextUtils.isEmpty(info.getImagePath())) {
                    continue;
                }
                CAImageInfo caImageInfo = new CAImageInfo();
                caImageInfo.setImagePath(info.getImagePath());
                caImageInfo.setModifyTime(info.getModifyDate());
                caImageInfo.setImageUri(info.getImageUri());
                caImageInfo.setWidth(info.getWidth());
                caImageInfo.setHeight(info.getHeight());
                caImageInfoList.add(caImageInfo);
            }
        }

        return caImageInfoList;
    }


    /**
     * Scans linearly and returns the first info whose path equals path exactly, with case
     * counting. It returns null when the list is null, when path is null or empty, or when nothing
     * matches.
     */
    public static CAImageInfo findByImagePath(String path, List<CAImageInfo> caImageInfos) {
        if (caImageInfos == null || TextUtils.isEmpty(path)) {
            return null;
        }
        for (CAImageInfo info : caImageInfos) {
            if (path.equals(info.getImagePath())) {
                return info;
            }
        }
        return null;
    }


    /**
     * The comparison depends on order: the lists match only when their sizes are equal and each
     * position holds the same object or an equal info, so [a.jpg, b.jpg] against [b.jpg, a.jpg] is
     * false. The same reference, including two nulls, counts as equal, while a single null does
     * not.
     */
    public static boolean isSameList(List<CAImageInfo> list1, List<CAImageInfo> list2) {
        if (list1 == list2) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }

        for (int i = 0; i< list1.size(); i++) {
            CAImageInfo info1 = list1.get(i);
            CAImageInfo info2 = list2.get(i);
            if (info1 != info2 && !info1.equals(info2)) {
                return false;
            }
        }
        return true;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
    public void setWidth(int width) {
        this.width = width;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setLandmarks(float[] landmarks) {
        this.landmarks = landmarks;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * The suffix test is case-sensitive: photo.gif counts as a GIF, but photo.GIF does not.
     */
    public boolean isGif() {
        return imagePath != null && imagePath.endsWith(".gif");
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getCachePath() {
        return cachePath;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public int getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * 获取特征点
     */
    public float[] getLandmarks() {
        return landmarks;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Only the argument's path decides. If it is non-empty, equality means equal paths, so two
     * infos for the same file with different flags or rotation are equal. Otherwise this falls
     * back to identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CAImageInfo) {
            CAImageInfo info = (CAImageInfo) obj;
            if (!TextUtils.isEmpty(info.getImagePath())) {
                return info.getImagePath().equals(getImagePath());
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals: infos with a non-empty image path hash by path, others by identity.
        if (!TextUtils.isEmpty(imagePath)) {
            return imagePath.hashCode();
        }
        return super.hashCode();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format that the Parcel constructor reads, so a new field must go
     * in at the same position in both. Booleans are written as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(size);
        dest.writeString(imagePath);
        dest.writeString(folderName);
        dest.writeParcelable(imageUri, flags);
        dest.writeString(cachePath);
        dest.writeInt(type);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(isEdited ? 1 : 0);
        dest.writeInt(favorite ? 1 : 0);
        dest.writeInt(rotation);
        dest.writeFloat(scale);
        dest.writeFloatArray(landmarks);
        dest.writeLong(modifyTime);
        dest.writeString(thumbPath);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(loaded ? 1 : 0);
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the protected
     * Parcel constructor.
     */
    public static final Creator<CAImageInfo> CREATOR = new Creator<CAImageInfo>() {
        @Override
        public CAImageInfo createFromParcel(Parcel in) {
            return new CAImageInfo(in);
        }

        @Override
        public CAImageInfo[] newArray(int size) {
            return new CAImageInfo[size];
        }
    };
}
