/*
 * Doodle category that Gson fills from JSON and Room stores in NEW_DOODLE_CATEGORY, keyed by
 * categoryId. The id alone drives equals, hashCode, sort order and the tag id. The expiry time and
 * the material list come from JSON but are @Ignore'd, so they are lost on a database round trip.
 * internalState marks a row as active (1) or to be removed (0). Comparing with a local copy first
 * copies that copy's state into this object.
 */
package com.elrovio.studio.doodle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.store.TagHolder;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Entity(tableName = "NEW_DOODLE_CATEGORY")
public final class DoodleCategory2 implements SortableItem<DoodleCategory2>, TagHolder {

    /**
     * Starts out non-null so the Room primary key and the NonNull getter hold even before a value
     * is parsed or set.
     */
    @NonNull
    @ColumnInfo(name = "CategoryId")
    @SerializedName("m_id")
    @PrimaryKey
    private String categoryId = "";



    /**
     * 分类名
     */
    @Nullable
    @ColumnInfo(name = "CategoryName")
    @SerializedName("name")
    private String categoryName;


    /**
     * cetegory的过期时间
     */
    @Ignore
    @SerializedName("ended_at")
    private long endedAt;

    /**
     * 分类的排序字段
     */
    @ColumnInfo(name = "CategorySort")
    private int categorySort;

    /**
     * Filled only from the JSON key and never persisted, so a category read back from the database
     * has null here.
     */
    @Ignore
    @SerializedName("beautyplus_brush")
    @Nullable
    private List<DoodleMaterial> doodleMaterials;

    public @NonNull
    String getCategoryId() {
        return categoryId;
    }

    public @Nullable
    String getCategoryName() {
        return categoryName;
    }

    public int getCategorySort() {
        return categorySort;
    }

    public @Nullable
    List<DoodleMaterial> getDoodleMaterials() {
        return doodleMaterials;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setCategoryId(@NonNull String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
    }

    public void setDoodleMaterials(@Nullable List<DoodleMaterial> doodleMaterials) {
        this.doodleMaterials = doodleMaterials;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }


    /**
     * 内部状态：1 为有效，0 为需要移除
     */

    @ColumnInfo(name = "InternalState")
    private int internalState;

    public int getInternalState() {
        return internalState;
    }

    public void setInternalState(int internalState) {
        this.internalState = internalState;
    }

    /**
     * Only 1 counts as active and isNeedRemove only matches 0, so any other value is neither
     * active nor marked for removal.
     */
    public boolean isInternalActive() {
        return internalState == 1;
    }


    @Override
    public boolean onCompareLocal(DoodleCategory2 localEntity) {
        return isContentEqualTo(localEntity);
    }
    /**
     * Has a side effect: it overwrites this object's internalState with the local entity's before
     * comparing. Content equality looks only at name and sort order, not at endedAt or materials.
     * For example, a remote category with the same name and sort as its local row returns true and
     * now carries the local state.
     */
    public boolean isContentEqualTo(@NonNull DoodleCategory2 localEntity) {
        internalState = localEntity.internalState;
        return Objects.equals(categoryName, localEntity.categoryName) &&
                categorySort == localEntity.categorySort;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity is the id only, so two categories with different names but the same id are
        // equal.
        return obj instanceof DoodleCategory2 && Objects.equals(((DoodleCategory2) obj).categoryId, categoryId);
    }

    @Override
    public int hashCode() {
        // The hash comes from categoryId, so instances that compare equal hash the same.
        return Objects.hashCode(categoryId);
    }

    @Override
    public int onSortCompare(DoodleCategory2 nextEntity) {
        return compareByCategoryId(nextEntity);
    }

    /**
     * Returns 0 for equal ids, otherwise -1 or 1 from String.compareTo, which is lexicographic. An
     * id of "10" therefore sorts before "9".
     */
    public int compareByCategoryId(@NonNull DoodleCategory2 nextEntity) {
        if (equals(nextEntity)) {
            return 0;
        }
        return categoryId.compareTo(nextEntity.categoryId) < 0 ? -1 : 1;
    }

    @Override
    public boolean isNeedRemove() {
        return internalState == 0;
    }



    @NonNull
    @Override
    public String getTagId() {
        return categoryId;
    }

    @NonNull
    @Override
    public String getTagName() {
        // A null name becomes an empty string so the NonNull tag contract holds.
        return categoryName == null ? "" : categoryName;
    }

}
