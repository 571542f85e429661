/*
 * Holds one formula category as a Room row in table FORMULA_CATEGORY and as a Gson-mapped object,
 * with its formulas kept in two lists that Room does not store. Identity rests on categoryId
 * alone: equals, hashCode, getTagId and onSortCompare all read it. onCompareLocal copies
 * internalState from the other instance and then reports whether name and sort order match.
 * internalState also decides isInternal and isNeedRemove. Every method wraps its body in
 * AnrTracer.methodEnter and methodExit calls with a per-method id.
 */
package com.elrovio.studio.formula;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.store.TagHolder;
import com.elrovio.util.common.SortableItem;
import com.google.gson.annotations.SerializedName;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The primary key defaults to an empty string, so a freshly built instance already has a usable,
 * non-null id for equals and hashCode.
 */
@Entity(tableName = "FORMULA_CATEGORY")
public final class FormulaCategory implements SortableItem, Serializable, Cloneable, TagHolder {
    /**
     * 分类id
     */
    @PrimaryKey
    @SerializedName("m_id")
    @ColumnInfo(name = "CategoryId")
    @NotNull
    private String categoryId = "";
    /**
     * 分类名称
     */
    @ColumnInfo(name = "CategoryName")
    @SerializedName("name")
    @Nullable
    private String categoryName;
    /**
     * 分类排序
     */
    @ColumnInfo(name = "CategorySort")
    private int categorySort;
    /**
     * 内置状态: 1-内置
     */
    @ColumnInfo(name = "InternalState")
    private int internalState;
    /**
     * 该分类下的所有公式
     */
    @Ignore
    @SerializedName("items")
    @Nullable
    private List<JsFormula> allFormulaList;

    /**
     * 该分类下显示于外的所有公式
     */
    @Ignore
    @Nullable
    private List<JsFormula> displayFormulaList;

    @Nullable
    public final List<JsFormula> getAllFormulaList() {
        // Each accessor calls methodExit with the same id as its methodEnter before returning, so
        // every return path keeps the pair balanced.
        AnrTracer.methodEnter(6560);
        List jsFormulas = this.allFormulaList;
        AnrTracer.methodExit(6560);
        return jsFormulas;
    }

    public final void setAllFormulaList(@Nullable List<JsFormula> list) {
        AnrTracer.methodEnter(6561);
        this.allFormulaList = list;
        AnrTracer.methodExit(6561);
    }

    @NotNull
    public final String getCategoryId() {
        AnrTracer.methodEnter(6552);
        String str = this.categoryId;
        AnrTracer.methodExit(6552);
        return str;
    }

    public final void setCategoryId(@NotNull String str) {
        AnrTracer.methodEnter(6553);
        // The Kotlin intrinsic throws on null, which keeps categoryId non-null and keeps hashCode
        // and compareTo from failing.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.categoryId = str;
        AnrTracer.methodExit(6553);
    }

    @Nullable
    public final String getCategoryName() {
        AnrTracer.methodEnter(6554);
        String str = this.categoryName;
        AnrTracer.methodExit(6554);
        return str;
    }

    public final void setCategoryName(@Nullable String str) {
        AnrTracer.methodEnter(6555);
        this.categoryName = str;
        AnrTracer.methodExit(6555);
    }

    public final int getCategorySort() {
        AnrTracer.methodEnter(6556);
        int i = this.categorySort;
        AnrTracer.methodExit(6556);
        return i;
    }

    public final void setCategorySort(int i) {
        AnrTracer.methodEnter(6557);
        this.categorySort = i;
        AnrTracer.methodExit(6557);
    }

    public final int getInternalState() {
        AnrTracer.methodEnter(6558);
        int i = this.internalState;
        AnrTracer.methodExit(6558);
        return i;
    }

    public final void setInternalState(int i) {
        AnrTracer.methodEnter(6559);
        this.internalState = i;
        AnrTracer.methodExit(6559);
    }

    @Nullable
    public final List<JsFormula> getDisplayFormulaList() {
        AnrTracer.methodEnter(6562);
        List jsFormulas = this.displayFormulaList;
        AnrTracer.methodExit(6562);
        return jsFormulas;
    }

    public final void setDisplayFormulaList(@Nullable List<JsFormula> list) {
        AnrTracer.methodEnter(6563);
        this.displayFormulaList = list;
        AnrTracer.methodExit(6563);
    }

