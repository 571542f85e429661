package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.elrovio.util.common.SortableItem;
import com.elrovio.store.TagHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0015\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u000e\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u00012\u00020\u0002B\u0007\u00a2\u0006\u0004\b0\u00101J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\t\u0010\u0005J\u000f\u0010\n\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\n\u0010\u0005J\u001a\u0010\u000e\u001a\u00020\r2\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u0096\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0017\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\0H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\0H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u000f\u0010\u0016\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017R\"\u0010\u001d\u001a\u00020\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\b\"\u0004\b\u001b\u0010\u001cR$\u0010\"\u001a\u0004\u0018\u00010\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u001f\u001a\u0004\b\u001e\u0010\u0005\"\u0004\b \u0010!R*\u0010)\u001a\n\u0012\u0004\u0012\u00020$\u0018\u00010#8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010%\u001a\u0004\b\u0018\u0010&\"\u0004\b'\u0010(R\"\u0010,\u001a\u00020\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b*\u0010\u0019\u001a\u0004\b*\u0010\b\"\u0004\b+\u0010\u001cR\"\u0010/\u001a\u00020\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b-\u0010\u0019\u001a\u0004\b-\u0010\b\"\u0004\b.\u0010\u001c\u00a8\u00062"}, d2 = {"Lcom/renvozo/template/bean/f;", "Lcom/elrovio/util/common/j;", "Lcom/elrovio/store/c;", "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "getTagId", "getTagName", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "localEntity", "f", "(Lcom/renvozo/template/bean/f;)Z", "nextEntity", "g", "(Lcom/renvozo/template/bean/f;)I", "isNeedRemove", "()Z", "d", "I", "e", "l", "(I)V", "lockLocalState", "b", "Ljava/lang/String;", "i", "(Ljava/lang/String;)V", "categoryName", "", "Lcom/renvozo/template/bean/Doodle;", "Ljava/util/List;", "()Ljava/util/List;", "k", "(Ljava/util/List;)V", "doodleList", "c", "j", "categorySort", "a", "h", "categoryId", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
@Entity(tableName = "DOODLE_CATEGORY")
public final class DoodleCategory implements SortableItem, TagHolder {
    @ColumnInfo(name = "CategoryId")
    @NotNull
    @PrimaryKey
    @SerializedName("m_id")
    private int categoryId;
    @ColumnInfo(name = "CategoryName")
    @Nullable
    @SerializedName("name")
    private String categoryName;
    @ColumnInfo(name = "CategorySort")
    private int categorySort;
    @ColumnInfo(name = "LockLocalState")
    private int lockLocalState;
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

    @Override
    public boolean equals(@Nullable Object other) {
        AnrTracer.enter(10596);
        boolean same = (other instanceof DoodleCategory) && ((DoodleCategory) other).categoryId == this.categoryId;
        AnrTracer.exit(10596);
        return same;
    }

    public boolean isSameAsLocal(@NotNull DoodleCategory localEntity) {
        AnrTracer.enter(10597);
        Intrinsics.checkParameterIsNotNull(localEntity, "localEntity");
        // Keeps the local lock state while comparing
        this.lockLocalState = localEntity.lockLocalState;
        boolean same = Intrinsics.areEqual(this.categoryName, localEntity.categoryName) & (this.categorySort == localEntity.categorySort);
        AnrTracer.exit(10597);
        return same;
    }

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
        int hashCode = super.hashCode();
        AnrTracer.exit(10593);
        return hashCode;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        AnrTracer.enter(10585);
        this.categoryName = categoryName;
        AnrTracer.exit(10585);
    }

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
