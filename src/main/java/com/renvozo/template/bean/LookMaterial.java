/*
 * Describes one camera look for both Gson and Room: @SerializedName maps the JSON keys and
 * @ColumnInfo maps the LOOK_MATERIAL columns. The downloading flag is neither stored, because of
 * @Ignore, nor serialized, because it is transient. Each row has two ids, a locally generated key
 * and the server onlineId, and equality, hashing and the statistic id all use onlineId. Most flags
 * are kept as ints, and isDownload and isPayLook turn them into booleans. The full constructor
 * takes all twenty stored fields in declaration order.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Look素材DB实体: one camera look (a style package of makeup, filter and beauty settings).
 */
@Entity(tableName = "LOOK_MATERIAL")
public class LookMaterial implements Serializable {

    /**
     * Local key chosen by Room; left at 0 on a new object, it lets SQLite assign the next rowid on
     * insert, and it plays no part in equals or hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    /**
     * Server id read from the JSON "id" key; it is the identity of a look across rows.
     */
    @SerializedName("id")
    @ColumnInfo(name = "onlineId")
    private long onlineId;

    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    private int sort;

    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String title;

    @SerializedName("is_inside")
    @ColumnInfo(name = "isInside")
    private int isInside;

    @SerializedName("url")
    @ColumnInfo(name = "url")
    private String url;

    @SerializedName("package_size")
    @ColumnInfo(name = "packageSize")
    private long packageSize;

    @SerializedName("icon")
    @ColumnInfo(name = "icon")
    private String icon;

    @SerializedName("ui_color")
    @ColumnInfo(name = "uiColor")
    private String uiColor;

    @SerializedName("download_mode")
    @ColumnInfo(name = "downloadMode")
    private int downloadMode;

    @SerializedName("sex")
    @ColumnInfo(name = "sex")
    private int sex;

    @SerializedName("material_md5")
    @ColumnInfo(name = "materialMd5")
    private String materialMd5;

    @SerializedName("is_available")
    @ColumnInfo(name = "isAvailable")
    private int isAvailable;

    @SerializedName("status")
    @ColumnInfo(name = "status")
    private int status;

    /**
     * Raw int flag written by setDownloaded; isDownload treats only 1 as downloaded.
     */
    @ColumnInfo(name = "isDownloaded")
    private int isDownloaded;

    @SerializedName("is_new")
    @ColumnInfo(name = "isNew")
    private int isNew;

    @SerializedName("paid_type")
    @ColumnInfo(name = "paidType")
    private int paidType;

    @SerializedName("started_at")
    @ColumnInfo(name = "startedAt")
    private long startedAt;

    @SerializedName("ended_at")
    @ColumnInfo(name = "endedAt")
    private long endedAt;

    @SerializedName("single_makeup")
    @ColumnInfo(name = "singleMakeup")
    private Map singleMakeup;

    @Ignore
    private transient boolean downloading;

    public LookMaterial() {
    }

    /**
     * Argument order follows the field order; swapping two adjacent ints, such as status and
     * isDownloaded, still compiles but stores wrong values.
     */
    public LookMaterial(long id, long onlineId, int sort, String title, int isInside, String url, long packageSize,
                        String icon, String uiColor, int downloadMode, int sex, String materialMd5, int isAvailable,
                        int status, int isDownloaded, int isNew, int paidType, long startedAt, long endedAt,
                        Map singleMakeup) {
        this.id = id;
        this.onlineId = onlineId;
        this.sort = sort;
        this.title = title;
        this.isInside = isInside;
        this.url = url;
        this.packageSize = packageSize;
        this.icon = icon;
        this.uiColor = uiColor;
        this.downloadMode = downloadMode;
        this.sex = sex;
        this.materialMd5 = materialMd5;
        this.isAvailable = isAvailable;
        this.status = status;
        this.isDownloaded = isDownloaded;
        this.isNew = isNew;
        this.paidType = paidType;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.singleMakeup = singleMakeup;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(long onlineId) {
        this.onlineId = onlineId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the raw int, not a boolean; isDownload compares it with 1.
     */
    public int isInside() {
        return isInside;
    }

    public void setInside(int isInside) {
        this.isInside = isInside;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(long packageSize) {
        this.packageSize = packageSize;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUiColor() {
        return uiColor;
    }

    public void setUiColor(String uiColor) {
        this.uiColor = uiColor;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMaterialMd5() {
        return materialMd5;
    }

    public void setMaterialMd5(String materialMd5) {
        this.materialMd5 = materialMd5;
    }

    public int isAvailable() {
        return isAvailable;
    }

    public void setAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public int isNew() {
        return isNew;
    }

    public void setNew(int isNew) {
        this.isNew = isNew;
    }

    public int getPaidType() {
        return paidType;
    }

    public void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public Map getSingleMakeup() {
        return singleMakeup;
    }

    public void setSingleMakeup(Map singleMakeup) {
        this.singleMakeup = singleMakeup;
    }

    /**
     * Built-in looks count as downloaded.
     */
    public boolean isDownload() {
        // True when either flag is exactly 1: isDownloaded 0 with isInside 1 gives true, while 2
        // in both gives false.
        return isDownloaded == 1 || isInside == 1;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isPayLook() {
        // Any nonzero paidType counts as paid, negative values included.
        return paidType != 0;
    }

    public String getStatisticId() {
        // The decimal text of onlineId, so 1024 gives "1024".
        return String.valueOf(onlineId);
    }

    @Override
    public boolean equals(Object other) {
        // Two rows with different local ids but the same onlineId are equal, so a look parsed with
        // local id 0 equals its stored row.
        return other instanceof LookMaterial && ((LookMaterial) other).onlineId == onlineId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does: onlineId 5 gives 5, and
        // 4294967297 (high word 1, low word 1) gives 0.
        return (int) (onlineId ^ (onlineId >>> 32));
    }
}
