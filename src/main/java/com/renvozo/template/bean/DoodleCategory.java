/*
 * Room entity for the DOODLE_CATEGORY table that Gson also fills. It carries a category id, name,
 * sort value and a locally kept lock state, plus a doodle list that Room does not store. It
 * implements SortableItem and TagHolder so shared code can compare, sort and tag categories, and
 * equality, hashing, tag id and ordering all rest on categoryId alone. onCompareLocal and
 * onSortCompare cast their argument to DoodleCategory and delegate to isSameAsLocal and
 * compareForSort, so any other SortableItem type raises ClassCastException. isSameAsLocal also
 * copies the local lock state onto this object, and that state then decides isNeedRemove.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import com.elrovio.util.common.SortableItem;
import com.elrovio.store.TagHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Entity(tableName = "DOODLE_CATEGORY")
public final class DoodleCategory implements SortableItem, TagHolder {
    /**
     * Primary key, read from JSON "m_id".
     */
    @ColumnInfo(name = "CategoryId")
    @NotNull
    @PrimaryKey
    @SerializedName("m_id")
    private int categoryId;
    @ColumnInfo(name = "CategoryName")
    @Nullable
    @SerializedName("name")
    private String categoryName;
    /**
     * Has no SerializedName, so Gson matches it only by the field name; it is compared in
     * isSameAsLocal but plays no part in ordering.
     */
    @ColumnInfo(name = "CategorySort")
    private int categorySort;
    /**
     * Persisted only, with no JSON mapping; isNeedRemove keeps an item only when this is 1, and
     * isSameAsLocal overwrites it from the stored row.
     */
    @ColumnInfo(name = "LockLocalState")
    private int lockLocalState;
    /**
     * Ignored by Room, so it comes only from JSON "doodle_pen" or the setter and is not saved with
     * the row.
     */
    @Ignore
    @Nullable
    @SerializedName("doodle_pen")
    private List<Doodle> doodleList;

    public final int getCategoryId() {
        AnrTracer.enter(10582);
        int categoryId = this.categoryId;
        AnrTracer.exit(10582);
        return categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        AnrTracer.enter(10584);
        String categoryName = this.categoryName;
        AnrTracer.exit(10584);
        return categoryName;
    }

    public final int getCategorySort() {
        AnrTracer.enter(10586);
        int categorySort = this.categorySort;
        AnrTracer.exit(10586);
        return categorySort;
    }

    @Nullable
    public final List<Doodle> getDoodleList() {
        AnrTracer.enter(10590);
        List doodleList = this.doodleList;
        AnrTracer.exit(10590);
        return doodleList;
    }

    public final int getLockLocalState() {
        AnrTracer.enter(10588);
        int lockLocalState = this.lockLocalState;
        AnrTracer.exit(10588);
        return lockLocalState;
    }

    /**
     * Only categoryId is compared, so categories with different names or sort values are still
     * equal; hashCode returns the id to stay consistent with this.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        AnrTracer.enter(10596);
        boolean same = (other instanceof DoodleCategory) && ((DoodleCategory) other).categoryId == this.categoryId;
        AnrTracer.exit(10596);
        return same;
    }

    /**
     * True only when the name (null-safe) and the sort value both match; the lock state is not
     * part of the check, and this object is changed as a side effect.
     */
    public boolean isSameAsLocal(@NotNull DoodleCategory localEntity) {
        AnrTracer.enter(10597);
        Intrinsics.checkParameterIsNotNull(localEntity, "localEntity");
        // Keeps the local lock state while comparing
        this.lockLocalState = localEntity.lockLocalState;
        // The non-short-circuit & evaluates both sides; for booleans the result is the same as
        // with &&.
        boolean same = Intrinsics.areEqual(this.categoryName, localEntity.categoryName) & (this.categorySort == localEntity.categorySort);
        AnrTracer.exit(10597);
        return same;
    }

    /**
     * Orders by ascending categoryId: ids 3 vs 7 give -1, 7 vs 3 give 1, and equal ids give 0
     * through equals.
     */
    public int compareForSort(@NotNull DoodleCategory nextEntity) {
        AnrTracer.enter(10599);
        Intrinsics.checkParameterIsNotNull(nextEntity, "nextEntity");
        int order;
        if (this.equals(nextEntity)) {
            AnrTracer.exit(10599);
            return 0;
        }
        if (this.categoryId < nextEntity.categoryId) {
            order = -1;
        } else {
            order = 1;
        }
        AnrTracer.exit(10599);
        return order;
    }

    @Override
    @NotNull
    public String getTagId() {
        AnrTracer.enter(10594);
        String tagId = String.valueOf(this.categoryId);
        AnrTracer.exit(10594);
        return tagId;
    }

    @Override
    @NotNull
    public String getTagName() {
        AnrTracer.enter(10595);
        // A null name becomes the empty string so the @NotNull return holds.
        String tagName = this.categoryName;
        if (tagName == null) {
            tagName = "";
        }
        AnrTracer.exit(10595);
        return tagName;
    }

    public final void setCategoryId(int categoryId) {
        AnrTracer.enter(10583);
        this.categoryId = categoryId;
        AnrTracer.exit(10583);
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(10593);
        int hashCode = this.categoryId;
        AnrTracer.exit(10593);
        return hashCode;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        AnrTracer.enter(10585);
        this.categoryName = categoryName;
        AnrTracer.exit(10585);
    }

    /**
     * True for any lock state other than 1, including the default 0 of a freshly built object.
     */
    @Override
    public boolean isNeedRemove() {
        AnrTracer.enter(10601);
        boolean needRemove = this.lockLocalState != 1;
        AnrTracer.exit(10601);
        return needRemove;
    }

    public final void setCategorySort(int categorySort) {
        AnrTracer.enter(10587);
        this.categorySort = categorySort;
        AnrTracer.exit(10587);
    }

    public final void setDoodleList(@Nullable List<Doodle> doodleList) {
        AnrTracer.enter(10591);
        this.doodleList = doodleList;
        AnrTracer.exit(10591);
    }

    public final void setLockLocalState(int lockLocalState) {
        AnrTracer.enter(10589);
        this.lockLocalState = lockLocalState;
        AnrTracer.exit(10589);
    }

    @Override
    public boolean onCompareLocal(SortableItem item) {
        AnrTracer.enter(10598);
        boolean same = isSameAsLocal((DoodleCategory) item);
        AnrTracer.exit(10598);
        return same;
    }

    @Override
    public int onSortCompare(SortableItem item) {
        AnrTracer.enter(10600);
        int order = compareForSort((DoodleCategory) item);
        AnrTracer.exit(10600);
        return order;
    }

    /**
     * Prints the id followed by the doodle list, e.g. "12--doodleList-->null" when no list is set.
     */
    @Override
    @NotNull
    public String toString() {
        AnrTracer.enter(10592);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.valueOf(this.categoryId));
        stringBuilder.append("--doodleList-->");
        stringBuilder.append(this.doodleList);
        String result = stringBuilder.toString();
        AnrTracer.exit(10592);
        return result;
    }
}