    /**
     * Overwrites this instance's internalState with the argument's before comparing, so the state
     * is copied even when the method returns false.
     */
    public boolean onCompareLocal(@NotNull FormulaCategory localEntity) {
        AnrTracer.methodEnter(6564);
        Intrinsics.checkParameterIsNotNull(localEntity, "localEntity");
        // 沿用本地数据的内置状态
        internalState = localEntity.internalState;
        // Intrinsics.areEqual treats two null names as equal, so a null name matches only a null
        // name.
        boolean areEqual = Intrinsics.areEqual(categoryName, localEntity.categoryName);
        boolean z = categorySort == localEntity.categorySort;
        AnrTracer.methodExit(6564);
        // Returns true only when both the name and the sort value match; for example, equal names
        // with sorts 3 and 4 give false.
        return z & areEqual;
    }

    @Override
    public boolean onCompareLocal(SortableItem item) {
        AnrTracer.methodEnter(6565);
        // The cast throws ClassCastException if another SortableItem type is passed.
        boolean result = onCompareLocal((FormulaCategory) item);
        AnrTracer.methodExit(6565);
        return result;
    }

    /**
     * Orders only by categoryId and ignores categorySort. For example, ids "a1" and "b2" give -1,
     * the reverse pair gives 1, and equal ids give 0.
     */
    public int onSortCompare(@NotNull FormulaCategory formulaCategory) {
        AnrTracer.methodEnter(6566);
        Intrinsics.checkParameterIsNotNull(formulaCategory, "nextEntity");
        if (equals(formulaCategory)) {
            AnrTracer.methodExit(6566);
            return 0;
        }
        // Any id that is not smaller returns 1, because the equal case already returned 0 above.
        if (categoryId.compareTo(formulaCategory.categoryId) < 0) {
            AnrTracer.methodExit(6566);
            return -1;
        }
        AnrTracer.methodExit(6566);
        return 1;
    }

    @Override
    public int onSortCompare(SortableItem item) {
        AnrTracer.methodEnter(6567);
        int result = onSortCompare((FormulaCategory) item);
        AnrTracer.methodExit(6567);
        return result;
    }

    @Override
    public int hashCode() {
        AnrTracer.methodEnter(6568);
        // Hashes only categoryId, which matches equals, so two rows with the same id collide in
        // hash-based collections even if their names differ.
        int hashCode = categoryId.hashCode();
        AnrTracer.methodExit(6568);
        return hashCode;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        AnrTracer.methodEnter(6569);
        // Name, sort, state and lists are not compared, so two copies with the same id are equal
        // even when their other fields differ.
        if ((other instanceof FormulaCategory) && Intrinsics.areEqual(((FormulaCategory) other).categoryId, categoryId)) {
            AnrTracer.methodExit(6569);
            return true;
        }
        AnrTracer.methodExit(6569);
        return false;
    }

    @Override
    @NotNull
    public String getTagId() {
        AnrTracer.methodEnter(6570);
        String str = categoryId;
        AnrTracer.methodExit(6570);
        return str;
    }

    @Override
    @NotNull
    public String getTagName() {
        AnrTracer.methodEnter(6571);
        String str = categoryName;
        // A null name becomes an empty string, so the tag name is never null.
        if (str != null) {
            String str2 = str;
            AnrTracer.methodExit(6571);
            return str2;
        }
        str = "";
        AnrTracer.methodExit(6571);
        return str;
    }

    @Override
    public boolean isNeedRemove() {
        AnrTracer.methodEnter(6572);
        // Any value other than 1, including the default 0, counts as removable.
        boolean z = this.internalState != 1;
        AnrTracer.methodExit(6572);
        return z;
    }

    public final boolean isInternal() {
        AnrTracer.methodEnter(6573);
        boolean z = this.internalState == 1;
        AnrTracer.methodExit(6573);
        return z;
    }

    @Override
    @NotNull
    public Object clone() throws CloneNotSupportedException {
        AnrTracer.methodEnter(6574);
        // Object.clone makes a shallow copy, so both formula lists are shared between the clone
        // and the original.
        Object clone = super.clone();
        AnrTracer.methodExit(6574);
        return clone;
    }
}
