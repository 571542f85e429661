/*
 * Models one formula material as a Room row in FORMULA_MATERIAL_DUFFLE and as a Gson-mapped remote
 * record, using the serialized names on each field. When a fresh remote copy arrives,
 * onCompareLocal moves the device-only state from the stored row onto it. It reports whether all
 * compared remote fields match, and deletes downloaded files when the config URL changed on a
 * non-internal item. Identity, hashing and sort order depend only on formulaId. Display helpers
 * work out an aspect ratio and a placeholder color on first use and cache them in fields that Room
 * ignores.
 */
package com.elrovio.studio.formula;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.elrovio.repository.FileObjectConverter;
import com.elrovio.studio.doodle.DoodleConfig;
import com.elrovio.studio.formula.convert.FormulaProduct;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.SortableItem;
import com.elrovio.util.task.NamedTask;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.template.bean.MaterialBase;
import com.renvozo.template.bean.StickerGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

@Entity(tableName = "FORMULA_MATERIAL_DUFFLE")
@TypeConverters(FileObjectConverter.class)
public final class JsFormula extends MaterialBase implements SortableItem, Serializable, Cloneable {

    /**
     * Primary key, defaulting to "" so the column is never null. equals, hashCode and
     * onSortCompare read only this field, so two records with the same id count as one whatever
     * their other fields hold. It is also the last path segment in getDownloadPath and
     * getFormulaPath.
     */
    @PrimaryKey
    @SerializedName("m_id")
    @ColumnInfo(name = "FormulaId")
    @NotNull
    private String formulaId = "";
    /**
     * Filled from "asset_url" and returned by getFileUrl. If it differs between the remote and
     * local copies of a non-internal item, onCompareLocal deletes that item's files.
     */
    @SerializedName("asset_url")
    @ColumnInfo(name = "FormulaConfig")
    @Nullable
    private String formulaConfig;
    @SerializedName("icon")
    @ColumnInfo(name = "FormulaThumbnail")
    @Nullable
    private String formulaThumbnail;
    /**
     * isNeedPaid treats every nonzero value as paid, not just 1.
     */
    @ColumnInfo(name = "PaidState")
    @SerializedName("paid_type")
    private int paidState;

    @SerializedName("create_at")
    @ColumnInfo(name = "CreateTime")
    private long createTime;
    /**
     * Compared in onCompareLocal with List equality, so element order and FormulaProduct.equals
     * both affect the result.
     */
    @SerializedName("sub")
    @ColumnInfo(name = "ProductsInfo")
    @Nullable
    private List<FormulaProduct> productsInfo;
    @SerializedName("is_hot_sort")
    @ColumnInfo(name = "HotSort")
    private int hotSort;
    @SerializedName("is_hot")
    @ColumnInfo(name = "HotState")
    private int hotState;
    @SerializedName("ended_at")
    @ColumnInfo(name = "EndedAt")
    private long endAtTime;
    /**
     * Has no SerializedName, so Gson maps it by the field name "sorts"; the same holds for
     * categoryId and recentUseTime below.
     */
    @ColumnInfo(name = "Sort")
    @Nullable
    private String sorts;
    @ColumnInfo(name = "CategoryId")
    @Nullable
    private String categoryId;
    /**
     * Device-only value: onCompareLocal always copies it from the stored row, so a remote refresh
     * never resets it.
     */
    @ColumnInfo(name = "RecentUseTime")
    private long recentUseTime;
    /**
     * Room skips this map, and getSortMap hands out the live instance, so callers fill and read it
     * directly.
     */
    @Ignore
    @NotNull
    private final HashMap<String, Integer> sortMap = new HashMap();
    @ColumnInfo(name = "RecommendSort")
    @SerializedName("is_list_featured_sort")
    private int recommendSort;

