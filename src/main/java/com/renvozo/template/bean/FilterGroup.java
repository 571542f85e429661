/*
 * Describes one filter pack in two forms at once. Gson fills it from JSON through the
 * @SerializedName keys, and Room stores it in FILTER_GROUP_INFO through the @ColumnInfo names
 * while skipping the @Ignore fields. The ignored fields are the filter list and the collected,
 * download and pending state, and they live only in memory. onCompareLocal therefore copies
 * collected and download state, plus localInsertTime, from the stored copy of the same group while
 * checking whether the online fields changed. refreshDownloadState derives downloadState from the
 * filter list, so it has to run after setFilters or after a filter's download state changes.
 * Identity, hashing and toString rest on groupId alone, and sorting rests on groupSort.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 滤镜分组DB实体: a pack of filters as the store lists it, with its collected and download state
 * kept in memory.
 */
@Entity(tableName = "FILTER_GROUP_INFO")
public class FilterGroup implements SortableItem<FilterGroup>, Serializable, Cloneable {

    /**
     * Group download state: every filter of the group is downloaded.
     */
    public static final int DOWNLOAD_STATE_DOWNLOADED = -2;
    /**
     * Group download state: at least one filter still needs downloading.
     */
    public static final int DOWNLOAD_STATE_NOT_DOWNLOADED = -3;

    /**
     * Server id and Room primary key; equals, hashCode, toString and getId all read it, so two
     * instances with the same id are the same group even when every other field differs.
     */
    @PrimaryKey
    @SerializedName("m_id")
    @ColumnInfo(name = "GroupId")
    private int groupId;

    @ColumnInfo(name = "FilterCount")
    private int filterCount;

    @SerializedName("name")
    @ColumnInfo(name = "GroupName")
    private String groupName;

    @SerializedName("description")
    @ColumnInfo(name = "GroupDesc")
    private String groupDesc;

    @SerializedName("is_paid")
    @ColumnInfo(name = "GroupPaidState")
    private int groupPaidState;

    @SerializedName("icon")
    @ColumnInfo(name = "GroupThumbnail")
    private String groupThumbnail;

    @ColumnInfo(name = "GroupPaidInfo")
    private String groupPaidInfo;

    /**
     * Starts at 1, so a group built by the no-arg constructor counts as available until set
     * otherwise; downloadType below likewise starts at 1.
     */
    @SerializedName("is_available")
    @ColumnInfo(name = "isAvailable")
    private int isAvailable = 1;

    @ColumnInfo(name = "GroupSort")
    private int groupSort;

    @SerializedName("tag")
    @ColumnInfo(name = "GroupTag")
    private int groupTag;

    @SerializedName("is_inside")
    @ColumnInfo(name = "InternalState")
    private int internalState;

    @SerializedName("download_type")
    @ColumnInfo(name = "DownloadType")
    private int downloadType = 1;

    @ColumnInfo(name = "GroupPrice")
    private String groupPrice;

    @ColumnInfo(name = "CategoryId")
    private int categoryId;

    @SerializedName("color")
    @ColumnInfo(name = "GroupColor")
    private String groupColor;

    @SerializedName("updated_at")
    @ColumnInfo(name = "updateAt")
    private long updateAt;

    @ColumnInfo(name = "localInsertTime")
    private long localInsertTime;

    /**
     * Not a Room column, so a group read back from the database has null filters until setFilters
     * is called, and refreshDownloadState leaves downloadState as it is until then.
     */
    @Ignore
    @SerializedName("filter")
    private List<Filter> filters;

    /**
     * 0 not collected, 1 pinned, 2 liked.
     */
    @Ignore
    private int collectedState;

    /**
     * Starts as not downloaded, which is the value that stays when refreshDownloadState finds no
     * filters.
     */
    @Ignore
    private int downloadState = DOWNLOAD_STATE_NOT_DOWNLOADED;

    @Ignore
    private boolean downloadPending;

    public FilterGroup() {
    }

