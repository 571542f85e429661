/*
 * Holds the selfie camera's filter tab state in LiveData fields that the tab's views observe.
 * reload builds a FilterGroupLayout from NewBeautyFilterManager, in the order of the original
 * filter, copied collected filters, copied recommended filters, then each visible non-empty
 * category, and selects the current filter again. reload also runs whenever the manager's data
 * change event fires, through an observer registered in the constructor and removed in onCleared.
 * selectFilter turns a filter into a FilterIndex holding the list position, the category and the
 * alpha, which becomes both currentFilterIndex and the value of filterIndexLiveData. applyFilter
 * also stores that index in CameraSettings and publishes the filter to the camera and to the
 * manager's events.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.app.Application;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyfilter.FilterCategory;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FilterCategoryRange;
import com.renvozo.template.bean.Filter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.prefs.CameraSettings;

/**
 * The selfie camera's filter tab: the filter list built from the filter materials (the original
 * filter, favourites, recommended, then each category's filters), the category tab, and the
 * chosen filter, which the camera applies (selectedFilterLiveData) and keeps for its next start.
 */
public class FilterViewModel extends AndroidViewModel {

    /**
     * A value that also says whether the list should scroll to it.
     */
    public static class ScrollLiveData<T> extends MutableLiveData<T> {
        /**
         * Observers read it inside onChanged, so it holds the flag of the last setValue(value,
         * flag) call; a plain setValue keeps the previous flag.
         */
        private boolean needScroll;

        /**
         * The flag is set before the value because setValue notifies active observers at once, and
         * they must see the matching flag.
         */
        public void setValue(T value, boolean needScroll) {
            this.needScroll = needScroll;
            setValue(value);
        }

        public boolean isNeedScroll() {
            return needScroll;
        }
    }

