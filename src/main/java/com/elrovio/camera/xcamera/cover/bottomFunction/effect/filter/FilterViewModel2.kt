package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elrovio.beautyfilter.FilterCategory
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FilterCategoryRange
import com.renvozo.template.bean.Filter

/**
 * The filter list of an editor's filter panel (the studio's): the filters of the device laid out
 * as the camera's list (original, favourites, recommended, each category's), the selected and the
 * applied filter. Unlike the camera's FilterViewModel it keeps no filter in the camera settings.
 */
class FilterViewModel2(application: Application) : AndroidViewModel(application) {

    var filterData = FilterGroupLayout()
        private set
    val categoryListEvent = MutableLiveData<List<FilterCategory>>()
    val filterGroupEvent = FilterViewModel.ScrollLiveData<FilterGroupLayout>()
    val selectFilterEvent = FilterViewModel.ScrollLiveData<FilterIndex>()
    val selectCategoryEvent = FilterViewModel.ScrollLiveData<FilterCategory>()

    /**
     * The filter the picture gets (null: none is being applied).
     */
    val applyFilterEvent = MutableLiveData<Filter?>()
    val showManagerEvent = MutableLiveData<Boolean>()
    val showCollectTipsEvent = MutableLiveData<Boolean>()
    val scrollGroupEvent = MutableLiveData<Int>()
    val recalculateCategoryEvent = MutableLiveData<Boolean>()
    val scrollFilterEvent = MutableLiveData<Int>()
    val scrollFilterByUserEvent = MutableLiveData<Int>()

    /**
     * Filters whose impression was reported while the panel shows.
     */
    val exposureSet = HashSet<Int>()
    var lastSelectPosition = -1
        private set
    private var isCameraMode = true
    private var pendingApplyFilterId = -1

    fun setCameraMode(isCameraMode: Boolean) {
        this.isCameraMode = isCameraMode
    }

    fun init() {
        exposureSet.clear()
        pendingApplyFilterId = -1
        lastSelectPosition = -1
    }

    /**
     * Lays the list out again from the filter materials of the device.
     */
    fun loadFilters() {
        val manager = NewBeautyFilterManager.getInstance()
        val collections = Filter.copyFilters(manager.getCollectedFilters(!isCameraMode), Filter.CLONE_COLLECTED)
        val recommends = Filter.copyFilters(manager.secondaryRecommendedFilters, Filter.CLONE_RECOMMEND)
        val collectCategory = manager.getCategoryById(-1)
        val hotCategory = manager.getCategoryById(-2)
        val categories = ArrayList<FilterCategory>()
        collectCategory?.let { categories.add(it) }
        if (hotCategory != null && recommends.isNotEmpty()) categories.add(hotCategory)
        val normalFilters = ArrayList<Filter>()
        val groupEnds = ArrayList<Int>()
        val ranges = SparseArray<FilterCategoryRange>()
        for (category in manager.visibleCategories) {
            val filters = manager.getFiltersInCategory(category.categoryId, !isCameraMode)
            if (category.categoryId < 0 || filters.isEmpty()) continue
            ranges.put(category.categoryId, FilterCategoryRange(category, normalFilters.size, filters.size))
            normalFilters.addAll(filters)
            groupEnds.add(normalFilters.size)
            categories.add(category)
        }
        val layout = FilterGroupLayout(manager.originalFilter, null, collections, recommends, collectCategory,
                hotCategory, normalFilters, groupEnds, ranges)
        layout.build()
        filterData = layout
        categoryListEvent.value = categories
        filterGroupEvent.setValue(layout, false)
        if (pendingApplyFilterId != -1) {
            manager.getFilterById(pendingApplyFilterId)?.takeIf { it.isDownloaded() }?.let { applyFilter(it) }
        }
    }

    fun setPendingApplyFilterId(filterId: Int) {
        pendingApplyFilterId = filterId
    }

    /**
     * A filter of the list was tapped: one on the device is applied, another one downloaded and
     * applied once it is there.
     */
    fun onFilterClick(position: Int, filter: Filter) {
        if (filter.isDownloaded()) {
            applyFilter(filter)
        } else if (!filter.isDownloading()) {
            pendingApplyFilterId = filter.filterId
            NewBeautyFilterManager.getInstance().downloadFilter(filter, true, "人像美颜")
        }
    }

    /**
     * A downloaded filter: it is applied when it was the one asked for.
     */
    fun selectFilter(filter: Filter) {
        if (filter.filterId == pendingApplyFilterId && filter.isDownloaded()) {
            applyFilter(filter)
        } else {
            setSelectFilter(filter, false)
        }
    }

    /**
     * The filter store chose a filter: the list is laid out again (the store may have brought its
     * group in), then the filter is applied, or with apply false only selected.
     */
    fun selectFilter(filterId: Int, apply: Boolean) {
        loadFilters()
        val filter = NewBeautyFilterManager.getInstance().getFilterById(filterId) ?: return
        if (apply && filter.isDownloaded()) applyFilter(filter) else setSelectFilter(filter, true)
    }

    fun applyFilter(filter: Filter) {
        pendingApplyFilterId = -1
        if (filter.alphaInBeauty < 0) {
            filter.alphaInBeauty = filter.filterDefaultAlpha
        }
        setSelectFilter(filter, true)
        applyFilterEvent.value = filter
    }

    /**
     * Marks the filter (null: none) as selected in the list, with its category.
     */
    fun setSelectFilter(filter: Filter?, fromUser: Boolean) {
        lastSelectPosition = selectFilterEvent.value?.selectPosition ?: -1
        val filters = filterData.allFilterList
        val position = if (filter == null || filters == null) -1 else filters.indexOfFirst { it.filterId == filter.filterId }
        val category = if (position == -1) null else filterData.getCategoryInfo(position)
        val index = FilterIndex(filter?.filterId ?: -1, category?.categoryId ?: -1, position,
                categoryListEvent.value?.indexOf(category) ?: -1, filter?.alphaInBeauty ?: -1,
                filter?.getFilterName(true), category?.categoryName)
        index.filter = if (position == -1) filter else filters!![position]
        index.categoryInfo = category
        selectFilterEvent.setValue(index, fromUser)
    }

    fun refreshSelectState() {
        selectFilterEvent.value?.let { selectFilterEvent.setValue(it, false) }
    }

    fun clearApplyState() {
        applyFilterEvent.value = null
    }

    fun selectCategory(category: FilterCategory?, fromUser: Boolean) {
        selectCategoryEvent.setValue(category, fromUser)
    }

    fun onCategoryClick(categoryId: Int) {
        scrollGroupEvent.value = categoryId
    }

    fun onUserScroll(isUser: Boolean) {
        if (isUser) recalculateCategoryEvent.value = true
    }

    /**
     * True the first time a filter shows while the panel is open, for its impression.
     */
    fun isFirstExposure(filterId: Int): Boolean = exposureSet.add(filterId)

    /**
     * Stores a changed favourite state and lays the list out around it.
     */
    fun updateCollectState(position: Int, filter: Filter) {
        val manager = NewBeautyFilterManager.getInstance()
        manager.getFilterById(filter.filterId)?.let {
            it.collectedState = filter.collectedState
            it.collectedTime = filter.collectedTime
            manager.updateFilterAsync(it)
        }
        loadFilters()
        setSelectFilter(filter, false)
    }
}
