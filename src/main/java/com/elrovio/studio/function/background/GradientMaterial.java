/*
 * Describes one gradient material, stored as a Room row in GRADIENT_MATERIAL and filled from JSON
 * by Gson under the same key names. Server-supplied fields sit beside local-only state (download
 * state, progress, internal flag, config), and small predicates turn the integer flags into
 * download, payment, badge and removal decisions. onCompareLocal carries local state from a stored
 * copy onto a freshly received object and reports whether the server fields match. Equality,
 * hashing and sort order all depend only on id.
 */
package com.elrovio.studio.function.background;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.elrovio.repository.FileObject;
import com.elrovio.repository.FileObjectConverter;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 渐变色素材
 */
@Entity(tableName = "GRADIENT_MATERIAL")
@TypeConverters({FileObjectConverter.class, GradientConfigConverter.class})
public final class GradientMaterial implements SortableItem<GradientMaterial>, Serializable {

    // Primary key, never null and empty until set; equals and hashCode rely on it, so changing it
    // on an object already inside a hash collection strands it.
    @PrimaryKey
    @SerializedName("m_id")
    @ColumnInfo(name = "m_id")
    @NotNull
    private String id = "";

    @SerializedName("icon")
    @ColumnInfo(name = "icon")
    @Nullable
    private String icon;

    @SerializedName("name")
    @ColumnInfo(name = "name")
    @Nullable
    private String name;

    @SerializedName("file")
    @ColumnInfo(name = "file")
    @Nullable
    private FileObject file;

    @SerializedName("is_new")
    @ColumnInfo(name = "is_new")
    private int newState;

    @SerializedName("is_new_time")
    @ColumnInfo(name = "is_new_time")
    private long newTime;

    @SerializedName("ended_at")
    @ColumnInfo(name = "ended_at")
    private long endedAt;

    // Starts at 1 when neither Gson nor Room supplies a value.
    @SerializedName("download_type")
    @ColumnInfo(name = "download_type")
    private int downloadType = 1;

    @SerializedName("paid_type")
    @ColumnInfo(name = "paid_type")
    private int paidType;

    // No SerializedName here, so Gson falls back to the field name.
    @ColumnInfo(name = "sort")
    private int sort;

    @ColumnInfo(name = "downloadState")
    private int downloadState; //1 已下载，其他需下载

    // Room does not store this, so progress lives only in memory and reads back as 0 after loading
    // from the database.
    @Ignore
    private int downloadProgress; //下载进度

    @ColumnInfo(name = "internalState")
    private int internalState; //0 需移除，//1 内置

    // Stored through GradientConfigConverter, which is listed in the class-level TypeConverters.
    @Nullable
    @ColumnInfo(name = "config")
    private GradientConfig config;

    @NotNull
    public final String getId() {
        return id;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final FileObject getFile() {
        return file;
    }

    public final void setFile(@Nullable FileObject fileObject) {
        this.file = fileObject;
    }

    public final int getNewState() {
        return newState;
    }

    public final void setNewState(int newState) {
        this.newState = newState;
    }

    public final long getNewTime() {
        return newTime;
    }

    public final void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public final long getEndedAt() {
        return endedAt;
    }

    public final void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public final int getDownloadType() {
        return downloadType;
    }

    public final void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public final int getPaidType() {
        return paidType;
    }

    public final void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public final int getSort() {
        return sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final int getDownloadState() {
        return downloadState;
    }

    public final void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public final int getDownloadProgress() {
        return this.downloadProgress;
    }

    public final void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public final int getInternalState() {
        return internalState;
    }

    public final void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    @Nullable
    public final GradientConfig getConfig() {
        return config;
    }

    public final void setConfig(@Nullable GradientConfig gradientConfig) {
        this.config = gradientConfig;
    }

    // True only while the item is not yet downloaded and some progress has been reported; for
    // example, state 0 with progress 40 gives true, and state 1 with progress 40 gives false.
    public final boolean isDownloading() {
        return downloadState != 1 && downloadProgress > 0;
    }

    // Built-in items never need a download, even when downloadState is not 1.
    public final boolean needDownload() {
        return (downloadState == 1 || isInternal()) ? false : true;
    }

    // Any nonzero paidType counts as paid, not just one specific value.
    public final boolean needPaid() {
        return paidType != 0;
    }

    public final boolean isInternal() {
        return internalState == 1;
    }

    // A newState of 0 hides the badge; otherwise a newTime of 0 means no expiry, and a set newTime
    // shows the badge until the clock passes it, e.g. now+1000 gives true and now-1 gives false.
    public final boolean needShowNew() {
        if (newState == 0) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long newTime = this.newTime;
        return newTime == 0 || newTime > currentTimeMillis;
    }

    // Null when no file object is attached.
    @Nullable
    public final String getUrl() {
        FileObject fileObject = this.file;
        if (fileObject != null) {
            return fileObject.getUrl();
        }
        return null;
    }

    @Override // com.elrovio.util.common.SortableItem
    public boolean isNeedRemove() {
        return this.internalState == 0;
    }

    // Null arguments are rejected before any field is read.
    @Override // com.elrovio.util.common.SortableItem
    public boolean onCompareLocal(@NotNull GradientMaterial localEntity) {
        Intrinsics.checkParameterIsNotNull(localEntity, "localEntity");
        boolean sameIcon = Intrinsics.areEqual(this.icon, localEntity.icon);
        // For a local copy flagged 0, download state and config are carried over only when the
        // file is unchanged, so a new file keeps this object's own downloadState and must be
        // fetched again.
        if (localEntity.internalState == 0) {
            if (Intrinsics.areEqual(this.file, localEntity.file)) {
                this.downloadState = localEntity.downloadState;
                this.config = localEntity.config;
                this.downloadState = localEntity.downloadState;
            }
            sameIcon &= Intrinsics.areEqual(this.file, localEntity.file);
        } else {
            // Built-in local copies always hand over their download state and config.
            this.downloadState = localEntity.downloadState;
            this.config = localEntity.config;
        }
        // The internal flag is always taken from the local copy, whichever branch ran.
        this.internalState = localEntity.internalState;
        boolean sameName = Intrinsics.areEqual(this.name, localEntity.name);
        boolean sameFile = Intrinsics.areEqual(this.file, localEntity.file);
        // The non-short-circuit & evaluates every comparison; downloadState, config and
        // internalState are left out, since they were just copied from the local copy.
        return sameIcon & sameName & sameFile & (this.newTime == localEntity.newTime) & (this.newState == localEntity.newState) & (this.endedAt == localEntity.endedAt) & (this.downloadType == localEntity.downloadType) & (this.paidType == localEntity.paidType) & (this.sort == localEntity.sort);
    }

    // Returns 0 for equal ids, otherwise -1 or 1 by String.compareTo order, e.g. "a1" against "b2"
    // gives -1.
    @Override // com.elrovio.util.common.SortableItem
    public int onSortCompare(@NotNull GradientMaterial nextEntity) {
        Intrinsics.checkParameterIsNotNull(nextEntity, "nextEntity");
        return equals(nextEntity) ? 0 : this.id.compareTo(nextEntity.id) < 0 ? -1 : 1;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        // Only ids are compared, so two objects that share an id but differ in name or file are
        // still equal.
        return (obj instanceof GradientMaterial) && Intrinsics.areEqual(((GradientMaterial) obj).id, this.id);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.id.hashCode();
    }

}