    /**
     * Cache for getWHRatio, where null means not computed yet. Room skips it, so it is recomputed
     * after each load from the table.
     */
    @Ignore
    @Nullable
    private Float whRatio;
    /**
     * isRecommend is true for any value above zero.
     */
    @ColumnInfo(name = "RecommendState")
    @SerializedName("list_recommend_sort")
    private long recommendState;
    @ColumnInfo(name = "IconRatio")
    @SerializedName("icon_ratio")
    @Nullable
    private String iconRatio;
    /**
     * Transient and ignored by Room, so it is not persisted. Zero means no color picked yet.
     * onCompareLocal carries it over from the local copy so an item keeps the same placeholder
     * color across refreshes.
     */
    @Ignore
    private transient int placeHolderColor;
    /**
     * isNew is true only when this equals 1; values like 2 count as not new.
     */
    @ColumnInfo(name = "NewState")
    @SerializedName("is_new")
    private int newState;

    // Takes over the local state and returns whether the remote fields match the local copy.
    public boolean onCompareLocal(
        @NotNull() JsFormula localEntity) {
        AnrTracer.methodEnter(39197);
        // Throws before any state is copied if the argument is null.
        Intrinsics.checkParameterIsNotNull(localEntity, "localEntity");
        // The local state is copied before the checks below, so the getInternalState() test
        // further down sees the stored value, not the one parsed from the remote payload.
        setDownloadState(localEntity.getDownloadState());
        setDownloadProgress(localEntity.getDownloadProgress());
        setInternalState(localEntity.getInternalState());
        this.recentUseTime = localEntity.recentUseTime;
        this.placeHolderColor = localEntity.placeHolderColor;
        // Object fields are compared null-safely, so two nulls count as equal. createTime and
        // endAtTime are not part of the comparison, so a change in either alone still returns
        // true.
        boolean equalIconRatio = Intrinsics.areEqual(this.iconRatio, localEntity.iconRatio);
        boolean equalProducts = Intrinsics.areEqual(this.productsInfo, localEntity.productsInfo);
        boolean equalSorts = Intrinsics.areEqual(this.sorts, localEntity.sorts);
        boolean equalCategory = Intrinsics.areEqual(this.categoryId, localEntity.categoryId);
        boolean equalPaidState = this.paidState == localEntity.paidState;
        boolean equalNewState = this.newState == localEntity.newState;
        boolean equalRecommendSort = this.recommendSort == localEntity.recommendSort;
        boolean equalRecommendState = this.recommendState == localEntity.recommendState;
        boolean equalHotSort = this.hotSort == localEntity.hotSort;
        boolean equalHotState = this.hotState == localEntity.hotState;
        // Non-short-circuit & evaluates every term. The result is true only if all twelve compared
        // fields match, e.g. a differing hotSort alone makes it false.
        boolean updateExtra = equalIconRatio & equalProducts & equalSorts & equalCategory & equalPaidState & equalNewState & equalRecommendSort & equalRecommendState & equalHotSort & equalHotState
                & Intrinsics.areEqual(this.formulaConfig, localEntity.formulaConfig) & Intrinsics.areEqual(this.formulaThumbnail, localEntity.formulaThumbnail);
        // Only items whose internal state is not 1 have their files removed when the config URL
        // changes.
        if (getInternalState() != 1) {
            boolean remoteNewerThanLocal = !Intrinsics.areEqual(this.formulaConfig,
                    localEntity.formulaConfig);
            if (remoteNewerThanLocal) {
                // The config changed: drop the downloaded files so they get fetched again.
                FileUtils.deleteFile(new File(getFormulaPath()), true);
                // Reset after deletion so the item no longer reports its previous download state.
                setDownloadState(0);
            }
            updateExtra &= !remoteNewerThanLocal;
        } else {
            // Internal items keep the stored config URL. The return value was computed before this
            // assignment, so a config mismatch still yields false here.
            this.formulaConfig = localEntity.formulaConfig;
        }

        AnrTracer.methodExit(39197);
        return updateExtra;
    }

