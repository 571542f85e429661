package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.studio.sticker.StickerConfig;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.common.SortableItem;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * 贴纸DB实体
 */

@Entity(tableName = "STICKER_MATERIAL_GROUP")
public final class StickerGroup implements SortableItem<StickerGroup>, Serializable, Cloneable {
    public static final StickerGroup.Companion Companion;

    @PrimaryKey
    @ColumnInfo(
            name = "GroupId"
    )
    @SerializedName("m_id")
    @NotNull
    private int groupId;
    @ColumnInfo(
            name = "GroupName"
    )
    @SerializedName("name")
    @Nullable
    private String groupName;
    @ColumnInfo(
            name = "GroupCoverImage"
    )
    @SerializedName("cover_icon")
    @Nullable
    private String groupCoverImage;
    @ColumnInfo(
            name = "NeedShow"
    )
    private int needShow;
    @ColumnInfo(
            name = "StickerCreator"
    )
    @SerializedName("pack_creator")
    @Nullable
    private String stickerCreator;
    @ColumnInfo(
            name = "isAvailable"
    )
    @SerializedName("is_available")
    private int available = 1;
    @ColumnInfo(
            name = "CategoryId"
    )
    private int categoryId;
    @ColumnInfo(
            name = "GroupPaidState"
    )
    @SerializedName("is_paid")
    private int groupPaidState;
    @ColumnInfo(
            name = "GroupTag"
    )
    @SerializedName("tag")
    private int groupTag;
    @ColumnInfo(
            name = "InternalState"
    )
    @SerializedName("is_inside")
    private int internalState;
    @ColumnInfo(
            name = "DownloadType"
    )
    @SerializedName("download_type")
    private int downloadType = 1;
    @ColumnInfo(
            name = "GroupSceneImage"
    )
    @SerializedName("scene_icon")
    @Nullable
    private String groupSceneImage;
    @ColumnInfo(
            name = "GroupThumbnail"
    )
    @SerializedName("icon")
    @Nullable
    private String groupThumbnail;
    @ColumnInfo(
            name = "StickerEnableTint"
    )
    @SerializedName("is_variable_color")
    private int enableTint;
    @ColumnInfo(
            name = "StickerBg"
    )
    @SerializedName("background_color")
    @Nullable
    private String stickerBg;
    @Nullable
    @Ignore
    @SerializedName("sticker")
    private ArrayList<Sticker> stickerList;
    @ColumnInfo(
            name = "updateAt"
    )
    @SerializedName("updated_at")
    private long updateAt;
    @ColumnInfo(
            name = "displayIcon"
    )
    @SerializedName("display_icon")
    @Nullable
    private String displayIcon;
    @ColumnInfo(
            name = "localInsertTime"
    )
    private long localInsertTime;
    @ColumnInfo(
            name = "GroupSort"
    )
    private int groupSort;
    @ColumnInfo(
            name = "LockLocalState"
    )
    private int lockLocalState;
    @Ignore
    private transient boolean isDeleteState;
    @Ignore
    private transient boolean isDownloadAllState;
    @Ignore
    private transient int groupDownloadStatus;
    @Ignore
    private int groupProgress;
    @Ignore
    private transient int groupBgColor;
    @NotNull
    private static final int[] BG_COLOR;

    public final void calculateGroupProgress() {
        AnrTracer.recordExit(10107);
        ArrayList list = this.stickerList;
        if(list == null || list.isEmpty()) {
            AnrTracer.recordEnter(10107);
        } else {
            float sum = 0.0F;
            ArrayList sizeList = this.stickerList;
            Integer size;
            if(sizeList != null) {
                size = Integer.valueOf(sizeList.size());
            } else {
                size = null;
            }

            int count = size.intValue();
            float progressSum = 0.0F;
            ArrayList iterList = this.stickerList;
            if(iterList != null) {
                Iterator iterator = iterList.iterator();

                while(true) {
                    progressSum = sum;
                    if(!iterator.hasNext()) {
                        break;
                    }

                    Sticker sticker = (Sticker)iterator.next();
                    float stickerProgress;
                    if(sticker.getDownloadState() == 1) {
                        stickerProgress = 1.0F;
                    } else if(sticker.isDownloading()) {
                        stickerProgress = (float)sticker.getDownloadProgress() / 100.0F;
                    } else {
                        stickerProgress = 0.0F;
                    }

                    sum += stickerProgress;
                }
            }

            this.groupProgress = (int)(progressSum / (float)count * 100);
            AnrTracer.recordEnter(10107);
        }
    }

