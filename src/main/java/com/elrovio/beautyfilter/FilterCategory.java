package com.elrovio.beautyfilter;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.store.TagHolder;
import com.elrovio.util.common.SortableItem;
import com.elrovio.util.ViewUtils;
import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.FilterGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "FILTER_CATEGORY_INFO")
public final class FilterCategory implements SortableItem<FilterCategory>, TagHolder {
    @PrimaryKey
    @SerializedName("m_id")
    @ColumnInfo(name = "CategoryId")
    @NotNull
    private int categoryId;
    @SerializedName("name")
    @ColumnInfo(name = "CategoryName")
    @Nullable
    private String categoryName;
    @ColumnInfo(name = "CategorySort")
    private transient int categorySort;
    @Ignore
    @SerializedName("filter_pack_list")
    @Nullable
    private List<? extends FilterGroup> filterGroupInfo;
    @ColumnInfo(name = "LockLocalState")
    private transient int lockLocalState;

    public final int getCategoryId() {
        AnrTracer.enter(1277);
        int categoryId = this.categoryId;
        AnrTracer.exit(1277);
        return categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        AnrTracer.enter(1279);
        String categoryName = this.categoryName;
        AnrTracer.exit(1279);
        return categoryName;
    }

    public final int getCategorySort() {
        AnrTracer.enter(1281);
        int categorySort = this.categorySort;
        AnrTracer.exit(1281);
        return categorySort;
    }

    @Nullable
    public final List<FilterGroup> getFilterGroupInfo() {
        AnrTracer.enter(1283);
        List filterGroupInfo = this.filterGroupInfo;
        AnrTracer.exit(1283);
        return filterGroupInfo;
    }

    public final int getLockLocalState() {
        AnrTracer.enter(1285);
        int lockLocalState = this.lockLocalState;
        AnrTracer.exit(1285);
        return lockLocalState;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        AnrTracer.enter(1289);
        boolean result = (obj instanceof FilterCategory) && ((FilterCategory) obj).categoryId == this.categoryId;
        AnrTracer.exit(1289);
        return result;
    }

    public boolean f(@NotNull FilterCategory filterCategory) {
        AnrTracer.enter(1292);
        Intrinsics.checkParameterIsNotNull(filterCategory, "localEntity");
        boolean result = Intrinsics.areEqual(this.categoryName, filterCategory.categoryName) & (this.categorySort == filterCategory.categorySort);
        AnrTracer.exit(1292);
        return result;
    }

    public int g(@NotNull FilterCategory filterCategory) {
        AnrTracer.enter(1294);
        Intrinsics.checkParameterIsNotNull(filterCategory, "nextEntity");
        if (equals(filterCategory)) {
            AnrTracer.exit(1294);
            return 0;
        }
        int result = this.categoryId < filterCategory.categoryId ? -1 : 1;
        AnrTracer.exit(1294);
        return result;
    }

    @Override
    @NotNull
    public String getTagId() {
        AnrTracer.enter(1288);
        int categoryId = this.categoryId;
        AnrTracer.exit(1288);
        return String.valueOf(categoryId);
    }

    @Override
    @NotNull
    public String getTagName() {
        AnrTracer.enter(1287);
        String tagName = ViewUtils.defaultIfNull(this.categoryName, "");
        AnrTracer.exit(1287);
        return tagName;
    }

    public final void setCategoryId(int i2) {
        AnrTracer.enter(1278);
        this.categoryId = i2;
        AnrTracer.exit(1278);
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(1290);
        int hashCode = this.categoryId;
        AnrTracer.exit(1290);
        return hashCode;
    }

    public final void setCategoryName(@Nullable String str) {
        AnrTracer.enter(1280);
        this.categoryName = str;
        AnrTracer.exit(1280);
    }

    // Entries with lock state 1 are kept locally.
    @Override
    public boolean isNeedRemove() {
        AnrTracer.enter(1296);
        boolean needRemove = this.lockLocalState != 1;
        AnrTracer.exit(1296);
        return needRemove;
    }

    public final void setCategorySort(int i2) {
        AnrTracer.enter(1282);
        this.categorySort = i2;
        AnrTracer.exit(1282);
    }

    public final void setFilterGroupInfo(@Nullable List<? extends FilterGroup> list) {
        AnrTracer.enter(1284);
        this.filterGroupInfo = list;
        AnrTracer.exit(1284);
    }

    public final void setLockLocalState(int i2) {
        AnrTracer.enter(1286);
        this.lockLocalState = i2;
        AnrTracer.exit(1286);
    }

    @Override
    public boolean onCompareLocal(FilterCategory entity) {
        AnrTracer.enter(1293);
        boolean result = f(entity);
        AnrTracer.exit(1293);
        return result;
    }

    @Override
    public int onSortCompare(FilterCategory entity) {
        AnrTracer.enter(1295);
        int result = g(entity);
        AnrTracer.exit(1295);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        AnrTracer.enter(1291);
        int categoryId = this.categoryId;
        AnrTracer.exit(1291);
        return String.valueOf(categoryId);
    }
}