    @Override
    public boolean onCompareLocal(
        SortableItem localEntity) {
        AnrTracer.methodEnter(39198);
        // Any SortableItem that is not a JsFormula throws ClassCastException at this cast.
        boolean onCompareLocal = onCompareLocal((JsFormula) localEntity);
        AnrTracer.methodExit(39198);
        return onCompareLocal;
    }

    public int onSortCompare(@NotNull() JsFormula nextEntity) {
        AnrTracer.methodEnter(39199);
        Intrinsics.checkParameterIsNotNull(nextEntity, "nextEntity");
        int updateExtra;
        // Equal ids give 0. Otherwise ids are ordered by String.compareTo, folded to -1 or 1: "10"
        // vs "9" gives -1, since '1' < '9'.
        if (this.equals(nextEntity)) {
            updateExtra = 0;
        } else {
            updateExtra = this.formulaId.compareTo(nextEntity.formulaId) < 0 ? -1 : 1;
        }

        AnrTracer.methodExit(39199);
        return updateExtra;
    }

    @Override
    public int onSortCompare(SortableItem nextEntity) {
        AnrTracer.methodEnter(39200);
        int onSortCompare = onSortCompare((JsFormula) nextEntity);
        AnrTracer.methodExit(39200);
        return onSortCompare;
    }

    @Override
    public boolean isNeedRemove() {
        AnrTracer.methodEnter(39201);
        // Non-internal items have their formula directory deleted on TaskExecutor's fixed
        // executor, and removal is reported. The deletion is queued, so it may still be running
        // after this method returns.
        if (this.getInternalState() != 1) {
            TaskExecutor.executeFixed(new NamedTask("DELETE-FORMULA") {
                @Override
                public void execute() {
                    AnrTracer.methodEnter(18846);
                    FileUtils.deleteFile(new File(
                        JsFormula.this.getFormulaPath()),
                        true);
                    AnrTracer.methodExit(18846);
                }
            });
        }

        // Internal items return false and keep their files.
        boolean needRemove = this.getInternalState() != 1;
        AnrTracer.methodExit(39201);
        return needRemove;
    }

    @Override
    @NotNull
    public String getDownloadPath() {
        AnrTracer.methodEnter(39205);
        // The formulaId and a trailing File.separator are appended straight onto the root path,
        // with no separator added between root and id. A root "r/" with id "42" gives "r/42/".
        StringBuilder builder = (new StringBuilder()).append(DoodleConfig.INSTANCE.getLocalSDRootPath());
        String path = this.formulaId;
        path = builder.append(path).append(File.separator).toString();
        AnrTracer.methodExit(39205);
        return path;
    }

    @Override
    @Nullable
    public String getFileUrl() {
        AnrTracer.methodEnter(39206);
        // This is the same value as formulaConfig, the "asset_url" field.
        String fileUrl = this.formulaConfig;
        AnrTracer.methodExit(39206);
        return fileUrl;
    }

    @Override
    @NotNull
    public Object getMaterialId() {
        AnrTracer.methodEnter(39207);
        String materialId = this.formulaId;
        AnrTracer.methodExit(39207);
        return materialId;
    }

    public final boolean isInternal() {
        AnrTracer.methodEnter(39208);
        boolean internal = this.getInternalState() == 1;
        AnrTracer.methodExit(39208);
        return internal;
    }

    public final boolean isRecommend() {
        AnrTracer.methodEnter(39209);
        // Compared as a long, so any positive recommendState counts, including large values.
        boolean recommend = this.recommendState > 0L;
        AnrTracer.methodExit(39209);
        return recommend;
    }

    public final boolean isNeedPaid() {
        AnrTracer.methodEnter(39210);
        boolean needPaid = this.paidState != 0;
        AnrTracer.methodExit(39210);
        return needPaid;
    }

