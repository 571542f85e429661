/*
 * A doodle pen as Room stores it in DOODLE_MATERIAL_DUFFLE, with plain getters and setters for its
 * columns and a few flags derived from them. The derived checks read integer states where 1 means
 * downloaded or built-in and nonzero means new or paid. As a SortableItem, a pen fresh from the
 * online list is matched against its stored row. onCompareLocal first copies the row's local-only
 * state into the online copy, then reports whether the listed fields are unchanged. onSortCompare
 * orders pens by id, and isNeedRemove keeps built-in pens.
 */
package com.elrovio.studio.doodle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.repository.FileObject;
import com.elrovio.util.common.SortableItem;

import java.io.Serializable;
import java.util.Objects;

/**
 * A doodle pen from the material store, one row of the doodle material table.
 */
@Entity(tableName = "DOODLE_MATERIAL_DUFFLE")
public final class DoodleMaterial implements Serializable, SortableItem<DoodleMaterial> {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "m_id")
    private String id = "";

    @Nullable
    @ColumnInfo(name = "icon")
    private String icon;

    @Nullable
    @ColumnInfo(name = "name")
    private String name;

    // Not kept in saved drafts (a doodle layer's pens are), since FileObject is not serializable.
    @Nullable
    @ColumnInfo(name = "file")
    private transient FileObject file;

    /**
     * Any nonzero value turns on the new badge, which needShowNew then limits by newTime.
     */
    @ColumnInfo(name = "is_new")
    private int newState;

    @ColumnInfo(name = "is_new_time")
    private long newTime;

    /**
     * Only read by onCompareLocal, where a change makes the pen count as changed.
     */
    @ColumnInfo(name = "ended_at")
    private long endedAt;

    @ColumnInfo(name = "download_type")
    private int downloadType;

    /**
     * Any nonzero value makes needPaid true.
     */
    @ColumnInfo(name = "paid_type")
    private int paidType;

    /**
     * ShopDoodleComparator orders premium pens by this value, ascending.
     */
    @ColumnInfo(name = "PaidSort")
    private int paidSort;

    /**
     * The order inside a category; DoodleMapComparator uses it only when two pens share a category
     * order.
     */
    @ColumnInfo(name = "sort")
    private int sort;

    /**
     * 1 means the files are on the device; isDownloading and needDownload both test for it.
     * onCompareLocal takes it from the stored row, so the online list never resets it.
     */
    @ColumnInfo(name = "downloadState")
    private int downloadState;

    @ColumnInfo(name = "CanEditColor")
    private int canEditColor;

    @ColumnInfo(name = "ListDisplay")
    private int listDisplay;

    /**
     * Only the value 1 counts as hot in isHot; any other value does not.
     */
    @ColumnInfo(name = "Hot")
    private int hot;

    @ColumnInfo(name = "HotSort")
    private int hotSort;

    /**
     * 1 marks a built-in pen, which needDownload, isInternal and isNeedRemove all test.
     */
    @ColumnInfo(name = "internalState")
    private int internalState;

    /**
     * DoodleMapComparator looks the category up by this id; a missing or unknown id sorts the pen
     * after every known category.
     */
    @Nullable
    @ColumnInfo(name = "CategoryId")
    private String categoryId;

    @ColumnInfo(name = "DoodleCollectState")
    private int collectState;

    /**
     * DoodleCollectComparator lists the largest time first, so the latest favourite leads.
     */
    @ColumnInfo(name = "DoodleCollectTime")
    private long collectTime;

    @ColumnInfo(name = "NeedShow")
    private int needShow;

    @ColumnInfo(name = "localInsertTime")
    private long localInsertTime;

    public @NonNull String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public @Nullable String getIcon() {
        return icon;
    }

    public void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public @Nullable String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public @Nullable FileObject getFile() {
        return file;
    }

    public void setFile(@Nullable FileObject file) {
        this.file = file;
    }

    public int getNewState() {
        return newState;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public int getPaidType() {
        return paidType;
    }

    public void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public int getPaidSort() {
        return paidSort;
    }

    public void setPaidSort(int paidSort) {
        this.paidSort = paidSort;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getCanEditColor() {
        return canEditColor;
    }

    public void setCanEditColor(int canEditColor) {
        this.canEditColor = canEditColor;
    }

    public int getListDisplay() {
        return listDisplay;
    }

    public void setListDisplay(int listDisplay) {
        this.listDisplay = listDisplay;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getHotSort() {
        return hotSort;
    }

    public void setHotSort(int hotSort) {
        this.hotSort = hotSort;
    }

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    public @Nullable String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public int getNeedShow() {
        return needShow;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }

    public long getLocalInsertTime() {
        return localInsertTime;
    }

    public void setLocalInsertTime(long localInsertTime) {
        this.localInsertTime = localInsertTime;
    }

    // Ignored by Room, so the value lives only in memory while a download runs.
    @Ignore
    private int downloadProgress;

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean isDownloading() {
        // Not yet downloaded and some progress reported.
        return downloadState != 1 && downloadProgress > 0;
    }

    /**
     * DoodleFragment.applyDoodle downloads a pen first when this is true and applies it only after
     * the download succeeds.
     */
    public boolean needDownload() {
        // Built-in materials (internalState 1) never need a download.
        return downloadState != 1 && internalState != 1;
    }

    public boolean needPaid() {
        return paidType != 0;
    }

    /**
     * Example: newState 1 with newTime 0 shows the badge; newState 1 with a newTime already past
     * hides it; newState 0 always hides it.
     */
    public boolean needShowNew() {
        // A newTime of 0 means the new badge has no end; otherwise it shows until newTime.
        return newState != 0 && (newTime == 0 || newTime > System.currentTimeMillis());
    }

    // The pen's id in the old doodle table, which the online list names; kept in memory only.
    @Ignore
    private int oldId;

    public int getOldId() {
        return oldId;
    }

    /**
     * A hot value of 2 gives false here, because only 1 matches.
     */
    public boolean isHot() {
        return hot == 1;
    }

    public boolean isInternal() {
        return internalState == 1;
    }

    /** Where the pen's files are downloaded from. */
    public @Nullable String getUrl() {
        // A pen with no file gives a null URL, so two pens without files compare as equal in
        // onCompareLocal.
        return file == null ? null : file.getUrl();
    }

    @Override
    public boolean isNeedRemove() {
        // A built-in pen stays when the online list leaves it out.
        return internalState != 1;
    }

    /**
     * Takes the stored pen's own state (download, favourite, insert time); equal when what the
     * online list tells of the pen is unchanged.
     */
    @Override
    public boolean onCompareLocal(@NonNull DoodleMaterial local) {
        // These fields exist only on the device, so they are copied before the comparison and are
        // left out of it. A finished download or a new favourite therefore never marks the online
        // copy as changed.
        downloadState = local.downloadState;
        collectState = local.collectState;
        collectTime = local.collectTime;
        localInsertTime = local.localInsertTime;
        // The file is compared by its URL, not as an object, so a fresh FileObject that points to
        // the same place still counts as unchanged.
        return Objects.equals(name, local.name) && Objects.equals(icon, local.icon)
                && Objects.equals(getUrl(), local.getUrl()) && Objects.equals(categoryId, local.categoryId)
                && sort == local.sort && paidType == local.paidType && paidSort == local.paidSort
                && hot == local.hot && hotSort == local.hotSort && canEditColor == local.canEditColor
                && listDisplay == local.listDisplay && newState == local.newState && newTime == local.newTime
                && endedAt == local.endedAt && needShow == local.needShow;
    }

    @Override
    public int onSortCompare(@NonNull DoodleMaterial other) {
        // signum reduces the string comparison to -1, 0 or 1. Example: "a" against "c" gives -2,
        // which becomes -1.
        return Integer.signum(id.compareTo(other.id));
    }
}
