/*
 * Represents a sticker category that Gson parses from JSON and that Room stores as a row of the
 * STICKER_CATEGORY table, keyed by categoryId. Identity rests on categoryId alone: equals,
 * hashCode, toString, getTagId and the sort comparison all use it. compareWithLocal, also reached
 * through onCompareLocal, copies lockLocalState from a second instance onto this one and reports
 * whether name and sort value match. isNeedRemove then reads that lock state. The nested
 * stickerGroups list comes only from JSON and is not kept by Room.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.store.TagHolder;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Entity(tableName = "STICKER_CATEGORY")
public final class StickerCategory implements SortableItem<StickerCategory>, TagHolder {
    /**
     * Read from the JSON key m_id, and also the Room primary key, so each stored row has a
     * distinct id.
     */
    @SerializedName("m_id")
    @ColumnInfo(name = "CategoryId")
    @NotNull
    @PrimaryKey
    private int categoryId;
    @SerializedName("name")
    @ColumnInfo(name = "CategoryName")
    @Nullable
    private String categoryName;
    @ColumnInfo(name = "CategorySort")
    private int categorySort;
    /**
     * The value 1 keeps the category from removal in isNeedRemove, and compareWithLocal overwrites
     * this field from the instance it is compared with.
     */
    @ColumnInfo(name = "LockLocalState")
    private int lockLocalState;
    @SerializedName("sticker_pack")
    @Ignore
    @Nullable
    private List<StickerGroup> stickerGroups;

    public final int getCategoryId() {
        try {
            AnrTracer.begin(8912);
            return this.categoryId;
        } finally {
            AnrTracer.end(8912);
        }
    }

    @Nullable
    public final String getCategoryName() {
        try {
            AnrTracer.begin(8914);
            return this.categoryName;
        } finally {
            AnrTracer.end(8914);
        }
    }

    public final int getCategorySort() {
        try {
            AnrTracer.begin(8916);
            return this.categorySort;
        } finally {
            AnrTracer.end(8916);
        }
    }

    public final int getLockLocalState() {
        try {
            AnrTracer.begin(8918);
            return this.lockLocalState;
        } finally {
            AnrTracer.end(8918);
        }
    }

    @Nullable
    public final List<StickerGroup> getStickerGroups() {
        try {
            AnrTracer.begin(8920);
            return this.stickerGroups;
        } finally {
            AnrTracer.end(8920);
        }
    }

    @Override
    @NotNull
    public String getTagId() {
        try {
            AnrTracer.begin(8924);
            // Converts the numeric id to text, e.g. categoryId 42 gives "42".
            return String.valueOf(this.categoryId);
        } finally {
            AnrTracer.end(8924);
        }
    }

    @Override
    @NotNull
    public String getTagName() {
        // Falls back to an empty string when categoryName is null, keeping this method's @NotNull
        // return.
        try {
            AnrTracer.begin(8925);
            String str = this.categoryName;
            return str != null ? str : "";
        } finally {
            AnrTracer.end(8925);
        }
    }

    public final void setCategoryId(int categoryId) {
        try {
            AnrTracer.begin(8913);
            this.categoryId = categoryId;
        } finally {
            AnrTracer.end(8913);
        }
    }

    public final void setCategoryName(@Nullable String categoryName) {
        try {
            AnrTracer.begin(8915);
            this.categoryName = categoryName;
        } finally {
            AnrTracer.end(8915);
        }
    }

    public final void setCategorySort(int categorySort) {
        try {
            AnrTracer.begin(8917);
            this.categorySort = categorySort;
        } finally {
            AnrTracer.end(8917);
        }
    }

    public final void setLockLocalState(int lockLocalState) {
        try {
            AnrTracer.begin(8919);
            this.lockLocalState = lockLocalState;
        } finally {
            AnrTracer.end(8919);
        }
    }

    public final void setStickerGroups(@Nullable List<StickerGroup> stickerGroups) {
        try {
            AnrTracer.begin(8921);
            this.stickerGroups = stickerGroups;
        } finally {
            AnrTracer.end(8921);
        }
    }

    /**
     * Two categories are equal when their ids match, whatever their names, sort values or lock
     * states. This agrees with hashCode, which returns the id itself.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        try {
            AnrTracer.begin(8926);
            if (!(obj instanceof StickerCategory) || ((StickerCategory) obj).categoryId != this.categoryId) {
                return false;
            }
            return true;
        } finally {
            AnrTracer.end(8926);
        }
    }

    @Override
    public boolean onCompareLocal(StickerCategory entity) {
        AnrTracer.begin(8928);
        boolean result = compareWithLocal(entity);
        AnrTracer.end(8928);
        return result;
    }

    @Override
    public int onSortCompare(StickerCategory entity) {
        AnrTracer.begin(8930);
        int result = compareForSort(entity);
        AnrTracer.end(8930);
        return result;
    }

    @Override
    public int hashCode() {
        try {
            AnrTracer.begin(8923);
            return this.categoryId;
        } finally {
            AnrTracer.end(8923);
        }
    }

    @Override
    public boolean isNeedRemove() {
        try {
            AnrTracer.begin(8931);
            return this.lockLocalState != 1;
        } finally {
            AnrTracer.end(8931);
        }
    }

    /**
     * Orders by categoryId ascending and does not use categorySort. Ids 3 against 7 give -1, 7
     * against 3 give 1, and equal ids give 0 through equals.
     */
    public int compareForSort(@NotNull StickerCategory nextEntity) {
        AnrTracer.begin(8929);
        // Throws on a null argument before any comparison is made.
        Intrinsics.checkParameterIsNotNull(nextEntity, "nextEntity");
        if (equals(nextEntity)) {
            AnrTracer.end(8929);
            return 0;
        }
        int result = this.categoryId < nextEntity.categoryId ? -1 : 1;
        AnrTracer.end(8929);
        return result;
    }

    // Takes over the local lock state and reports whether name and sort order are unchanged.
    public boolean compareWithLocal(@NotNull StickerCategory localEntity) {
        AnrTracer.begin(8927);
        Intrinsics.checkParameterIsNotNull(localEntity, "localEntity");
        // Assigned before the comparisons, so the lock state is taken over even when the method
        // returns false.
        this.lockLocalState = localEntity.lockLocalState;
        // areEqual treats two null names as equal, and a null name against a non-null one as
        // different.
        boolean sameName = Intrinsics.areEqual(this.categoryName, localEntity.categoryName);
        boolean sameSort = this.categorySort == localEntity.categorySort;
        AnrTracer.end(8927);
        // Both booleans are already computed, so this yields true only when the sort value and the
        // name both match.
        return sameSort & sameName;
    }

    @Override
    @NotNull
    public String toString() {
        // Returns only the id, e.g. "42", and not the name.
        try {
            AnrTracer.begin(8922);
            return String.valueOf(this.categoryId);
        } finally {
            AnrTracer.end(8922);
        }
    }
}