    public final boolean isNew() {
        AnrTracer.methodEnter(39211);
        boolean isNew = this.newState == 1;
        AnrTracer.methodExit(39211);
        return isNew;
    }

    // Parses the "width:height" icon ratio once; falls back to 1 when missing or malformed.
    public final float getWHRatio() {
        AnrTracer.methodEnter(39212);

        try {
            // The ratio is parsed only once, while the cache is null. "3:4" gives 0.75, and
            // "3:4:5" also gives 0.75 because only the first two parts are read. "3:0" gives
            // Infinity, since float division does not throw. "3" throws on get(1), and the catch
            // block then stores 1.
            if (this.whRatio == null) {
                if (this.iconRatio != null) {
                    List
                        parts =
                        StringsKt.split(this.iconRatio, new String[]{":"}, false, 0);
                    this.whRatio =
                        Float.parseFloat((String) parts.get(0)) / Float.parseFloat((String) parts
                            .get(1));
                } else {
                    this.whRatio = Float.valueOf(1.0F);
                }
            }
        } catch (Exception e) {
            this.whRatio = Float.valueOf(1.0F);
        }

        Float ratio = this.whRatio;
        // Every path above leaves whRatio non-null, so this guard does not fire in practice.
        if (ratio == null) {
            Intrinsics.throwNpe();
        }

        float value = (float) ratio;
        AnrTracer.methodExit(39212);
        return value;
    }

    public final int getRandomBgColor() {
        AnrTracer.methodEnter(39213);
        // The color is picked once, from index 0 to 4 of StickerGroup's background colors, which
        // assumes that array has at least five entries. If the picked entry is 0, the field still
        // reads as unset and a new color is picked on the next call.
        if (this.placeHolderColor == 0) {
            Random random = new Random();
            int ran = random.nextInt(5);
            this.placeHolderColor = StickerGroup.Companion.getBgColor()[ran];
        }

        int color = this.placeHolderColor;
        AnrTracer.methodExit(39213);
        return color;
    }

    @Override
    public int hashCode() {
        AnrTracer.methodEnter(39202);
        // Hashes only formulaId, to stay consistent with equals.
        int hashCode = Objects.hashCode(this.formulaId);
        AnrTracer.methodExit(39202);
        return hashCode;
    }

    @Override
    public boolean equals(@Nullable() Object other) {
        AnrTracer.methodEnter(39203);
        // instanceof is false for null and for other types, so those compare unequal without an
        // exception.
        boolean equal = other instanceof JsFormula && Intrinsics.areEqual(((JsFormula) other).formulaId, this.formulaId);
        AnrTracer.methodExit(39203);
        return equal;
    }

    @NotNull
    public final String getFormulaPath() {
        AnrTracer.methodEnter(39204);
        String path;
        // Internal items use one fixed relative path shared by all of them. Other items get the
        // formula directory plus the id, with no trailing separator, unlike getDownloadPath.
        if (this.getInternalState() == 1) {
            path = "formula/BP_TEM_00000017/";
        } else {
            StringBuilder builder = (new StringBuilder()).append(FormulaFileHelper.INSTANCE.getFormulaDir());
            String id = this.formulaId;
            path = builder.append(id).toString();
        }

        AnrTracer.methodExit(39204);
        return path;
    }

    @NotNull
    public final String getFormulaId() {
        AnrTracer.methodEnter(39160);
        String formulaId = this.formulaId;
        AnrTracer.methodExit(39160);
        return formulaId;
    }

    public final void setFormulaId(@NotNull() String formulaId) {
        AnrTracer.methodEnter(39161);
        // Null throws here. A new id also changes equals and hashCode, so an item should not be
        // renamed while it sits in a hash-based collection.
        Intrinsics.checkParameterIsNotNull(formulaId, "<set-?>");
        this.formulaId = formulaId;
        AnrTracer.methodExit(39161);
    }