    /**
     * Same value as getGroupId; both read groupId.
     */
    public int getId() {
        return groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public int getGroupPaidState() {
        return groupPaidState;
    }

    public void setGroupPaidState(int groupPaidState) {
        this.groupPaidState = groupPaidState;
    }

    /**
     * Writes the same field as setGroupPaidState and getPremiumType reads.
     */
    public void setIsPaid(int paidState) {
        this.groupPaidState = paidState;
    }

    /** 0 free, otherwise premium (the is_paid field). */
    public int getPremiumType() {
        return groupPaidState;
    }

    /** Premium while no subscription is valid. */
    public boolean isLocked() {
        // A free group (0) is never locked, while any nonzero value, negative ones included, locks
        // it unless SubscribePrefs reports a valid subscription; that check runs on each call, so
        // the result can change without any field of this group changing.
        return groupPaidState != 0 && !app.prefs.SubscribePrefs.isSubscriptionValid();
    }

    public boolean isDownloadPending() {
        return downloadPending;
    }

    public void setDownloadPending(boolean downloadPending) {
        this.downloadPending = downloadPending;
    }

    public String getGroupThumbnail() {
        return groupThumbnail;
    }

    public void setGroupThumbnail(String groupThumbnail) {
        this.groupThumbnail = groupThumbnail;
    }

    public String getGroupPaidInfo() {
        return groupPaidInfo;
    }

    public void setGroupPaidInfo(String groupPaidInfo) {
        this.groupPaidInfo = groupPaidInfo;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public int getGroupSort() {
        return groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    public int getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    /**
     * 1 new, 2 hot, 3 both.
     */
    public int getTag() {
        // Reads the same groupTag as getGroupTag.
        return groupTag;
    }

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getGroupColor() {
        return groupColor;
    }

    public void setGroupColor(String groupColor) {
        this.groupColor = groupColor;
    }

    /** The group color as a color int, 0 when the group has none. */
    public int getBackgroundColor() {
        // Null and empty both give 0; any other text goes to Color.parseColor, which reads forms
        // such as "#RRGGBB" and throws IllegalArgumentException for text it cannot parse.
        return groupColor == null || groupColor.isEmpty() ? 0 : android.graphics.Color.parseColor(groupColor);
    }

    public int getColor() {
        return getBackgroundColor();
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * getUpdateTime and setUpdateTime are aliases over updateAt.
     */
    public long getUpdateTime() {
        return updateAt;
    }

    public void setUpdateTime(long updateTime) {
        this.updateAt = updateTime;
    }

    public long getLocalInsertTime() {
        return localInsertTime;
    }

    public void setLocalInsertTime(long localInsertTime) {
        this.localInsertTime = localInsertTime;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public int getCollectedState() {
        return collectedState;
    }

    public void setCollectedState(int collectedState) {
        this.collectedState = collectedState;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    /**
     * The group counts as downloaded once each of its filters is; a group without filters keeps
     * its state.
     */
    public void refreshDownloadState() {
        if (filters == null || filters.isEmpty()) {
            return;
        }
        // The loop stops at the first filter not yet downloaded: with three filters where the
        // second is missing, the third is never checked and the state becomes
        // DOWNLOAD_STATE_NOT_DOWNLOADED. Each element has to be non-null.
        for (Filter filter : filters) {
            if (!filter.isDownloaded()) {
                downloadState = DOWNLOAD_STATE_NOT_DOWNLOADED;
                return;
            }
        }
        downloadState = DOWNLOAD_STATE_DOWNLOADED;
    }

    @Override
    public boolean isNeedRemove() {
        // Returns true for every group.
        return true;
    }

    /**
     * Carries the in-memory state over from the stored group; true when the online fields match.
     */
    @Override
    public boolean onCompareLocal(FilterGroup localEntity) {
        // These three copies happen before the comparison and whatever it returns, so the local
        // state is carried over even when the result is false.
        collectedState = localEntity.collectedState;
        downloadState = localEntity.downloadState;
        localInsertTime = localEntity.localInsertTime;
        // Null-aware comparison of the online fields; filterCount, groupPaidInfo, groupPrice,
        // groupId and filters are left out, so a change only in those still returns true.
        return equalsText(groupName, localEntity.groupName) && equalsText(groupDesc, localEntity.groupDesc)
                && equalsText(groupThumbnail, localEntity.groupThumbnail) && equalsText(groupColor, localEntity.groupColor)
                && groupPaidState == localEntity.groupPaidState && isAvailable == localEntity.isAvailable
                && groupSort == localEntity.groupSort && groupTag == localEntity.groupTag
                && internalState == localEntity.internalState && downloadType == localEntity.downloadType
                && categoryId == localEntity.categoryId && updateAt == localEntity.updateAt;
    }

    @Override
    public int onSortCompare(FilterGroup nextEntity) {
        // Ascending by groupSort: 3 against 7 gives a negative result, so 3 sorts first;
        // Integer.compare gives the sign without the overflow a subtraction of large opposite
        // values would hit.
        return Integer.compare(groupSort, nextEntity.groupSort);
    }

    private static boolean equalsText(String a, String b) {
        // Two nulls count as equal; a null and a non-null never do.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object other) {
        // Matches on groupId only, in step with hashCode below.
        return other instanceof FilterGroup && ((FilterGroup) other).groupId == groupId;
    }

    @Override
    public int hashCode() {
        return groupId;
    }

    @Override
    public String toString() {
        // Just the id as text, so 42 gives "42".
        return String.valueOf(groupId);
    }
}