    @NotNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        AnrTracer.recordExit(10121);
        Object copy = super.clone();
        AnrTracer.recordEnter(10121);
        return copy;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        AnrTracer.recordExit(10111);
        boolean defaultResult = false;
        boolean result = defaultResult;
        if(other instanceof StickerGroup) {
            result = defaultResult;
            if(((StickerGroup)other).groupId == this.groupId) {
                result = true;
            }
        }

        AnrTracer.recordEnter(10111);
        return result;
    }

    public final int getAvailable() {
        AnrTracer.recordExit(10089);
        int available = this.available;
        AnrTracer.recordEnter(10089);
        return available;
    }

    public final int getCategoryId() {
        AnrTracer.recordExit(10087);
        int categoryId = this.categoryId;
        AnrTracer.recordEnter(10087);
        return categoryId;
    }

    @Nullable
    public final String getDisplayIcon() {
        AnrTracer.recordExit(10083);
        String displayIcon = this.displayIcon;
        AnrTracer.recordEnter(10083);
        return displayIcon;
    }

    @NotNull
    public final String getDownloadPath() {
        AnrTracer.recordExit(10117);
        StringBuilder builder = new StringBuilder();
        builder.append(StickerConfig.Companion.getStickerDirPath());
        builder.append(this.groupId);
        builder.append(File.separator);
        String path = builder.toString();
        AnrTracer.recordEnter(10117);
        return path;
    }

    public final int getDownloadType() {
        AnrTracer.recordExit(10065);
        int downloadType = this.downloadType;
        AnrTracer.recordEnter(10065);
        return downloadType;
    }

    public final int getEnableTint() {
        AnrTracer.recordExit(10071);
        int enableTint = this.enableTint;
        AnrTracer.recordEnter(10071);
        return enableTint;
    }

    public final int getGroupBgColor() {
        AnrTracer.recordExit(10103);
        int groupBgColor = this.groupBgColor;
        AnrTracer.recordEnter(10103);
        return groupBgColor;
    }

    @Nullable
    public final String getGroupCoverImage() {
        AnrTracer.recordExit(10077);
        String groupCoverImage = this.groupCoverImage;
        AnrTracer.recordEnter(10077);
        return groupCoverImage;
    }

    public final int getGroupDownloadStatus() {
        AnrTracer.recordExit(10097);
        int groupDownloadStatus = this.groupDownloadStatus;
        AnrTracer.recordEnter(10097);
        return groupDownloadStatus;
    }

    public final int getGroupId() {
        AnrTracer.recordExit(10055);
        int groupId = this.groupId;
        AnrTracer.recordEnter(10055);
        return groupId;
    }

    @Nullable
    public final String getGroupName() {
        AnrTracer.recordExit(10057);
        String groupName = this.groupName;
        AnrTracer.recordEnter(10057);
        return groupName;
    }

    public final int getGroupPaidState() {
        AnrTracer.recordExit(10059);
        int groupPaidState = this.groupPaidState;
        AnrTracer.recordEnter(10059);
        return groupPaidState;
    }

    public final int getGroupProgress() {
        AnrTracer.recordExit(10105);
        int groupProgress = this.groupProgress;
        AnrTracer.recordEnter(10105);
        return groupProgress;
    }

    @Nullable
    public final String getGroupSceneImage() {
        AnrTracer.recordExit(10067);
        String groupSceneImage = this.groupSceneImage;
        AnrTracer.recordEnter(10067);
        return groupSceneImage;
    }

    public final int getGroupSort() {
        AnrTracer.recordExit(10085);
        int groupSort = this.groupSort;
        AnrTracer.recordEnter(10085);
        return groupSort;
    }

    public final int getGroupTag() {
        AnrTracer.recordExit(10061);
        int groupTag = this.groupTag;
        AnrTracer.recordEnter(10061);
        return groupTag;
    }

    @Nullable
    public final String getGroupThumbnail() {
        AnrTracer.recordExit(10069);
        String groupThumbnail = this.groupThumbnail;
        AnrTracer.recordEnter(10069);
        return groupThumbnail;
    }

    public final int getInternalState() {
        AnrTracer.recordExit(10063);
        int internalState = this.internalState;
        AnrTracer.recordEnter(10063);
        return internalState;
    }

    public final long getLocalInsertTime() {
        AnrTracer.recordExit(10081);
        long localInsertTime = this.localInsertTime;
        AnrTracer.recordEnter(10081);
        return localInsertTime;
    }

    public final int getLockLocalState() {
        AnrTracer.recordExit(10091);
        int lockLocalState = this.lockLocalState;
        AnrTracer.recordEnter(10091);
        return lockLocalState;
    }

    public final int getNeedShow() {
        AnrTracer.recordExit(10093);
        int needShow = this.needShow;
        AnrTracer.recordEnter(10093);
        return needShow;
    }

    public final int getRandomBgColor() {
        AnrTracer.recordExit(10119);
        if(this.groupBgColor == 0) {
            int index = (new Random()).nextInt(5);
            this.groupBgColor = BG_COLOR[index];
        }

        int groupBgColor = this.groupBgColor;
        AnrTracer.recordEnter(10119);
        return groupBgColor;
    }

    @Nullable
    public final String getStickerBg() {
        AnrTracer.recordExit(10075);
        String stickerBg = this.stickerBg;
        AnrTracer.recordEnter(10075);
        return stickerBg;
    }

    @Nullable
    public final String getStickerCreator() {
        AnrTracer.recordExit(10073);
        String stickerCreator = this.stickerCreator;
        AnrTracer.recordEnter(10073);
        return stickerCreator;
    }

    @Nullable
    public final ArrayList<Sticker> getStickerList() {
        AnrTracer.recordExit(10095);
        ArrayList stickerList = this.stickerList;
        AnrTracer.recordEnter(10095);
        return stickerList;
    }

    public final long getUpdateAt() {
        AnrTracer.recordExit(10079);
        long updateAt = this.updateAt;
        AnrTracer.recordEnter(10079);
        return updateAt;
    }

    @Override
    public int hashCode() {
        AnrTracer.recordExit(10110);
        int hashCode = this.groupId;
        AnrTracer.recordEnter(10110);
        return hashCode;
    }

    public final boolean isDeleteState() {
        AnrTracer.recordExit(10101);
        boolean isDeleteState = this.isDeleteState;
        AnrTracer.recordEnter(10101);
        return isDeleteState;
    }

    public final boolean isDownloadAllState() {
        AnrTracer.recordExit(10099);
        boolean isDownloadAllState = this.isDownloadAllState;
        AnrTracer.recordEnter(10099);
        return isDownloadAllState;
    }

    @Override
    public boolean isNeedRemove() {
        AnrTracer.recordExit(10116);
        if(this.lockLocalState == 1) {
            AnrTracer.recordEnter(10116);
            return false;
        } else {
            AnrTracer.recordEnter(10116);
            return true;
        }
    }

    public final boolean isPaidMaterial() {
        AnrTracer.recordExit(10118);
        boolean isPaid;
        if(this.groupPaidState == 1) {
            isPaid = true;
        } else {
            isPaid = false;
        }

        AnrTracer.recordEnter(10118);
        return isPaid;
    }

    // 保留本地字段，并返回两者内容是否一致
    @Override
    public boolean onCompareLocal(@NotNull StickerGroup localEntity) {
        AnrTracer.recordExit(10112);
        this.lockLocalState = localEntity.lockLocalState;
        this.needShow = localEntity.needShow;
        this.isDeleteState = localEntity.isDeleteState;
        this.isDownloadAllState = localEntity.isDownloadAllState;
        this.groupDownloadStatus = localEntity.groupDownloadStatus;
        this.groupBgColor = localEntity.groupBgColor;
        boolean sameInternalState;
        if(this.internalState == localEntity.internalState) {
            sameInternalState = true;
        } else {
            sameInternalState = false;
        }

        boolean sameName = Intrinsics.areEqual(this.groupName, localEntity.groupName);
        boolean sameCoverImage = Intrinsics.areEqual(this.groupCoverImage, localEntity.groupCoverImage);
        boolean sameSceneImage = Intrinsics.areEqual(this.groupSceneImage, localEntity.groupSceneImage);
        boolean sameThumbnail = Intrinsics.areEqual(this.groupThumbnail, localEntity.groupThumbnail);
        boolean sameSort;
        if(this.groupSort == localEntity.groupSort) {
            sameSort = true;
        } else {
            sameSort = false;
        }

        boolean sameTag;
        if(this.groupTag == localEntity.groupTag) {
            sameTag = true;
        } else {
            sameTag = false;
        }

        boolean sameSortAgain;
        if(this.groupSort == localEntity.groupSort) {
            sameSortAgain = true;
        } else {
            sameSortAgain = false;
        }

        boolean sameEnableTint;
        if(this.enableTint == localEntity.enableTint) {
            sameEnableTint = true;
        } else {
            sameEnableTint = false;
        }

        boolean sameStickerBg = Intrinsics.areEqual(this.stickerBg, localEntity.stickerBg);
        boolean sameCreator = Intrinsics.areEqual(this.stickerCreator, localEntity.stickerCreator);
        boolean sameAvailable;
        if(this.available == localEntity.available) {
            sameAvailable = true;
        } else {
            sameAvailable = false;
        }

        boolean sameUpdateAt;
        if(this.updateAt == localEntity.updateAt) {
            sameUpdateAt = true;
        } else {
            sameUpdateAt = false;
        }

        boolean sameCategory;
        if(this.categoryId == localEntity.categoryId) {
            sameCategory = true;
        } else {
            sameCategory = false;
        }

        boolean samePaidState;
        if(this.groupPaidState == localEntity.groupPaidState) {
            samePaidState = true;
        } else {
            samePaidState = false;
        }

        if(Intrinsics.areEqual(this, localEntity)) {
            this.localInsertTime = localEntity.localInsertTime;
        }

        AnrTracer.recordEnter(10112);
        return sameInternalState & sameName & sameCoverImage & sameSceneImage & sameThumbnail & sameSort & sameTag & sameSortAgain & sameEnableTint & sameStickerBg & sameCreator & sameAvailable & sameUpdateAt & sameCategory & samePaidState;
    }

    @Override
    public int onSortCompare(@NotNull StickerGroup nextEntity) {
        AnrTracer.recordExit(10114);
        if(this.equals(nextEntity)) {
            AnrTracer.recordEnter(10114);
            return 0;
        } else {
            int order;
            if(this.groupId < nextEntity.groupId) {
                order = -1;
            } else {
                order = 1;
            }

            AnrTracer.recordEnter(10114);
            return order;
        }
    }

    public final void setAvailable(int available) {
        AnrTracer.recordExit(10090);
        this.available = available;
        AnrTracer.recordEnter(10090);
    }

    public final void setCategoryId(int categoryId) {
        AnrTracer.recordExit(10088);
        this.categoryId = categoryId;
        AnrTracer.recordEnter(10088);
    }

    public final void setDeleteState(boolean isDeleteState) {
        AnrTracer.recordExit(10102);
        this.isDeleteState = isDeleteState;
        AnrTracer.recordEnter(10102);
    }

    public final void setDisplayIcon(@Nullable String displayIcon) {
        AnrTracer.recordExit(10084);
        this.displayIcon = displayIcon;
        AnrTracer.recordEnter(10084);
    }

    public final void setDownloadAllState(boolean isDownloadAllState) {
        AnrTracer.recordExit(10100);
        this.isDownloadAllState = isDownloadAllState;
        AnrTracer.recordEnter(10100);
    }

    public final void setDownloadType(int downloadType) {
        AnrTracer.recordExit(10066);
        this.downloadType = downloadType;
        AnrTracer.recordEnter(10066);
    }

    public final void setEnableTint(int enableTint) {
        AnrTracer.recordExit(10072);
        this.enableTint = enableTint;
        AnrTracer.recordEnter(10072);
    }

    public final void setGroupBgColor(int groupBgColor) {
        AnrTracer.recordExit(10104);
        this.groupBgColor = groupBgColor;
        AnrTracer.recordEnter(10104);
    }

    public final void setGroupCoverImage(@Nullable String groupCoverImage) {
        AnrTracer.recordExit(10078);
        this.groupCoverImage = groupCoverImage;
        AnrTracer.recordEnter(10078);
    }

    public final void setGroupDownloadStatus(int groupDownloadStatus) {
        AnrTracer.recordExit(10098);
        this.groupDownloadStatus = groupDownloadStatus;
        AnrTracer.recordEnter(10098);
    }

    public final void setGroupId(int groupId) {
        AnrTracer.recordExit(10056);
        this.groupId = groupId;
        AnrTracer.recordEnter(10056);
    }

    public final void setGroupName(@Nullable String groupName) {
        AnrTracer.recordExit(10058);
        this.groupName = groupName;
        AnrTracer.recordEnter(10058);
    }

    public final void setGroupPaidState(int groupPaidState) {
        AnrTracer.recordExit(10060);
        this.groupPaidState = groupPaidState;
        AnrTracer.recordEnter(10060);
    }

    public final void setGroupProgress(int groupProgress) {
        AnrTracer.recordExit(10106);
        this.groupProgress = groupProgress;
        AnrTracer.recordEnter(10106);
    }

    public final void setGroupSceneImage(@Nullable String groupSceneImage) {
        AnrTracer.recordExit(10068);
        this.groupSceneImage = groupSceneImage;
        AnrTracer.recordEnter(10068);
    }

    public final void setGroupSort(int groupSort) {
        AnrTracer.recordExit(10086);
        this.groupSort = groupSort;
        AnrTracer.recordEnter(10086);
    }

    public final void setGroupTag(int groupTag) {
        AnrTracer.recordExit(10062);
        this.groupTag = groupTag;
        AnrTracer.recordEnter(10062);
    }

    public final void setGroupThumbnail(@Nullable String groupThumbnail) {
        AnrTracer.recordExit(10070);
        this.groupThumbnail = groupThumbnail;
        AnrTracer.recordEnter(10070);
    }

    public final void setInternalState(int internalState) {
        AnrTracer.recordExit(10064);
        this.internalState = internalState;
        AnrTracer.recordEnter(10064);
    }

    public final void setLocalInsertTime(long localInsertTime) {
        AnrTracer.recordExit(10082);
        this.localInsertTime = localInsertTime;
        AnrTracer.recordEnter(10082);
    }

    public final void setLockLocalState(int lockLocalState) {
        AnrTracer.recordExit(10092);
        this.lockLocalState = lockLocalState;
        AnrTracer.recordEnter(10092);
    }

    public final void setNeedShow(int needShow) {
        AnrTracer.recordExit(10094);
        this.needShow = needShow;
        AnrTracer.recordEnter(10094);
    }

    public final void setStickerBg(@Nullable String stickerBg) {
        AnrTracer.recordExit(10076);
        this.stickerBg = stickerBg;
        AnrTracer.recordEnter(10076);
    }

    public final void setStickerCreator(@Nullable String stickerCreator) {
        AnrTracer.recordExit(10074);
        this.stickerCreator = stickerCreator;
        AnrTracer.recordEnter(10074);
    }

    public final void setStickerList(@Nullable ArrayList<Sticker> stickerList) {
        AnrTracer.recordExit(10096);
        this.stickerList = stickerList;
        AnrTracer.recordEnter(10096);
    }

    public final void setUpdateAt(long updateAt) {
        AnrTracer.recordExit(10080);
        this.updateAt = updateAt;
        AnrTracer.recordEnter(10080);
    }

    @NotNull
    @Override
    public String toString() {
        AnrTracer.recordExit(10109);
        int groupId = this.groupId;
        AnrTracer.recordEnter(10109);
        return String.valueOf(groupId);
    }

    public final void updateGroupDownloadState() {
        AnrTracer.recordExit(10108);
        this.calculateGroupProgress();
        ArrayList list = this.stickerList;
        boolean inQueue = false;
        int downloadedCount = 0;
        if(list != null) {
            Iterator iterator = list.iterator();
            int count;

            for(count = 0; iterator.hasNext(); downloadedCount = count) {
                Sticker sticker = (Sticker)iterator.next();
                if(sticker.getDownloadState() == 1) {
                    count = downloadedCount + 1;
                } else {
                    count = downloadedCount;
                    // 任一未下载贴纸在队列中即视为下载中
                    inQueue = inQueue || MaterialSyncQueues.INSTANCE.getSyncStickerDecorateQueue().isInQueue(sticker.getFileUrl());
                }
            }
        }

        ArrayList sizeList = this.stickerList;
        Integer size;
        if(sizeList != null) {
            size = Integer.valueOf(sizeList.size());
        } else {
            size = null;
        }

        int status;
        if(downloadedCount == ViewUtils.orDefault(size, -1)) {
            status = 1;
        } else if(inQueue) {
            status = -1;
        } else {
            status = 0;
        }

        this.groupDownloadStatus = status;
        AnrTracer.recordEnter(10108);
    }

    static {
        AnrTracer.recordExit(10120);
        Companion = new StickerGroup.Companion();
        BG_COLOR = new int[]{2131099951, 2131099900, 2131099950, 2131099909, 2131099917, 2131099946};
        AnrTracer.recordEnter(10120);
    }

    public static final class Companion {
        @NotNull
        public final int[] getBgColor() {
            AnrTracer.recordExit(10131);
            int[] colors = StickerGroup.BG_COLOR;
            AnrTracer.recordEnter(10131);
            return colors;
        }

        private Companion() {
        }
    }
}