    private final ScrollLiveData<FilterGroupLayout> filterGroupLiveData = new ScrollLiveData<>();
    private final ScrollLiveData<FilterIndex> filterIndexLiveData = new ScrollLiveData<>();
    private final ScrollLiveData<FilterCategory> selectedCategoryLiveData = new ScrollLiveData<>();
    private final MutableLiveData<List<FilterCategory>> categoryListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> categoryVisibleState = new MutableLiveData<>();
    private final MutableLiveData<Integer> scrollToPositionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> positionChangeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> scrollStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> manageFilterEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> selectAllCategoryEvent = new MutableLiveData<>();
    private final MutableLiveData<Filter> selectedFilterLiveData = new MutableLiveData<>();
    /**
     * Ids already reported while the tab is visible; see setVisibleState and isFilterVisible.
     */
    private final Set<Integer> exposedFilterIds = new HashSet<>();
    /**
     * Registered with observeForever, so it is bound to no lifecycle and keeps calling reload
     * until onCleared removes it.
     */
    private final Observer<Boolean> dataChangeObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean changed) {
            reload();
        }
    };
    /**
     * Replaced by reload on each rebuild rather than changed in place; until the first reload it
     * is an empty layout, so lookups against it find nothing.
     */
    @NonNull
    private FilterGroupLayout filterGroupLayout = new FilterGroupLayout();
    /**
     * Starts as the index read from CameraSettings; when its filter field is null, reload falls
     * back to looking the filter up by filterId.
     */
    @NonNull
    private FilterIndex currentFilterIndex;
    private boolean visible;

    public FilterViewModel(@NonNull Application application) {
        super(application);
        currentFilterIndex = CameraSettings.getNoneLookFilterData(application);
        NewBeautyFilterManager.getInstance().getDataChangeEvent().observeForever(dataChangeObserver);
    }

    /**
     * Builds the list again from the filter materials and selects the current filter in it; the
     * camera gets it the first time it is found.
     */
    public void reload() {
        NewBeautyFilterManager manager = NewBeautyFilterManager.getInstance();
        // Collected and recommended filters are copied with their clone marks, so one filter can
        // appear in the list more than once, next to its entry in its own category.
        List<Filter> collections = Filter.Companion.copyFilters(manager.getCollectedFilters(false), Filter.CLONE_COLLECTED);
        List<Filter> recommends = Filter.Companion.copyFilters(manager.getSecondaryRecommendedFilters(), Filter.CLONE_RECOMMEND);
        // Ids -1 and -2 give the collection and recommend tabs; the collection tab is added
        // whenever it exists, but the recommend tab only when there are recommended filters.
        FilterCategory collectionCategory = manager.getCategoryById(-1);
        FilterCategory recommendCategory = manager.getCategoryById(-2);
        List<FilterCategory> categories = new ArrayList<>();
        if (collectionCategory != null) {
            categories.add(collectionCategory);
        }
        if (recommendCategory != null && !recommends.isEmpty()) {
            categories.add(recommendCategory);
        }
        List<Filter> normalFilters = new ArrayList<>();
        List<Integer> groupEnds = new ArrayList<>();
        SparseArray<FilterCategoryRange> ranges = new SparseArray<>();
        // Categories with a negative id or with no filters are skipped. Each kept category records
        // its start and size within normalFilters, and groupEnds gets the running end; for
        // example, categories of 3 and 5 filters give the ranges (0,3) and (3,5) and groupEnds [3,
        // 8].
        for (FilterCategory category : manager.getVisibleCategories()) {
            List<Filter> filters = manager.getFiltersInCategory(category.getCategoryId(), false);
            if (category.getCategoryId() < 0 || filters.isEmpty()) {
                continue;
            }
            ranges.put(category.getCategoryId(), new FilterCategoryRange(category, normalFilters.size(), filters.size()));
            normalFilters.addAll(filters);
            groupEnds.add(normalFilters.size());
            categories.add(category);
        }
        FilterGroupLayout layout = new FilterGroupLayout(manager.getOriginalFilter(), null, collections, recommends,
                collectionCategory, recommendCategory, normalFilters, groupEnds, ranges);
        layout.build();
        // Assigned before the LiveData updates, so observers that call getFilterGroupLayout see
        // the new layout.
        filterGroupLayout = layout;
        categoryListLiveData.setValue(categories);
        filterGroupLiveData.setValue(layout, false);
        // Prefers the filter object kept in the index, which may be missing for a stored index; an
        // id the manager does not know selects nothing and leaves the index unchanged.
        Filter current = currentFilterIndex.filter != null ? currentFilterIndex.filter : manager.getFilterById(currentFilterIndex.filterId);
        if (current != null) {
            // The filter is scrolled to on each rebuild, but the camera's filter is set only when
            // none is set yet, so later reloads do not send it again.
            selectFilter(current, true);
            if (selectedFilterLiveData.getValue() == null) {
                selectedFilterLiveData.setValue(current);
            }
        }
    }

    /**
     * A filter of the list was tapped: one that is on the device is applied, another one is
     * downloaded.
     */
    public void onFilterClick(int position, @NonNull Filter filter) {
        if (filter.isDownloaded()) {
            applyFilter(position, filter);
        } else if (!filter.isDownloading()) {
            // Starts the manager's download; a tap on a filter that is already downloading does
            // nothing.
            NewBeautyFilterManager.getInstance().downloadFilter(filter, true, "自拍");
        }
    }

    /**
     * Applies the filter and keeps it; a change of its favourite state is stored and the list is
     * built again around it.
     */
    public void applyFilter(int position, @NonNull Filter filter) {
        NewBeautyFilterManager manager = NewBeautyFilterManager.getInstance();
        // The list may hold copies, so a changed favourite state is written to the manager's own
        // instance and saved asynchronously, and only when it differs.
        Filter stored = manager.getFilterById(filter.getFilterId());
        if (stored != null && stored.getCollectedState() != filter.getCollectedState()) {
            stored.setCollectedState(filter.getCollectedState());
            stored.setCollectedTime(filter.getCollectedTime());
            manager.updateFilterAsync(stored);
        }
        boolean collected = filter.getCollectedState() == 1;
        // When the favourite state no longer matches whether the layout has the filter in the
        // collection group, the list is rebuilt so that group gains or loses it. Because reload
        // selects the old current filter, this filter is selected again afterwards. For example,
        // collecting a filter from a category gives isInCollections false against collected true,
        // which leads to a rebuild.
        if (filterGroupLayout.isInCollections(filter.getFilterId()) != collected) {
            reload();
            selectFilter(filter, true);
            manager.getFilterEvents().getCollectedFilterLiveData().setValue(filter);
        } else {
            // The collection group already agrees with the state, so the filter is only selected,
            // without scrolling.
            selectFilter(filter, false);
        }
        // Saved after selectFilter, so the stored index is this filter's.
        CameraSettings.setNoneLookFilterData(getApplication(), currentFilterIndex);
        selectedFilterLiveData.setValue(filter);
        manager.getFilterEvents().getSelectedFilterLiveData().setValue(filter);
    }

    /**
     * Selects the filter in the list (and its category), without applying it again.
     */
    public void applyFilterSelection(@Nullable Filter filter) {
        // A filter missing from the current layout is ignored, and the current index stays as it
        // is.
        if (filter != null && filterGroupLayout.containsFilter(filter)) {
            selectFilter(filter, true);
        }
    }

    /**
     * When the filter is not found, the index has position -1 and category -1 but still holds the
     * filter itself.
     */
    private void selectFilter(@NonNull Filter filter, boolean needScroll) {
        List<Filter> filters = filterGroupLayout.getAllFilterList();
        // Tries equals first, then takes the first entry with the same id, which may be a copy in
        // the collection or recommend group instead of the category entry.
        int position = filters == null ? -1 : filters.indexOf(filter);
        if (position == -1 && filters != null) {
            for (int i = 0; i < filters.size() && position == -1; i++) {
                if (filters.get(i).getFilterId() == filter.getFilterId()) {
                    position = i;
                }
            }
        }
        FilterCategory category = position == -1 ? null : filterGroupLayout.getCategoryInfo(position);
        List<FilterCategory> categories = categoryListLiveData.getValue();
        // A negative camera alpha means no alpha is set, so the filter's default alpha is used.
        int alpha = filter.getAlphaInCamera() >= 0 ? filter.getAlphaInCamera() : filter.getFilterDefaultAlpha();
        // categoryPosition is the category's index in the tab list, and -1 when there is no list
        // or the category is not in it.
        FilterIndex index = new FilterIndex(filter.getFilterId(), category == null ? -1 : category.getCategoryId(), position,
                categories == null ? -1 : categories.indexOf(category), alpha, filter.getFilterName(true),
                category == null ? null : category.getCategoryName());
        // Keeps the list's own instance when the filter is found, so later lookups by equals match
        // it.
        index.filter = position == -1 ? filter : filters.get(position);
        index.categoryInfo = category;
        currentFilterIndex = index;
        filterIndexLiveData.setValue(index, needScroll);
    }

    public void selectCategory(@Nullable FilterCategory category, boolean needScroll) {
        selectedCategoryLiveData.setValue(category, needScroll);
    }

    /**
     * A category was tapped: the category tab stays in view while the list moves to it.
     */
    public void setCategorySelected(int categoryId) {
        categoryVisibleState.setValue(true);
    }

    public void clearCategorySelection() {
        selectedCategoryLiveData.setValue(null, false);
    }

    /**
     * The filter manager closed: the list is built again and the current filter selected.
     */
    public void resetSelection() {
        reload();
    }

    /**
     * The filter store closed; a positive result is the filter it chose, which is applied.
     */
    public void onStoreResult(int result, boolean apply) {
        // reload runs first, so the store's new filters are in the layout before the position is
        // looked up; a result of zero or below, or a filter that is not downloaded, applies
        // nothing.
        reload();
        Filter filter = result > 0 ? NewBeautyFilterManager.getInstance().getFilterById(result) : null;
        if (apply && filter != null && filter.isDownloaded()) {
            applyFilter(filterGroupLayout.getNormalFilterPosition(result), filter);
        }
    }

    /**
     * The filter list expands (scrolled away from its start) with the category tab beside it, or
     * collapses; fromUser tells whether a gesture asked for it.
     */
    public void setFilterExpanded(boolean expanded) {
        setFilterExpanded(expanded, true);
    }

    public void setFilterExpanded(boolean expanded, boolean fromUser) {
        categoryVisibleState.setValue(expanded);
    }

    public void setVisibleState(boolean visible) {
        this.visible = visible;
        // Hiding clears the reported ids, so each filter counts again the next time the tab opens.
        if (!visible) {
            exposedFilterIds.clear();
        }
    }

    /**
     * True the first time a filter shows while the tab is open, for its impression.
     */
    public boolean isFilterVisible(int filterId) {
        // Set.add returns false for an id already present, so this is true once per id for each
        // visible period; while the tab is hidden the && stops before add, and nothing is
        // recorded.
        return visible && exposedFilterIds.add(filterId);
    }

    public boolean canCollectFilterId(int filterId) {
        // Ids 0, -109 and -17111 can never be collected; other ids still need
        // FilterUtils.isCollectable in canCollect.
        return filterId != 0 && filterId != -109 && filterId != -17111;
    }

    public boolean canCollect(@Nullable Filter filter) {
        return filter != null && canCollectFilterId(filter.getFilterId()) && FilterUtils.isCollectable(filter);
    }

    @NonNull
    public FilterGroupLayout getFilterGroupLayout() {
        return filterGroupLayout;
    }

    @NonNull
    public FilterIndex getCurrentFilterIndex() {
        return currentFilterIndex;
    }

    public ScrollLiveData<FilterGroupLayout> getFilterGroupLiveData() {
        return filterGroupLiveData;
    }

    public ScrollLiveData<FilterIndex> getFilterIndexLiveData() {
        return filterIndexLiveData;
    }

    public ScrollLiveData<FilterCategory> getSelectedCategoryLiveData() {
        return selectedCategoryLiveData;
    }

    public MutableLiveData<List<FilterCategory>> getCategoryListLiveData() {
        return categoryListLiveData;
    }

    public MutableLiveData<Boolean> getCategoryVisibleState() {
        return categoryVisibleState;
    }

    public MutableLiveData<Integer> getScrollToPositionLiveData() {
        return scrollToPositionLiveData;
    }

    public MutableLiveData<Integer> getPositionChangeLiveData() {
        return positionChangeLiveData;
    }

    public MutableLiveData<Integer> getScrollStateLiveData() {
        return scrollStateLiveData;
    }

    public MutableLiveData<Boolean> getManageFilterEvent() {
        return manageFilterEvent;
    }

    public MutableLiveData<Boolean> getSelectAllCategoryEvent() {
        return selectAllCategoryEvent;
    }

    /**
     * The filter the camera shows; the filter tab's events of it.
     */
    public MutableLiveData<Filter> getSelectedFilterLiveData() {
        return selectedFilterLiveData;
    }

    public MutableLiveData<Filter> getFilterEventLiveData() {
        return selectedFilterLiveData;
    }

    @Override
    protected void onCleared() {
        // Removes the forever observer, which would otherwise keep this view model referenced by
        // the manager and keep calling reload.
        NewBeautyFilterManager.getInstance().getDataChangeEvent().removeObserver(dataChangeObserver);
        super.onCleared();
    }
}