    @Nullable
    public final String getFormulaConfig() {
        AnrTracer.methodEnter(39164);
        String formulaConfig = this.formulaConfig;
        AnrTracer.methodExit(39164);
        return formulaConfig;
    }

    /**
     * Setting this changes what getFileUrl returns and what onCompareLocal compares.
     */
    public final void setFormulaConfig(@Nullable() String formulaConfig) {
        AnrTracer.methodEnter(39165);
        this.formulaConfig = formulaConfig;
        AnrTracer.methodExit(39165);
    }

    @Nullable
    public final String getFormulaThumbnail() {
        AnrTracer.methodEnter(39162);
        String formulaThumbnail = this.formulaThumbnail;
        AnrTracer.methodExit(39162);
        return formulaThumbnail;
    }

    public final void setFormulaThumbnail(@Nullable() String formulaThumbnail) {
        AnrTracer.methodEnter(39163);
        this.formulaThumbnail = formulaThumbnail;
        AnrTracer.methodExit(39163);
    }

    public final int getPaidState() {
        AnrTracer.methodEnter(39166);
        int paidState = this.paidState;
        AnrTracer.methodExit(39166);
        return paidState;
    }

    public final void setPaidState(int paidState) {
        AnrTracer.methodEnter(39167);
        this.paidState = paidState;
        AnrTracer.methodExit(39167);
    }

    public final long getCreateTime() {
        AnrTracer.methodEnter(39172);
        long createTime = this.createTime;
        AnrTracer.methodExit(39172);
        return createTime;
    }

    public final void setCreateTime(long createTime) {
        AnrTracer.methodEnter(39173);
        this.createTime = createTime;
        AnrTracer.methodExit(39173);
    }

    @Nullable
    public final List<FormulaProduct> getProductsInfo() {
        AnrTracer.methodEnter(39168);
        // Returns the stored list itself, so changes made through it show up in later
        // onCompareLocal comparisons.
        List productsInfo = this.productsInfo;
        AnrTracer.methodExit(39168);
        return productsInfo;
    }

    public final void setProductsInfo(@Nullable() List<FormulaProduct> productsInfo) {
        AnrTracer.methodEnter(39169);
        this.productsInfo = productsInfo;
        AnrTracer.methodExit(39169);
    }

    public final int getHotSort() {
        AnrTracer.methodEnter(39176);
        int hotSort = this.hotSort;
        AnrTracer.methodExit(39176);
        return hotSort;
    }

    public final void setHotSort(int hotSort) {
        AnrTracer.methodEnter(39177);
        this.hotSort = hotSort;
        AnrTracer.methodExit(39177);
    }

    public final int getHotState() {
        AnrTracer.methodEnter(39174);
        int hotState = this.hotState;
        AnrTracer.methodExit(39174);
        return hotState;
    }

    public final void setHotState(int hotState) {
        AnrTracer.methodEnter(39175);
        this.hotState = hotState;
        AnrTracer.methodExit(39175);
    }

    public final long getEndAtTime() {
        AnrTracer.methodEnter(39184);
        long endAtTime = this.endAtTime;
        AnrTracer.methodExit(39184);
        return endAtTime;
    }

    public final void setEndAtTime(long endAtTime) {
        AnrTracer.methodEnter(39185);
        this.endAtTime = endAtTime;
        AnrTracer.methodExit(39185);
    }

    @Nullable
    public final String getSorts() {
        AnrTracer.methodEnter(39186);
        String sorts = this.sorts;
        AnrTracer.methodExit(39186);
        return sorts;
    }

    /**
     * Setting this is one of the changes that makes onCompareLocal return false.
     */
    public final void setSorts(@Nullable() String sorts) {
        AnrTracer.methodEnter(39187);
        this.sorts = sorts;
        AnrTracer.methodExit(39187);
    }

    @Nullable
    public final String getCategoryId() {
        AnrTracer.methodEnter(39190);
        String categoryId = this.categoryId;
        AnrTracer.methodExit(39190);
        return categoryId;
    }

