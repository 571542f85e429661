/*
 * Holds one doodle material as both a Room row in table DOODLE_MATERIAL and a Gson-parsed record,
 * and reconciles a freshly fetched record with its stored copy. onCompareLocal copies device-local
 * state (download, internal, collect, display and color) from the stored entity, then reports
 * whether the server-side fields still match. When the file URL of a non-internal doodle changes,
 * it deletes the downloaded folder and resets the download state. Path helpers pick either a
 * bundled "doodle/category/id" path or a folder under the local SD root keyed by id, while
 * equality, hashing and sort order rest on doodleId alone.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.studio.doodle.DoodleConfig;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.storage.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.Serializable;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "DOODLE_MATERIAL")
public final class Doodle extends MaterialBase implements SortableItem<Doodle>, Serializable, Cloneable {

    /**
     * The clone flags are distinct powers of two, so they can be combined with bitwise OR, and
     * CLONE_INVALID, zero, means no flag is set.
     */
    public static final int CLONE_INVALID = 0;
    public static final int CLONE_RECOMMEND = 1 << 0;
    public static final int CLONE_COLLECTED = 1 << 1;

    /**
     * The companion declares no members, and its private constructor makes this field the only
     * instance.
     */
    public static final Companion Companion = new Companion();


    /**
     * m_id
     * doodle ID
     */
    @SerializedName("m_id")
    @PrimaryKey
    @NotNull
    @ColumnInfo(name = "DoodleId")
    private int doodleId;
    /**
     * is_available
     */
    @SerializedName("is_available")
    @ColumnInfo(name = "isAvailable")
    private int available = 1;
    /**
     * file
     */
    @SerializedName("file")
    @ColumnInfo(name = "DoodleFile")
    @Nullable
    private String doodleFile;
    /**
     * 付费类型
     * paidState
     */
    @SerializedName("paid_type")
    @ColumnInfo(name = "PaidState")
    private int paidState;
    /**
     * 付费商品ID
     * doodleGoodId
     */
    @SerializedName("single_purchase_product_id")
    @ColumnInfo(name = "ProductId")
    @Nullable
    private String doodleGoodId;
    /**
     * 下载类型
     * downloadType
     */
    @SerializedName("download_type")
    @ColumnInfo(name = "DownloadType")
    private int downloadType = 1;
    /**
     * 推荐
     * doodleRecommendState
     */
    @SerializedName("recommend")
    @ColumnInfo(name = "DoodleRecommendState")
    private int recommendState;
    /**
     * 标识
     */
    @SerializedName("tag")
    @ColumnInfo(name = "DoodleTag")
    private int doodleTag;
    /**
     * 列表封面
     * icon
     */
    @SerializedName("icon")
    @ColumnInfo(name = "DoodleThumbnail")
    @Nullable
    private String doodleThumbnail;
    /**
     * 图片总量
     * doodleAmount
     */
    @SerializedName("amount")
    @ColumnInfo(name = "DoodleAmount")
    private int doodleAmount;
    /**
     * listDisplay
     */
    @SerializedName("is_list_display")
    @ColumnInfo(name = "ListDisplay")
    private int listDisplay;
    /**
     * doodle分类id
     * categoryId
     */
    @ColumnInfo(name = "CategoryId")
    private int categoryId;
    /**
     * doodle数据排序
     * doodleSort
     */
    @ColumnInfo(name = "DoodleSort")
    private int doodleSort;

    /**
     * 是否显示
     * needShow
     */
    @ColumnInfo(name = "NeedShow")
    private int needShow;

    /**
     * 收藏状态
     * doodleCollectState
     */
    @ColumnInfo(name = "DoodleCollectState")
    private int collectState;
    /**
     * 是否可以编辑颜色
     */
    @SerializedName("color_switch")
    @ColumnInfo(name = "CanEditColor")
    private int canEditColor;
    /**
     * 收藏时间
     * collectTime
     */
    @ColumnInfo(name = "DoodleCollectTime")
    private long collectTime;
    /**
     * 更新于
     */
    @SerializedName("updated_at")
    @ColumnInfo(name = "updateAt")
    private long updateAt;

    @Ignore
    private transient int placeHolderColor;
    /**
     * doodle 本地保存时间
     */
    @ColumnInfo(name = "localInsertTime")
    private long localInsertTime;

    /**
     * With this no-argument constructor, field defaults give available 1 and downloadType 1, and
     * every other field zero or null.
     */
    public Doodle() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only doodleId is compared, matching hashCode, so a server record and a stored row with
        // the same id are equal even when their content differs.
        return (obj instanceof Doodle && ((Doodle) obj).doodleId == doodleId);
    }

    @NotNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The class implements Cloneable, so if the call reaches Object.clone it does not throw
        // and makes a shallow copy whose String fields are shared.
        return super.clone();
    }

    public final int getAvailable() {
        return available;
    }


    public final int getCanEditColor() {
        return canEditColor;
    }


    public final int getCategoryId() {
        return categoryId;
    }


    public final int getCollectState() {
        return collectState;
    }


    public final long getCollectTime() {
        return collectTime;
    }


    public final int getDoodleAmount() {
        return doodleAmount;
    }


    @Nullable
    public final String getDoodleFile() {
        return doodleFile;
    }


    @Nullable
    public final String getDoodleGoodId() {
        return doodleGoodId;
    }


    public final int getDoodleId() {
        return doodleId;
    }

    @NotNull
    public final String getDoodlePath() {
        // Internal state 1 gives a relative path, for example category 3 and id 42 give
        // "doodle/3/42"; any other state appends the id directly to the SD root path, adding no
        // separator here.
        if (getInternalState() == 1) {
            return "doodle/" + categoryId + '/' + doodleId;
        } else {
            return DoodleConfig.INSTANCE.getLocalSDRootPath() + doodleId;
        }

    }


    public final int getDoodleSort() {
        return doodleSort;
    }


    public final int getDoodleTag() {
        return doodleTag;
    }


    @Nullable
    public final String getDoodleThumbnail() {
        return doodleThumbnail;
    }

    @NotNull
    @Override
    public String getDownloadPath() {
        // Names the same folder as getDoodlePath for a non-internal doodle, plus a trailing
        // File.separator, and ignores internal state entirely.
        return DoodleConfig.INSTANCE.getLocalSDRootPath() + doodleId + File.separator;
    }


    public final int getDownloadType() {
        return downloadType;
    }

    @Nullable
    @Override
    public String getFileUrl() {
        // For an internal doodle this holds whatever onCompareLocal copied from the stored row,
        // not the server value.
        return doodleFile;
    }


    public final int getListDisplay() {
        return listDisplay;
    }


    public final long getLocalInsertTime() {
        return localInsertTime;
    }

    @NotNull
    @Override
    public Integer getMaterialId() {
        // The int id is boxed to satisfy the overridden Integer return type.
        return doodleId;
    }


    public final int getNeedShow() {
        return needShow;
    }


    public final int getPaidState() {
        return paidState;
    }


    public final int getPlaceHolderColor() {
        return placeHolderColor;
    }

    /**
     * 获取展示icon的背景色
     */
    public final int getRandomBgColor() {
        // The pick is lazy because zero marks it unset: the first call takes a random entry from
        // index 0 to 4 of the StickerGroup color table, so that table needs at least five entries.
        // Later calls return the cached value, unless the picked color is itself zero, which
        // causes a new pick.
        if (placeHolderColor == 0) {
            int randomIndex = new Random().nextInt(5);
            placeHolderColor = StickerGroup.Companion.getBgColor()[randomIndex];
        }
        return placeHolderColor;
    }


    public final int getRecommendState() {
        return recommendState;
    }


    public final long getUpdateAt() {
        return updateAt;
    }


    @Override
    public int hashCode() {
        // Hashing on the id alone keeps hashCode consistent with equals.
        return doodleId;
    }


    public final boolean isDownloaded() {
        // A doodle counts as present when its download state is 1 or it is internal; needDownload
        // is the exact negation of this.
        return getDownloadState() == 1 || getInternalState() == 1;
    }

    /**
     * 是否正在下载中
     */
    public final boolean isDownloading() {
        // Checking isDownloaded first means a positive progress left over after completion does
        // not count as downloading.
        return !isDownloaded() && getDownloadProgress() > 0;
    }


    @Override
    public boolean isNeedRemove() {
        // The method always reports true. For a non-internal doodle, its folder is also deleted
        // right away.
        if (getInternalState() != 1) {
            FileUtils.deleteFile(getDoodlePath());
        }
        return true;
    }

    public final boolean needDownload() {
        // By De Morgan this is !isDownloaded().
        return getDownloadState() != 1 && getInternalState() != 1;
    }

    @Override
    public boolean onCompareLocal(@NotNull Doodle localEntity) {
        // Local-only state is copied before comparing and whatever the result, because the server
        // record does not carry it and would otherwise overwrite it with defaults.
        setDownloadState(localEntity.getDownloadState());
        setDownloadProgress(localEntity.getDownloadProgress());
        setInternalState(localEntity.getInternalState());
        collectState = localEntity.collectState;
        collectTime = localEntity.collectTime;
        needShow = localEntity.needShow;
        placeHolderColor = localEntity.placeHolderColor;
        // Non-short-circuit & evaluates every term, but the terms have no side effects, so the
        // result equals &&. It is true only when all nine fields match, and Intrinsics.areEqual
        // treats two nulls as equal. paidState, downloadType, listDisplay and canEditColor are not
        // compared.
        boolean compareResult = recommendState == localEntity.recommendState
                & Intrinsics.areEqual(doodleThumbnail, localEntity.doodleThumbnail)
                & categoryId == localEntity.categoryId
                & doodleSort == localEntity.doodleSort
                & available == localEntity.available
                & doodleAmount == localEntity.doodleAmount
                & doodleTag == localEntity.doodleTag
                & Intrinsics.areEqual(doodleGoodId, localEntity.doodleGoodId)
                & updateAt == localEntity.updateAt;
        if (getInternalState() != 1) {
            //判断下载文件地址是否一样
            boolean fileChanged = !Intrinsics.areEqual(doodleFile, localEntity.doodleFile);
            // For example, a stored file "a" and server file "b" on a non-internal doodle delete
            // the old folder, set download state 0 and force a false result. Equal files leave the
            // folder and the result unchanged.
            if (fileChanged) {
                //删除已下载可能是旧的文件
                FileUtils.deleteFile(getDoodlePath());
                setDownloadState(0);
            }
            compareResult &= !fileChanged;
        } else {
            //保持本地地址不变
            doodleFile = localEntity.doodleFile;
        }

        // Since equals compares ids only, this keeps the stored insert time whenever the ids
        // match.
        if (Intrinsics.areEqual(this, localEntity)) {
            localInsertTime = localEntity.localInsertTime;
        }
        return compareResult;
    }

    @Override
    public int onSortCompare(@NotNull Doodle nextEntity) {
        // Equal ids return 0, and otherwise the order is ascending by id; comparing instead of
        // subtracting avoids int overflow.
        if (this.equals(nextEntity)) {
            return 0;
        }
        return doodleId < nextEntity.doodleId ? -1 : 1;
    }


    public final void setAvailable(int available) {
        this.available = available;
    }


    public final void setCanEditColor(int canEditColor) {
        this.canEditColor = canEditColor;
    }


    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public final void setCollectState(int collectState) {
        this.collectState = collectState;
    }


    public final void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }


    public final void setDoodleAmount(int doodleAmount) {
        this.doodleAmount = doodleAmount;
    }


    public final void setDoodleFile(@Nullable String doodleFile) {
        this.doodleFile = doodleFile;
    }


    public final void setDoodleGoodId(@Nullable String doodleGoodId) {
        this.doodleGoodId = doodleGoodId;
    }


    /**
     * Changing the id changes equals and hashCode, so an instance must not be re-keyed while it
     * sits in a hash-based collection.
     */
    public final void setDoodleId(int doodleId) {
        this.doodleId = doodleId;
    }


    public final void setDoodleSort(int doodleSort) {
        this.doodleSort = doodleSort;
    }


    public final void setDoodleTag(int doodleTag) {
        this.doodleTag = doodleTag;
    }


    public final void setDoodleThumbnail(@Nullable String doodleThumbnail) {
        this.doodleThumbnail = doodleThumbnail;
    }


    public final void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }


    public final void setListDisplay(int listDisplay) {
        this.listDisplay = listDisplay;
    }


    public final void setLocalInsertTime(long localInsertTime) {
        this.localInsertTime = localInsertTime;
    }


    public final void setNeedShow(int needShow) {
        this.needShow = needShow;
    }


    public final void setPaidState(int paidState) {
        this.paidState = paidState;
    }


    /**
     * Setting zero makes the next getRandomBgColor call pick a new color.
     */
    public final void setPlaceHolderColor(int placeHolderColor) {
        this.placeHolderColor = placeHolderColor;
    }


    public final void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }


    public final void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }


    @NotNull
    @Override
    public String toString() {
        // For example, id 42 with paid state 2 prints "42-->2".
        return String.valueOf(doodleId) + "-->" + paidState;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
