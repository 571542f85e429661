/*
 * Holds the state behind a formula (style) picker: the category and formula lists, the LiveData
 * events the screen observes, and the formula most recently asked to be applied. applyFormula
 * looks up the formula's position in the flat formula list and may emit it. It then hands the
 * formula to FormulaConvertFactory and republishes the converted wrapper only if it still matches
 * autoApplyFormula, so a newer request overrides older ones. updateSelectPosition and
 * syncCategoryByPosition map between a category index and a position in the flattened formula
 * list, skip the "-9" category, and share curSelectCategoryPos. saveRecentFormula stores a used
 * formula through FormulaRepo and refreshes the "-9" category's list.
 */
package com.elrovio.studio.formula;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.studio.bean.LayerInfoManager;
import com.elrovio.studio.bean.PictureLayerInfo;
import com.elrovio.studio.formula.convert.FormulaConvertFactory;
import com.elrovio.studio.formula.convert.FormulaWrapper2;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FormulaViewModel extends AndroidViewModel {

    /**
     * Categories in display order. updateSelectPosition, syncCategoryByPosition,
     * getSelectedCategoryId and saveRecentFormula all read whatever list this field references at
     * call time, so setFormulaCategoryData swaps it for every one of them.
     */
    @NotNull
    private ArrayList<FormulaCategory> formulaCategoryData = new ArrayList<>();
    /**
     * Flat formula list that applyFormula searches by formula id; it is filled from outside
     * through the getAllFormulas accessor.
     */
    private ArrayList<JsFormula> formulaData = new ArrayList<>();
    /**
     * Copy of the repository's recent formulas, refilled in place by saveRecentFormula and exposed
     * as this same instance through recentlyDataEvent and getSpecialFormulas.
     */
    private ArrayList<JsFormula> recentFormulaData = new ArrayList<>();

    /** 分类选中变化 值 {@link Integer} */
    @NotNull
    private final MutableLiveData<Integer> categorySelectEvent = new MutableLiveData<>();

    /** 风格选中位置变化 值 {@link Integer} */
    @NotNull
    private final MutableLiveData<Integer> formulaSelectEvent = new MutableLiveData<>();
    /** 分类和风格数据加载发生网络问题失败 值 {@link Boolean} */
    @NotNull
    private final MutableLiveData<Boolean> netErrorEvent = new MutableLiveData<>();
    /** 最近使用风格数据更新 */
    @NotNull
    private final MutableLiveData<List<JsFormula>>recentlyDataEvent = new MutableLiveData<>();

    /** 默认选中功能 值 {@link Pair} */
    @NotNull
    private final MutableLiveData<Pair<Integer,Integer>> defaultSelectEvent = new MutableLiveData<>();
    /**
     * Formula id taken from a router link by parseRouterEntity and read back through
     * getDefaultSelectFormulaId; it stays null until a link with "id" or "content" is parsed.
     */
    private String defaultSelectFormulaId;

    /** 应用风格事件 */
    @NotNull
    private final MutableLiveData<JsFormula> formulaApplyEvent = new MutableLiveData<>();

    /**
     * Last selected category index, counted over all categories including "-9".
     * updateSelectPosition sets it, and syncCategoryByPosition compares against it so scrolling
     * within one category emits no repeated categorySelectEvent.
     */
    private int curSelectCategoryPos;

    /** 已展示过的风格：类别id -> 风格id */
    @NotNull
    private final HashMap<String, HashMap<String, Integer>> formulaShowedMap = new HashMap<>();

    /**
     * 同时传递分类列表和风格列表的观察者
     */
    @NotNull
    private final Lazy formulaRepoDataEvent = LazyKt.lazy(new FormulaViewModel$formulaRepoDataEvent$2(this));

    /** 风格转换处理后的结果事件 */
    @NotNull
    private final MutableLiveData<FormulaWrapper2> formulaFlowEvent = new MutableLiveData<>();

    /**
     * 如初始化需要应用，或者其他风格想要应用的风格
     */
    @Nullable
    private JsFormula autoApplyFormula;

    /**
     * 是否从StorePackage过来
     */
    private boolean applyFromStore;

    public FormulaViewModel(@NotNull Application application) {

        super(application);

    }

    /**
     * 应用风格
     */
    public final void applyFormula(@Nullable final JsFormula entity
            , @NotNull PictureLayerInfo mainPictureLayerInfo
            , @NotNull LayerInfoManager layerInfoManager
            , final boolean isReselect
            ,boolean isRecommendFirst, boolean isNeedTriggerScroll) {
        AnrTracer.recordExit(38568);
        Intrinsics.checkParameterIsNotNull(mainPictureLayerInfo, "mainPictureLayerInfo");
        Intrinsics.checkParameterIsNotNull(layerInfoManager, "layerInfoManager");
        // A null entity skips the search and the conversion, so nothing is emitted and
        // autoApplyFormula keeps its previous value.
        if (entity != null) {
            IntProgression indices;
            // The direction decides which duplicate wins: forward finds the first index with a
            // matching formula id, backward the last. On an empty list both progressions are empty
            // (0 until 0, or -1 downTo 0), so the range check fails and the result is -1.
            if (isRecommendFirst) {
                indices = RangesKt.until(0, this.formulaData.size());
            } else {
                indices = RangesKt.downTo(CollectionsKt.getLastIndex(this.formulaData), 0);
            }

            int selectPosition = indices.getFirst();
            int lastPosition = indices.getLast();
            int step = indices.getStep();
            // A match breaks out of this labelled block with selectPosition at the matching index,
            // while running out of indices falls through to the -1 assignment. Example: ids [a, b,
            // a] and entity a give 0 forward and 2 backward.
            findPosition: {
                if (step >= 0 ? selectPosition <= lastPosition : selectPosition >= lastPosition) {
                    while (true) {
                        if (Intrinsics.areEqual(entity.getFormulaId(), this.formulaData.get(selectPosition).getFormulaId())) {
                            break findPosition;
                        }
                        // The check comes before stepping, so the last index is tested inclusively
                        // and the loop never steps past it.
                        if (selectPosition == lastPosition) {
                            break;
                        }
                        selectPosition += step;
                    }
                }
                selectPosition = -1;
            }

            // The scroll event fires only for a found position; setValue dispatches at once and
            // must run on the main thread.
            if (isNeedTriggerScroll && selectPosition != -1) {
                formulaSelectEvent.setValue(selectPosition);
            }

            // Set before conversion starts so the callback's comparison sees this entity. A later
            // applyFormula call replaces it, and results for the older entity are then dropped.
            this.autoApplyFormula = entity;
            

            // Callback given to FormulaConvertFactory.convert; it receives the converted
            // FormulaWrapper2.
            class ApplyFormulaCallback extends Lambda implements Function1 {
                final FormulaViewModel viewModel;
                final boolean isRecommendFirst;
                final JsFormula entity;
                final boolean isNeedTriggerScroll;
                final PictureLayerInfo mainPictureLayerInfo;
                final LayerInfoManager layerInfoManager;
                final boolean isReselect;

                ApplyFormulaCallback(FormulaViewModel viewModel, boolean isRecommendFirst, JsFormula entity,
                        boolean isNeedTriggerScroll, PictureLayerInfo mainPictureLayerInfo,
                        LayerInfoManager layerInfoManager, boolean isReselect) {
                    super(1);
                    this.viewModel = viewModel;
                    this.isRecommendFirst = isRecommendFirst;
                    this.entity = entity;
                    this.isNeedTriggerScroll = isNeedTriggerScroll;
                    this.mainPictureLayerInfo = mainPictureLayerInfo;
                    this.layerInfoManager = layerInfoManager;
                    this.isReselect = isReselect;
                }

                public final void invoke(@NotNull FormulaWrapper2 it) {
                    AnrTracer.recordExit(26636);
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Compares with autoApplyFormula as it is when conversion finishes (areEqual
                    // is a null-safe equals), not with the entity captured at the start. So only
                    // the formula requested last reaches formulaFlowEvent, and setting another
                    // formula with setAutoApplyFormula drops pending results.
                    if (Intrinsics.areEqual(it.getFormula(), FormulaViewModel.this.getAutoApplyFormula())) {
                        // postValue, unlike setValue, may be called from any thread, so this works
                        // whichever thread convert finishes on; observers get the value later on
                        // the main thread.
                        FormulaViewModel.this.getFormulaFlowEvent().postValue(it);
                    }

                    AnrTracer.recordEnter(26636);
                }

                @Override
                public Object invoke(Object wrapper) {
                    AnrTracer.recordExit(26635);
                    this.invoke((FormulaWrapper2)wrapper);
                    Unit result = Unit.INSTANCE;
                    AnrTracer.recordEnter(26635);
                    return result;
                }

            }


            FormulaConvertFactory convertFactory = FormulaConvertFactory.INSTANCE;
            // The wrapper carries the entity, both layer objects and the reselect flag into
            // conversion.
            FormulaWrapper2 formulaWrapper = new FormulaWrapper2(entity, mainPictureLayerInfo, layerInfoManager, isReselect);
            convertFactory.convert(formulaWrapper, new ApplyFormulaCallback(this, isRecommendFirst, entity, isNeedTriggerScroll, mainPictureLayerInfo, layerInfoManager, isReselect));
        }

        AnrTracer.recordEnter(38568);
    }

    /**
     * Default-argument bridge: each bit of mask marks a trailing parameter the caller left out.
     * Bit 8 is isReselect, 16 is isRecommendFirst and 32 is isNeedTriggerScroll, and omitted ones
     * become false, true and true. Example: mask 48 keeps the passed isReselect and forces the
     * other two to true. marker is not read.
     */
    public static void applyFormula$default(FormulaViewModel formulaViewModel, JsFormula entity, PictureLayerInfo pictureLayerInfo, LayerInfoManager layerInfoManager, boolean isReselect, boolean isRecommendFirst, boolean isNeedTriggerScroll, int mask, Object marker) {
        AnrTracer.recordExit(38569);
        if ((mask & 8) != 0) {
            isReselect = false;
        }

        if ((mask & 16) != 0) {
            isRecommendFirst = true;
        }

        if ((mask & 32) != 0) {
            isNeedTriggerScroll = true;
        }

        formulaViewModel.applyFormula(entity, pictureLayerInfo, layerInfoManager, isReselect, isRecommendFirst, isNeedTriggerScroll);
        AnrTracer.recordEnter(38569);
    }

    public final boolean getApplyFromStore() {
        AnrTracer.recordExit(38566);
        boolean result = this.applyFromStore;
        AnrTracer.recordEnter(38566);
        return result;
    }

    @Nullable
    public final JsFormula getAutoApplyFormula() {
        AnrTracer.recordExit(38564);
        JsFormula result = this.autoApplyFormula;
        AnrTracer.recordEnter(38564);
        return result;
    }

    @NotNull
    public final MutableLiveData<Integer> getCategorySelectEvent() {
        AnrTracer.recordExit(38551);
        MutableLiveData event = this.categorySelectEvent;
        AnrTracer.recordEnter(38551);
        return event;
    }

    @NotNull
    public final String getSelectedCategoryId() {
        AnrTracer.recordExit(38571);
        Integer selectValue = this.categorySelectEvent.getValue();
        // With no selection yet, position 1 is assumed rather than 0.
        int selectPos = selectValue != null ? selectValue : 1;
        Intrinsics.checkExpressionValueIsNotNull(selectPos, "categorySelectEvent.value?:1");
        // An out-of-range position and a null category id both yield "-2". For example, three
        // categories with a selected value of 5 give "-2", and so does an empty category list.
        boolean indexValid = this.formulaCategoryData.size() > selectPos && selectPos >= 0;
        ArrayList<FormulaCategory> categoryData;
        if (indexValid) {
            categoryData = this.formulaCategoryData;
        } else {
            categoryData = null;
        }

        String categoryId;
        if (categoryData == null || (categoryId = this.formulaCategoryData.get(selectPos).getCategoryId()) == null) {
            categoryId = "-2";
        }

        AnrTracer.recordEnter(38571);
        return categoryId;
    }

    @NotNull
    public final MutableLiveData<Pair<Integer, Integer>> getDefaultSelectEvent() {
        AnrTracer.recordExit(38555);
        MutableLiveData event = this.defaultSelectEvent;
        AnrTracer.recordEnter(38555);
        return event;
    }

    @NotNull
    public final MutableLiveData<JsFormula> getFormulaApplyEvent() {
        AnrTracer.recordExit(38556);
        MutableLiveData event = this.formulaApplyEvent;
        AnrTracer.recordEnter(38556);
        return event;
    }

    @NotNull
    public final ArrayList<FormulaCategory> getFormulaCategoryData() {
        AnrTracer.recordExit(38549);
        ArrayList categoryData = this.formulaCategoryData;
        AnrTracer.recordEnter(38549);
        return categoryData;
    }

    @NotNull
    public final MutableLiveData<FormulaWrapper2> getFormulaFlowEvent() {
        AnrTracer.recordExit(38563);
        MutableLiveData event = this.formulaFlowEvent;
        AnrTracer.recordEnter(38563);
        return event;
    }

    @NotNull
    public final MediatorLiveData<Pair<List<FormulaCategory>, List<JsFormula>>> getFormulaRepoDataEvent() {
        AnrTracer.recordExit(38558);
        // The MediatorLiveData is built on the first call through Kotlin lazy, and later calls
        // return that same instance.
        MediatorLiveData event = (MediatorLiveData)this.formulaRepoDataEvent.getValue();
        AnrTracer.recordEnter(38558);
        return event;
    }

    @NotNull
    public final MutableLiveData<Integer> getFormulaSelectEvent() {
        AnrTracer.recordExit(38552);
        MutableLiveData event = this.formulaSelectEvent;
        AnrTracer.recordEnter(38552);
        return event;
    }

    @NotNull
    public final HashMap<String, HashMap<String, Integer>> getFormulaShowedMap() {
        AnrTracer.recordExit(38557);
        // The live map is returned, so callers' changes affect markFormulaShown.
        HashMap showedMap = this.formulaShowedMap;
        AnrTracer.recordEnter(38557);
        return showedMap;
    }

    @NotNull
    public final MutableLiveData<Boolean> getNetErrorEvent() {
        AnrTracer.recordExit(38553);
        MutableLiveData event = this.netErrorEvent;
        AnrTracer.recordEnter(38553);
        return event;
    }

    @NotNull
    public final MutableLiveData<List<JsFormula>> getRecentlyDataEvent() {
        AnrTracer.recordExit(38554);
        MutableLiveData event = this.recentlyDataEvent;
        AnrTracer.recordEnter(38554);
        return event;
    }

    public final boolean markFormulaShown(@NotNull String category, @NotNull String formulaId) {
        AnrTracer.recordExit(38570);
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(formulaId, "formulaId");
        HashMap mp = (HashMap)formulaShowedMap.get(category);
        HashMap shownMap = mp;
        // The inner map for a category is created lazily on its first mark.
        if (mp == null) {
            shownMap = new HashMap();
            formulaShowedMap.put(category, shownMap);
        }

        boolean firstShown;
        // Only the key's presence matters; the stored value is always 1. The first call for a
        // (category, formulaId) pair returns true and later calls return false. The same formula
        // id in two categories is tracked separately.
        if (!shownMap.containsKey(formulaId)) {
            shownMap.put(formulaId, 1);
            firstShown = true;
        } else {
            firstShown = false;
        }

        AnrTracer.recordEnter(38570);
        return firstShown;
    }

    public final void parseRouterEntity(@Nullable RouterEntity routerEntity) {
        AnrTracer.recordExit(38562);
        if (routerEntity != null) {
            // "id" takes precedence, and "content" is read only when "id" is missing. A null
            // routerEntity leaves the earlier id in place.
            defaultSelectFormulaId = routerEntity.getParameter("id");
            if (defaultSelectFormulaId == null) {
                defaultSelectFormulaId = routerEntity.getParameter("content");

            }
        }

        AnrTracer.recordEnter(38562);
    }

    // Accessors for RepoDataObserver, which refills the lists when the repository's data changes.
    static List<JsFormula> getAllFormulas(FormulaViewModel viewModel) {
        return viewModel.formulaData;
    }

    /**
     * Returns the recent-formula list, the same instance saveRecentFormula refills.
     */
    static List<JsFormula> getSpecialFormulas(FormulaViewModel viewModel) {
        return viewModel.recentFormulaData;
    }

    static String getDefaultSelectFormulaId(FormulaViewModel viewModel) {
        return viewModel.defaultSelectFormulaId;
    }

    public final void setApplyFromStore(boolean applyFromStore) {
        AnrTracer.recordExit(38567);
        this.applyFromStore = applyFromStore;
        AnrTracer.recordEnter(38567);
    }

    public final void setAutoApplyFormula(@Nullable JsFormula autoApplyFormula) {
        AnrTracer.recordExit(38565);
        this.autoApplyFormula = autoApplyFormula;
        AnrTracer.recordEnter(38565);
    }

    public final void setFormulaCategoryData(@NotNull ArrayList<FormulaCategory> formulaCategoryData) {
        AnrTracer.recordExit(38550);
        Intrinsics.checkParameterIsNotNull(formulaCategoryData, "<set-?>");
        // Only the reference is replaced; a caller still holding the old list no longer sees what
        // this ViewModel reads.
        this.formulaCategoryData = formulaCategoryData;
        AnrTracer.recordEnter(38550);
    }

    public final void updateSelectPosition(int selectGroupPos, int firstVisible) {
        AnrTracer.recordExit(38561);
        // Stored before the loop, so it changes even when no position is emitted below.
        this.curSelectCategoryPos = selectGroupPos;

        int totalCount = 0;

        int currentCategoryPos = 0;
        Iterator iterator = this.formulaCategoryData.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Guard for the int index overflowing, carried over from Kotlin's indexed iteration.
            if (currentCategoryPos < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            FormulaCategory it = (FormulaCategory)element;
            // 最近使用分类（"-9"）不计入位置
            if (!Intrinsics.areEqual(it.getCategoryId(), "-9")) {
                int curEdge;
                // For the selected category, the two flips cancel: an empty list ends as 0 and a
                // non-empty one as 1. Earlier categories add their full display size.
                if (selectGroupPos == currentCategoryPos) {
                    Collection formulaList = it.getDisplayFormulaList();
                    if (formulaList == null || formulaList.isEmpty()) {
                        curEdge = 1;
                    } else {
                        curEdge = 0;
                    }

                    if (curEdge == 0) {
                        curEdge = 1;
                    } else {
                        curEdge = 0;
                    }
                } else {
                    List hot = it.getDisplayFormulaList();
                    curEdge = hot != null ? hot.size() : 0;
                }

                totalCount += curEdge;

                if (selectGroupPos == currentCategoryPos) {
                    // The result is the first item of the selected category in the flattened list,
                    // which excludes "-9". Example: with [-9, A of 3, B of 2] and selectGroupPos
                    // 2, A adds 3 and B adds 1, so the total is 4 and lastPos is 3, B's first
                    // item. An empty selected category instead points at the previous category's
                    // last item, or -1 when none precedes it.
                    int lastPos = totalCount - 1;
                    // No event when that position is already the first visible one.
                    if (firstVisible != lastPos) {
                        formulaSelectEvent.setValue(lastPos);
                    }

                    AnrTracer.recordEnter(38561);
                    return;
                }
            }

            ++currentCategoryPos;
        }

        // Reached when selectGroupPos is the "-9" index or out of range; nothing is emitted then.
        AnrTracer.recordEnter(38561);
    }

    /**
     * Inverse of updateSelectPosition: finds the category whose flattened range contains the given
     * position and selects it.
     */
    public final void syncCategoryByPosition(int firstVisibleChildPos) {
        AnrTracer.recordExit(38559);

        int totalCount = 0;
        int currentCategoryPos = 0;
        Iterator iterator = this.formulaCategoryData.iterator();

        while(true) {
            boolean hasNext = iterator.hasNext();
            if (hasNext) {
                Object element = iterator.next();
                if (currentCategoryPos < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                FormulaCategory firstCategory = (FormulaCategory)element;
                boolean isRecent = Intrinsics.areEqual(firstCategory.getCategoryId(), "-9");
                // The "-9" category's formulas are not counted, but its index still advances so
                // indices stay aligned with formulaCategoryData.
                if (isRecent) {
                    ++currentCategoryPos;
                    continue;
                }

                List formula = firstCategory.getDisplayFormulaList();
                totalCount += formula != null ? formula.size() : 0;
                // totalCount - 1 is this category's last flattened index. Example: with [A of 3, B
                // of 2], position 3 fails A (3 <= 2 is false) and matches B (3 <= 4), selecting
                // index 1.
                if (firstVisibleChildPos <= totalCount - 1) {
                    if (currentCategoryPos != curSelectCategoryPos) {
                        curSelectCategoryPos = currentCategoryPos;
                        categorySelectEvent.setValue(currentCategoryPos);
                    }

                    AnrTracer.recordEnter(38559);
                    return;
                }

                ++currentCategoryPos;
                continue;
            }

            // A position past the last formula changes nothing.
            AnrTracer.recordEnter(38559);
            return;
        }
    }

    public final void saveRecentFormula(@Nullable JsFormula newFormula) {
        AnrTracer.recordExit(38560);
        if (newFormula != null) {
            // The use time is stamped on the formula before the repository saves it.
            newFormula.setRecentUseTime(System.currentTimeMillis());
            FormulaRepo.INSTANCE.saveRecentFormula(newFormula);
            // Finds the first category whose id is "-9"; element ends as null when there is none.
            Iterator iterator = formulaCategoryData.iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!Intrinsics.areEqual(((FormulaCategory)element).getCategoryId(), "-9"));

            FormulaCategory recentCategory = (FormulaCategory)element;
            // Without a "-9" category the repository still stores the formula, but no in-memory
            // list or event is refreshed.
            if (recentCategory != null) {
                // The repository list is copied once. recentFormulaData is refilled in place
                // because its reference is shared, and the category receives the copy itself, so
                // the two are separate lists with the same elements.
                List recent = CollectionsKt.toMutableList(FormulaRepo.INSTANCE.getRecentFormulas());
                recentFormulaData.clear();
                recentFormulaData.addAll(recent);
                // The same list instance is sent every time; setValue still notifies active
                // observers even when the reference is unchanged.
                recentlyDataEvent.setValue(recentFormulaData);
                recentCategory.setDisplayFormulaList(recent);
            }
        }

        AnrTracer.recordEnter(38560);
    }

}