    public final void setCategoryId(@Nullable() String categoryId) {
        AnrTracer.methodEnter(39191);
        this.categoryId = categoryId;
        AnrTracer.methodExit(39191);
    }

    public final long getRecentUseTime() {
        AnrTracer.methodEnter(39188);
        long recentUseTime = this.recentUseTime;
        AnrTracer.methodExit(39188);
        return recentUseTime;
    }

    public final void setRecentUseTime(long recentUseTime) {
        AnrTracer.methodEnter(39189);
        this.recentUseTime = recentUseTime;
        AnrTracer.methodExit(39189);
    }

    @NotNull
    public final HashMap<String, Integer> getSortMap() {
        AnrTracer.methodEnter(39192);
        // Returns the live map, not a copy.
        HashMap sortMap = this.sortMap;
        AnrTracer.methodExit(39192);
        return sortMap;
    }

    public final int getRecommendSort() {
        AnrTracer.methodEnter(39180);
        int recommendSort = this.recommendSort;
        AnrTracer.methodExit(39180);
        return recommendSort;
    }

    public final void setRecommendSort(int recommendSort) {
        AnrTracer.methodEnter(39181);
        this.recommendSort = recommendSort;
        AnrTracer.methodExit(39181);
    }

    public final long getRecommendState() {
        AnrTracer.methodEnter(39178);
        long recommendState = this.recommendState;
        AnrTracer.methodExit(39178);
        return recommendState;
    }

    public final void setRecommendState(long recommendState) {
        AnrTracer.methodEnter(39179);
        this.recommendState = recommendState;
        AnrTracer.methodExit(39179);
    }

    @Nullable
    public final String getIconRatio() {
        AnrTracer.methodEnter(39170);
        String iconRatio = this.iconRatio;
        AnrTracer.methodExit(39170);
        return iconRatio;
    }

    /**
     * This does not clear the whRatio cache, so getWHRatio keeps its old value until
     * setWhRatio(null) is called.
     */
    public final void setIconRatio(@Nullable() String iconRatio) {
        AnrTracer.methodEnter(39171);
        this.iconRatio = iconRatio;
        AnrTracer.methodExit(39171);
    }

    @Nullable
    public final Float getWhRatio() {
        AnrTracer.methodEnter(39193);
        Float whRatio = this.whRatio;
        AnrTracer.methodExit(39193);
        return whRatio;
    }

    /**
     * Passing null makes the next getWHRatio call parse iconRatio again.
     */
    public final void setWhRatio(@Nullable() Float whRatio) {
        AnrTracer.methodEnter(39194);
        this.whRatio = whRatio;
        AnrTracer.methodExit(39194);
    }

    public final int getPlaceHolderColor() {
        AnrTracer.methodEnter(39195);
        int placeHolderColor = this.placeHolderColor;
        AnrTracer.methodExit(39195);
        return placeHolderColor;
    }

    /**
     * Passing 0 makes the next getRandomBgColor call pick a new random color.
     */
    public final void setPlaceHolderColor(int placeHolderColor) {
        AnrTracer.methodEnter(39196);
        this.placeHolderColor = placeHolderColor;
        AnrTracer.methodExit(39196);
    }

    public final int getNewState() {
        AnrTracer.methodEnter(39182);
        int newState = this.newState;
        AnrTracer.methodExit(39182);
        return newState;
    }

    public final void setNewState(int newState) {
        AnrTracer.methodEnter(39183);
        this.newState = newState;
        AnrTracer.methodExit(39183);
    }

    @Override
    @NotNull
    public Object clone() throws CloneNotSupportedException {
        AnrTracer.methodEnter(39214);
        // Only delegates to the superclass clone. Nothing in this class copies productsInfo or
        // sortMap, so this class adds no deep copy of them.
        Object copy = super.clone();
        AnrTracer.methodExit(39214);
        return copy;
    }
}
