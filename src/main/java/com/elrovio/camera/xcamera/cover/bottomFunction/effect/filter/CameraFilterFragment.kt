/*
 * Shows the camera's filter picker: a strip of category tabs (rvGroup) above a flat horizontal
 * list of filters (rvChild), kept in step with an activity-scoped FilterViewModel. Data flows
 * mostly one way. The view model and the global filter manager publish LiveData. The observers in
 * observeLiveData rebuild the adapters, move the selection and scroll the lists. User scrolls,
 * taps and presses go back through calls such as selectCategory, onFilterClick and
 * setFilterExpanded. A few fields carry state between the scroll listener and the observers:
 * isScrollByUser, firstVisibleItemPosition, startDragLeft and isFragmentVisible. onViewCreated
 * registers the observers before setupViews attaches adapters and listeners, and each onVisible
 * reloads the view model unless a store result has asked to skip one reload.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyfilter.FilterCategory
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NewFilterConfig
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautyplus.databinding.FragmentCameraFilterBinding
import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum
import com.elrovio.billing.pro.GmsManager
import com.elrovio.camera.util.FilterUtils
import com.elrovio.camera.widget.ClipRelativeLayout
import com.elrovio.camera.widget.NestedScrollHLinearLayout
import com.elrovio.camera.xcamera.cover.CameraCaptureViewModel
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectFunction
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectFunctionViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.CategoryItemDecoration
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FilterCategoryViewHolder
import com.elrovio.camera.xcamera.cover.tips.TipsViewModel
import com.elrovio.statistics.AbTestManager
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.ActivityTransitionUtil
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.TaskExecutor
import com.elrovio.util.ViewUtils
import com.elrovio.util.ViewUtils2
import com.elrovio.util.ResourcesUtils
import com.elrovio.util.common.ClickThrottle
import com.elrovio.util.common.PairCallback
import com.elrovio.util.delegate.process.ProcessCallback
import com.elrovio.util.fragmentdelegate.ProcessRunner
import com.elrovio.widget.IconFrontView
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.widget.round.RoundFrameLayout
import com.google.android.gms.common.util.CollectionUtils
import com.renvozo.library.device.DeviceUtils
import com.renvozo.template.bean.Filter
import com.elrovio.beautyplus.R

/**
 * Fragment for the filter tab of the bottom panel. Every view model is taken from ownerActivity,
 * so its state is shared with the other covers of the same camera activity rather than owned by
 * this fragment.
 */
class CameraFilterFragment : BottomFunctionFragment(), View.OnClickListener {

    /**
     * Resolved lazily, on first access, from the activity's ViewModelProvider, so each lookup
     * returns the same activity-scoped instance.
     */
    private val tipsViewModel by lazy { ViewModelProviders.of(ownerActivity).get(TipsViewModel::class.java) }
    private val cameraCaptureViewModel by lazy { ViewModelProviders.of(ownerActivity).get(CameraCaptureViewModel::class.java) }
    /**
     * Inflated lazily from layoutInflater on first access. onCreateView returns this root, so
     * every later use of mViewBinding refers to the same view tree the fragment shows.
     */
    val mViewBinding by lazy { FragmentCameraFilterBinding.inflate(layoutInflater) }
    /**
     * Adapter for the category tabs in rvGroup. Its items are FilterCategory objects, and
     * selection is driven by key from selectedCategoryLiveData.
     */
    private val groupAdapter by lazy { ItemAdapter(context) }
    /**
     * Scroll speed 2 is the normal value. Observers drop it to 0 before programmatic jumps, and
     * the scroll listener restores 2 when rvChild goes idle.
     */
    private val groupLayoutManager by lazy {
        FastCenterScrollLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
            it.setScrollSpeed(2)
        }
    }
    /**
     * Adapter for rvChild, holding the original filter, an optional preset, collections,
     * recommends, normal filters and a trailing manage row, in that order.
     */
    private val childAdapter by lazy { ItemAdapter(context) }
    private val childLayoutManager by lazy {
        FastCenterScrollLayoutManager(context, RecyclerView.HORIZONTAL, false)
            .also { it.setScrollSpeed(2) }
    }
    /**
     * Separator decoration for rvChild. The filter-group observer feeds it the group-end indexes
     * and the preset flag, and the ratio observer recolours its paint.
     */
    private val filterItemDecoration by lazy {
        FilterItemDecoration2()
    }
    /**
     * True while the user drags rvChild, or after a view-model-requested scroll. onScrolled syncs
     * the category tab only while this is set, and it is cleared on idle and on a tab tap.
     */
    private var isScrollByUser = false
    /**
     * First visible child position that last caused a category change. onScrolled compares against
     * it so that one category is not re-selected on every scroll callback.
     */
    private var firstVisibleItemPosition = RecyclerView.NO_POSITION
    /**
     * Set by the container's drag-left listener. While true, onScrolled does not expand the filter
     * list.
     */
    private var startDragLeft = false
    /**
     * Mirrors onVisible/onInvisible. The function and effect observers only scroll rvChild back to
     * the selected filter while this is true.
     */
    private var isFragmentVisible = false
    /**
     * Run by ViewUtils.dispatchVisibleItems for rvChild holders. Only showType 2 with Filter data
     * counts, and an impression task is queued on a named executor only when the view model
     * reports that filterId as visible. The category is looked up from the holder's adapter
     * position.
     */
    private val visibleCallback: PairCallback<Int, ItemViewHolder<Any>> = object: PairCallback<Int, ItemViewHolder<Any>>{
        override fun onResult(showType: Int, viewHolder: ItemViewHolder<Any>) {
            if (showType == 2){
                val item = viewHolder.item
                if (item != null) {
                    val data = item.data
                    if (data is Filter) {
                        val categoryInfo = filterViewModel.filterGroupLayout.getCategoryInfo(viewHolder.adapterPosition)
                        if (filterViewModel.isFilterVisible(data.filterId)){
                            TaskExecutor.executeFixedNamed("filter visibleCallback", FilterImpressionTask(data, categoryInfo))
                        }
                    }
                }
            }
        }
    }
    private val filterViewModel: FilterViewModel by lazy { ViewModelProvider(ownerActivity).get(FilterViewModel::class.java) }
    private val cameraConfigViewModel: CameraConfigViewModel by lazy { ViewModelProviders.of(ownerActivity).get(CameraConfigViewModel::class.java) }
    private val bottomFuncViewModel: BottomFunctionViewModel by lazy { ViewModelProviders.of(ownerActivity).get(BottomFunctionViewModel::class.java) }
    private val effectFunctionViewModel by lazy { ViewModelProviders.of(ownerActivity).get(EffectFunctionViewModel::class.java) }
    /**
     * setCurrentEffectFunc shifts the current value into lastEffectFunc, so lastEffectFunc is
     * still null on the first emission. The effect observer uses this to skip scrolling on that
     * first emission.
     */
    private var lastEffectFunc: EffectFunction? = null
    private var currentEffectFunc: EffectFunction? = null
    private var isShowCategory = false
    /**
     * Set by the store callback when its result is above 0. The next onVisible then skips
     * filterViewModel.reload() once and clears the flag.
     */
    var isSkipExposure = false

    /**
     * 切换滤镜的收藏状态
     */
    private fun toggleFilterCollect(position: Int, filter: Filter){
        // Filters with these ids are never toggled; returning here leaves their collected state,
        // the button and the list untouched.
        if (filter.filterId == 0
            || filter.filterId == -109
            || filter.filterId == -17111) {
            return
        }
        // A collected filter becomes 0. Any other becomes 1 and gets the current time as its
        // collected time. The button is then updated with tips shown, the row is rebound with
        // payload 0, and the filter is re-applied after 500 ms.
        if (FilterUtils.isCollected(filter)){
            filter.collectedState = 0
        } else {
            filter.collectedState = 1
            filter.collectedTime = System.currentTimeMillis()
        }
        updateFavoriteButton(filter)
        childAdapter.notifyItemChanged(position, 0)
        // The delayed lambda captures position and filter as they were at toggle time, so it
        // re-applies the same row even if the list changes during the 500 ms.
        MainThreadUtils.postToMainThreadDelayed( {
            filterViewModel.applyFilter(position, filter)
        }, 500L)
    }

    private fun bindExposureCallback(){
        // Replays visibleCallback over the holders now visible in rvChild. It runs on every
        // onScrolled and at the end of onVisible, so impressions follow both scrolling and
        // re-showing.
        ViewUtils.dispatchVisibleItems(mViewBinding.rvChild, false, visibleCallback)
    }

    private fun setCurrentEffectFunc(effectFunction: EffectFunction?) {
        lastEffectFunc = currentEffectFunc
        currentEffectFunc = effectFunction
    }

    private fun setCategoryVisible(isVisible: Boolean) {
        // Returning on an unchanged state avoids restarting the animation. cancel() stops a
        // running one, so the new 200 ms translation starts from wherever the tab strip is. Hidden
        // means shifted right by the screen's short side, the same offset setupViews applies at
        // start while isShowCategory is false.
        if (isVisible == isShowCategory) return
        isShowCategory = isVisible
        mViewBinding.llFilterCategoryTab.animate().cancel()
        if (isShowCategory) {
            mViewBinding.llFilterCategoryTab.animate().translationX(0f).setDuration(200).start()
        } else {
            mViewBinding.llFilterCategoryTab.animate().translationX(DeviceUtils.getShortSide().toFloat()).setDuration(200).start()
        }
    }

    /**
     * 更新收藏图标
     *
     * @param isPreChangeState 为 true 时显示收藏/取消收藏提示
     */
    private fun updateFavoriteButton(filter: Filter?, isPreChangeState: Boolean = true) {
        // A null filter or ids 0 and -17111 hide the favorite button. For any other filter,
        // canCollect decides visibility and whether icon and label are set, with collectedState 1
        // showing the remove label. isPreChangeState is true only from toggleFilterCollect; the
        // index observer passes false, so plain selection shows no tip.
        if (filter == null || filter.filterId == 0
            || filter.filterId == -17111
        ) {
            ViewUtils.hideView(requireView().findViewById(R.id.vLlBottomFavorite))
        } else {
            if (filterViewModel.canCollect(filter)){
                ViewUtils.showView(requireView().findViewById(R.id.vLlBottomFavorite))
            } else {
                ViewUtils.hideView(requireView().findViewById(R.id.vLlBottomFavorite))
            }
            if (filterViewModel.canCollect(filter) ) {
                if (filter.collectedState == 1) {
                    requireView().findViewById<IconFrontView>(R.id.vIfvBottomFavorite).setText(R.string.if_camera_filter_highlight)
                    requireView().findViewById<TextView>(R.id.vTvBottomFavorite).setText(R.string.remove_filter)
                } else {
                    requireView().findViewById<IconFrontView>(R.id.vIfvBottomFavorite).setText(R.string.if_camera_filter_normal)
                    requireView().findViewById<TextView>(R.id.vTvBottomFavorite).setText(R.string.collect_filter)
                }
            }
            if (isPreChangeState) {
                // After a toggle, state 1 shows both the inline tip from showFavoriteTips and a
                // floating "added" tip. Any other state shows only the floating cancel tip.
                if (filter.collectedState == 1) {
                    showFavoriteTips()
                    tipsViewModel.showFloatingTipsWithDefault(ResourcesUtils.getString(R.string.add_collect))
                } else {
                    tipsViewModel.showFloatingTipsWithDefault(ResourcesUtils.getString(R.string.cancle_collect))
                }
            }
        }
    }

    // 显示收藏成功提示
    private fun showFavoriteTips() {
        // Clips 30 dp off the left of the list container and shows the tips frame, then undoes
        // both 2000 ms later. The delayed block uses view?. lookups, so it does nothing once the
        // view is gone, and it is posted only when the activity exists and is not finishing.
        view?.findViewById<ClipRelativeLayout>(R.id.vCrlFilterListContainer)?.let {
            it.setLeftClip(DeviceUtils.dpToPx(30f))
            it.updateClip()
        }
        view?.findViewById<FrameLayout>(R.id.vFlFavoriteTips)?.let {
            ViewUtils.showView(it)
        }
        activity?.let {
            if (activity?.isFinishing == false) {
                MainThreadUtils.postToMainThreadDelayed({
                    view?.findViewById<ClipRelativeLayout>(R.id.vCrlFilterListContainer)?.let {
                        it.setLeftClip(DeviceUtils.dpToPx(0f))
                        it.updateClip()
                    }
                    view?.findViewById<FrameLayout>(R.id.vFlFavoriteTips)?.let {
                        ViewUtils.hideView(it)
                    }
                }, 2 * 1000L)
            }
        }
    }

    private fun observeLiveData() {
        // Any ratio other than 3, including null, gets dark title and icons on a light back
        // button; ratio 3 gets white text on a translucent back. Both branches store the ratio as
        // the adapter extra "ratio" and refresh every row, so the holders can restyle themselves,
        // and the separator paint switches between the two alpha colours.
        cameraConfigViewModel.ratioLiveData.observe(viewLifecycleOwner, Observer {
            if (it == null || it != 3) {
                mViewBinding.tvTitle.setTextColor(resources.getColor(R.color.color_333333))
                mViewBinding.rflBack.delegate.setBackgroundColor(0xFFF5F5F5.toInt())
                requireView().findViewById<IconFrontView>(R.id.vIfvBottomFavorite).setTextColor(Color.BLACK)
                requireView().findViewById<TextView>(R.id.vTvBottomFavorite).setTextColor(Color.BLACK)
                filterItemDecoration.paint.color = 0x33000000
                childAdapter.putExtra("ratio", it)
                childAdapter.refreshAll()
                groupAdapter.putExtra("ratio", it)
                groupAdapter.refreshAll()
            } else {
                mViewBinding.tvTitle.setTextColor(Color.WHITE)
                mViewBinding.rflBack.delegate.setBackgroundColor(0x30ffffff)
                requireView().findViewById<IconFrontView>(R.id.vIfvBottomFavorite).setTextColor(Color.WHITE)
                requireView().findViewById<TextView>(R.id.vTvBottomFavorite).setTextColor(Color.WHITE)
                filterItemDecoration.paint.color = 0x4DFFFFFF
                childAdapter.putExtra("ratio", it)
                childAdapter.refreshAll()
                groupAdapter.putExtra("ratio", it)
                groupAdapter.refreshAll()
            }
        })


        // Null emissions are ignored; otherwise the tab strip slides in or out through
        // setCategoryVisible.
        filterViewModel.categoryVisibleState.observe(viewLifecycleOwner, Observer {
            it?.let { setCategoryVisible(it) }
        })

        bottomFuncViewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            // Panel geometry comes from the bottom-function state. The content height is applied,
            // and leftOffset becomes the bottom margin of both the favorite and the shop buttons.
            ViewUtils2.setHeight(requireView().findViewById(R.id.vRlContent), it.contentHeight)
            ViewUtils2.setBottomMargin(requireView().findViewById(R.id.vLlBottomFavorite), it.leftOffset)
            ViewUtils2.setBottomMargin(requireView().findViewById(R.id.vLlBottomShop), it.leftOffset)
        })

        bottomFuncViewModel.functionLiveData.observe(viewLifecycleOwner, Observer {
            // When the panel switches to EFFECT while this fragment is visible, the list is
            // collapsed (both flags false) and rvChild scrolls to the currently selected filter
            // position.
            if(it == BottomFunction.EFFECT && isFragmentVisible) {
                filterViewModel.setFilterExpanded(false, false)
                filterViewModel.currentFilterIndex.let { filterIndex ->
                    mViewBinding.rvChild.smoothScrollToPosition(filterIndex.selectPosition)
                }
            }
        })

        // Records the effect and, from the second emission on, scrolls rvChild back to the
        // selected filter while visible.
        effectFunctionViewModel.currentEffectLiveData.observe(viewLifecycleOwner, Observer {
            setCurrentEffectFunc(it)
            if(this.lastEffectFunc != null && isFragmentVisible) {
                filterViewModel.currentFilterIndex.let {
                    mViewBinding.rvChild.smoothScrollToPosition(it.selectPosition)
                }
            }
        })

        filterViewModel.selectedCategoryLiveData.observe(viewLifecycleOwner,Observer{
            // Null clears the tab highlight. Otherwise the tab is highlighted and the tab strip
            // scrolls to its index, skipped when the category is not in the current list.
            if(it == null){
                groupAdapter.selectByKey(null)
            } else {
                groupAdapter.selectByKey(it)
                filterViewModel.categoryListLiveData.value?.let { categories ->
                    val indexOf = categories.indexOf(it)
                    if (indexOf != -1) {
                        mViewBinding.rvGroup.smoothScrollToPosition(indexOf)
                    }
                }

                // When isNeedScroll is false, only the tab state changes and rvChild stays put.
                // Otherwise the speed drops to 0 and rvChild jumps: to 0 for the collection
                // category, one past the collection end for recommends (collection ending at 4
                // means position 5), or to getCategoryEndPosition for a category that has a range
                // entry.
                if (!filterViewModel.selectedCategoryLiveData.isNeedScroll) return@Observer
                if (it == filterViewModel.filterGroupLayout.collectionCategoryInfo) {
                    childLayoutManager.setScrollSpeed(0)
                    mViewBinding.rvChild.smoothScrollToPosition(0)//收藏
                } else if (it == filterViewModel.filterGroupLayout.getRecommendCategoryInfo()) {
                    childLayoutManager.setScrollSpeed(0)
                    mViewBinding.rvChild.smoothScrollToPosition(filterViewModel.filterGroupLayout.getCollectionEndIndex() + 1)
                } else if(filterViewModel.filterGroupLayout.categoryRanges?.get(it.categoryId) != null){
                    childLayoutManager.setScrollSpeed(0)
                    mViewBinding.rvChild.smoothScrollToPosition(filterViewModel.filterGroupLayout.getCategoryEndPosition(it.categoryId))//普通分类
                }
            }
        })

        // The selection is cleared before setItems so no stale key survives the new list.
        // Afterwards the current selected category is re-applied by key and all rows are
        // refreshed.
        filterViewModel.categoryListLiveData.observe(viewLifecycleOwner, Observer {
            groupAdapter.selectByKey(null)
            groupAdapter.setItems(ItemCollection.create().addTyped(it, FilterCategoryViewHolder::class.java)
                    .takeItems())
            groupAdapter.selectByKey(filterViewModel.selectedCategoryLiveData.value)
            groupAdapter.refreshAll()
        })

        // Null groups are ignored. The decoration first gets the group-end indexes and the preset
        // flag. The flat list is then built in a fixed order: the original filter, the preset if
        // any, collections, recommends, normal filters, and one Int item (1) for the manage row.
        // With a preset and three collections, the collections sit at positions 2 to 4.
        filterViewModel.filterGroupLiveData.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            filterItemDecoration.setLastOneFilterIndexList(it.allFilterGroupIndexs)
            filterItemDecoration.setHasPreset(it.presetFilter != null)

            val collectItemCollection =
                ItemCollection.create().addTyped(listOf(it.originalFilter), OriginalFilterViewHolder::class.java)
            it.presetFilter?.let { filter ->
                collectItemCollection.addTyped(listOf(filter), NormalFilterViewHolder::class.java)
            }
            // replaceItems receives the live data's isNeedScroll flag together with the new items,
            // and a full refresh follows.
            childAdapter.replaceItems(
                collectItemCollection
                    .addTyped(it.collections, NormalFilterViewHolder::class.java)
                    .addTyped(it.recommends, NormalFilterViewHolder::class.java)
                    .addTyped(it.normalFilters, NormalFilterViewHolder::class.java)
                    .addTyped(listOf(1), ManageFilterViewHolder::class.java)
                    .takeItems()
                , filterViewModel.filterGroupLiveData.isNeedScroll
            )
            childAdapter.refreshAll()
        })

        // An index counts as valid only when filterId is not -1, the filter is non-null and
        // selectPosition is not -1. A valid index selects that row, optionally syncs the category
        // (passing false) and scrolls to it, rebinds the row by key and updates the button without
        // tips. Anything else clears the selection and hides the button.
        filterViewModel.filterIndexLiveData.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            if (it.filterId != -1 && it.filter != null && it.selectPosition != -1) {
                childAdapter.selectByPosition(it.selectPosition)
                if (filterViewModel.filterIndexLiveData.isNeedScroll) {
                    filterViewModel.selectCategory(it.categoryInfo, false)
                }
                childAdapter.refreshKey(it.filter)
                if (filterViewModel.filterIndexLiveData.isNeedScroll) {
                    mViewBinding.rvChild.smoothScrollToPosition(it.selectPosition)
                }
                updateFavoriteButton(it.filter, false)
            } else {
                childAdapter.selectByKey(null)
                updateFavoriteButton(null, false)
            }
        })


        // Events from the global filter manager rebind only the matching row by key, using numeric
        // payloads (2 here, 1 for downloads, 3 for collection changes) so holders can update
        // partially.
        NewBeautyFilterManager.getInstance().filterEvents.getSelectedFilterLiveData().observe(viewLifecycleOwner, Observer {
            childAdapter.refreshKeyWithPayload(it, 2)
        })

        NewBeautyFilterManager.getInstance().filterEvents.getDownloadedFilterLiveData().observe(viewLifecycleOwner, Observer {
            childAdapter.refreshKeyWithPayload(it, 1)
        })

        //收藏/取消收藏 滤镜
        NewBeautyFilterManager.getInstance().filterEvents.getCollectedFilterLiveData().observe(viewLifecycleOwner, Observer { filter ->
            if (filterViewModel.filterGroupLayout.containsFilter(filter)) {
                childAdapter.refreshKeyWithPayload(filter, 3)
                filterViewModel.applyFilterSelection(filter)
            } else {
                filterViewModel.clearCategorySelection()
                MainThreadUtils.postToMainThreadDelayed({
                    filterViewModel.applyFilterSelection(filter)
                }, 500L)
            }
        })


        filterViewModel.scrollToPositionLiveData.observe(viewLifecycleOwner,Observer{
            // Marks the jump as user scrolling so onScrolled keeps syncing the category tab while
            // it moves, and uses speed 0 for the jump.
            if(it!=null){
                isScrollByUser = true
                childLayoutManager.setScrollSpeed(0)
                mViewBinding.rvChild.smoothScrollToPosition(it)
            }
        })

        // Position changes are delegated to FilterPositionObserver, which receives this fragment.
        filterViewModel.positionChangeLiveData.observe(viewLifecycleOwner, FilterPositionObserver(this))

        filterViewModel.manageFilterEvent.observe(viewLifecycleOwner, Observer {
            // Only an explicit false resets the selection. The manage-row interceptor sets true,
            // and null is ignored.
            if(it!=null && !it){
                filterViewModel.resetSelection()
            }
        })

        // Recomputes the category from the first visible child and selects it without scrolling
        // (false) when it differs. It uses the same comparison as onScrolled but without the
        // isScrollByUser check.
        filterViewModel.scrollStateLiveData.observe(viewLifecycleOwner,Observer{
            val i = (childLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val categoryInfo = filterViewModel.filterGroupLayout.getCategoryInfo(i)
            if (filterViewModel.selectedCategoryLiveData.value != categoryInfo) {
                this@CameraFilterFragment.firstVisibleItemPosition = i
                filterViewModel.selectCategory(categoryInfo, false)
            }
        })

        // 值为 true 时刷新全部滤镜项
        GmsManager.getInstance().proStatusLiveData.observe(viewLifecycleOwner, Observer {
                if (it?.isPro == true) {
                    childAdapter.refreshAllWithPayload(4)
                }
        })
    }

    private fun setupViews() {
        // While a leftward drag on the container is reported, the list is collapsed and onScrolled
        // stops expanding it.
        requireView().findViewById<NestedScrollHLinearLayout>(R.id.vNLlFilterListContainer).setOnDragLeftListener(object : NestedScrollHLinearLayout.OnDragLeftListener {
            override fun onDragLeft(isDragLeft: Boolean) {
                startDragLeft = isDragLeft
                if (startDragLeft) {
                    filterViewModel.setFilterExpanded(false)
                }
            }
        })
        //分类
        mViewBinding.rvGroup.addItemDecoration(CategoryItemDecoration())
        mViewBinding.rvGroup.layoutManager = groupLayoutManager
        mViewBinding.rvGroup.adapter = groupAdapter
        groupAdapter.putExtra("ratio", cameraConfigViewModel.ratioLiveData.value)

        //具体滤镜
        mViewBinding.rvChild.addItemDecoration(filterItemDecoration)
        // A 66 dp offset is handed to the child layout manager's setOffset before it is attached.
        childLayoutManager.setOffset(DeviceUtils.dpToPx(66f))
        mViewBinding.rvChild.layoutManager = childLayoutManager
        mViewBinding.rvChild.adapter = childAdapter
        childAdapter.putExtra("ratio", cameraConfigViewModel.ratioLiveData.value)
        // Keeps isScrollByUser and the scroll speed in step with rvChild's state, and drives
        // expansion, category sync and impressions from scroll movement.
        mViewBinding.rvChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Idle also restores speed 2, undoing the speed 0 set before each programmatic
                // jump.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrollByUser = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollByUser = false
                    childLayoutManager.setScrollSpeed(2)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list expands only during a user scroll that is not a left drag, and only if
                // it can still scroll back or moved forward. At the very first item with dx below
                // 0, nothing expands.
                if (!startDragLeft && isScrollByUser) {
                    if (recyclerView.canScrollHorizontally(-1) || dx > 0) {
                        filterViewModel.setFilterExpanded(true)
                    }
                }
                // A new first-visible position during a user scroll selects its category once. The
                // position is remembered so the same category is not re-selected on later
                // callbacks.
                val i = (childLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                var newTopPosition: Int? = null
                if (firstVisibleItemPosition != i && isScrollByUser) {
                    newTopPosition = i
                }
                newTopPosition?.let {
                    val category = filterViewModel.filterGroupLayout.getCategoryInfo(it)
                    if (filterViewModel.selectedCategoryLiveData.value != category) {
                        this@CameraFilterFragment.firstVisibleItemPosition = it
                        filterViewModel.selectCategory(category, false)
                    }
                }
                bindExposureCallback()
            }
        })
        // Taps on Filter rows are forwarded to the view model with their adapter position.
        childAdapter.putInterceptor(Filter::class.java, object: ItemAdapter.ItemInterceptor<Filter>{
            override fun intercept(position: Int, item: Filter): Boolean {
                filterViewModel.onFilterClick(position, item)
                return false
            }

        })
        // javaObjectType gives the boxed Integer class, which matches the Int item stored for the
        // manage row; Int::class.java would be the primitive type. A tap opens filter management
        // and logs the entry event.
        childAdapter.putInterceptor(Int::class.javaObjectType, object:ItemAdapter.ItemInterceptor<Int>{
            override fun intercept(position: Int, item: Int): Boolean {
                filterViewModel.manageFilterEvent.value = true
                StatisticsAgent.logEventWithPair("filter_manage_enter", "来源", "自拍")
                return true
            }
        })
        childAdapter.setPressListener(object: ItemViewHolder.PressListener{
            override fun onItemPress(
                pressed: Boolean,
                position: Int,
                item: Item<Any>
            ) {
                // Only the press-down event acts. The listed ids and filters still downloading are
                // ignored. Internal or downloaded filters toggle their collected state, and
                // filters not yet downloaded go through onFilterClick.
                if (!pressed) return
                val dataObj = item.data
                if (dataObj is Filter) {
                    val filter = dataObj.takeIf {
                        it.filterId != 0 && it.filterId != -100 && it.filterId != -17111
                    }
                    if (filter != null && !filter.isDownloading()) {
                        if (FilterUtils.isInternalOrDownloaded(filter)) {
                            toggleFilterCollect(position, dataObj)
                        } else if (!filter.isDownloaded()) {
                            filterViewModel.onFilterClick(position, dataObj)
                        }
                    }
                }
            }

        })

        // Tapping the tab that is already selected does not re-select it. For category -1 with no
        // collections, it fires selectAllCategoryEvent instead.
        groupAdapter.putInterceptor(FilterCategory::class.java, object :ItemAdapter.ItemInterceptor<FilterCategory>{
            override fun intercept(position: Int, item: FilterCategory): Boolean {
                val categoryInfo = item
                if (filterViewModel.selectedCategoryLiveData.value == categoryInfo) {
                    if (categoryInfo.categoryId == -1) {
                        if (CollectionUtils.isEmpty(filterViewModel.filterGroupLayout.collections)) {
                            filterViewModel.selectAllCategoryEvent.value = true
                        }
                    }
                    return false
                }
                // isScrollByUser is cleared so the jump that follows does not drive category sync
                // from onScrolled. Every branch calls selectCategory with true. Only -1 also fires
                // selectAllCategoryEvent when collections are empty.
                filterViewModel.setCategorySelected(categoryInfo.categoryId)
                isScrollByUser = false
                if (categoryInfo.categoryId == -1) {
                    if (CollectionUtils.isEmpty(filterViewModel.filterGroupLayout.collections)) {
                        filterViewModel.selectAllCategoryEvent.setValue(true)
                    }
                    filterViewModel.selectCategory(categoryInfo, true)
                } else if (categoryInfo.categoryId == -2) {
                    filterViewModel.selectCategory(categoryInfo, true)
                } else {
                    filterViewModel.selectCategory(categoryInfo, true)
                }
                return false
            }

        })

        // Starts off-screen to match isShowCategory being false, so the first
        // setCategoryVisible(true) animates it in.
        mViewBinding.llFilterCategoryTab.translationX = DeviceUtils.getShortSide().toFloat()

        // 点击返回
         requireView().findViewById<RoundFrameLayout>(R.id.rfl_back).setOnClickListener(object : View.OnClickListener {
            // stopScroll halts any fling before collapsing, so a running scroll cannot re-expand
            // the list through onScrolled.
            override fun onClick(view: View?) {
                mViewBinding.rvChild.stopScroll()
                filterViewModel.setFilterExpanded(false)
            }
        })

        // All three views share this fragment's onClick.
        requireView().findViewById<LinearLayout>(R.id.vLlBottomFavorite).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.vLlBottomShop).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.vFlFavoriteTips).setOnClickListener(this)
    }

    override fun onInvisible() {
        // Informs the view model before the base class handles the invisible state.
        filterViewModel.setVisibleState(false)
        isFragmentVisible = false
        super.onInvisible()
    }

    override fun onVisible() {
        filterViewModel.setVisibleState(true)
        isFragmentVisible = true
        // Rebinds the visible rows with payload 3 before reloading. The count is last minus first
        // plus one, so rows 2 to 6 give 5 rows. Nothing is rebound when no row is visible.
        val firstVisible = childLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = childLayoutManager.findLastVisibleItemPosition()
        if (firstVisible != RecyclerView.NO_POSITION && lastVisible >= firstVisible) {
            childAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1, 3)
        }
        super.onVisible()
        // A positive store result set isSkipExposure, which skips this one reload; exposure is
        // dispatched in either case.
        if (!isSkipExposure){
            filterViewModel.reload()
        } else {
            isSkipExposure = false
        }
        bindExposureCallback()
    }

    override fun onClick(v: View?) {
        // Each branch ignores clicks within 550 ms of the previous one. Favorite toggles the
        // adapter's selected filter at its selected position, only if its id can be collected.
        if (v == mViewBinding.llBottomFavorite) {
            //点击收藏按钮
            if (!ClickThrottle.isWithinInterval(550L)) {
                (childAdapter.selectedKey as? Filter)?.let {
                    if (filterViewModel.canCollectFilterId(it.filterId)) {
                        toggleFilterCollect(childAdapter.selectedPosition, it)
                    }
                }
            }
        } else if (v == mViewBinding.llBottomShop) {
            if (!ClickThrottle.isWithinInterval(550L)) {
                // The ProcessRunner callback is registered before the store transition starts. A
                // positive result skips the next reload, and the result is passed on together with
                // whether it was not cancelled.
                ProcessRunner(ownerActivity).execute(object : ProcessCallback() {
                    override fun onProgress(result: Int, isCancel: Boolean) {
                        isSkipExposure = result > 0
                        filterViewModel.onStoreResult(result, !isCancel)
                    }
                })
                ActivityTransitionUtil.pushUpTransition(activity)
                StatisticsAgent.logEventWithPair("filter_store_clk", "来源", "自拍")
            }
        } else if (v == mViewBinding.llManage) {
            // Treated as a user scroll so the category tab follows the list while it moves to
            // position 3.
            isScrollByUser = true
            mViewBinding.rvChild.smoothScrollToPosition(3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the lazily inflated binding root; the inflater argument is not used.
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes this view lifecycle's observers from filterEventLiveData after the base view
        // teardown.
        filterViewModel.filterEventLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // The new-store badge is re-evaluated on every resume.
        if (NewFilterConfig.shouldShowNewStore()) {
            ViewUtils.showView(mViewBinding.ivNewStore)
        } else {
            ViewUtils.hideView(mViewBinding.ivNewStore)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setupViews wires the adapters and listeners, and the
        // filter AB test codes are prefetched afterwards.
        observeLiveData()
        setupViews()
        AbTestManager.prefetchCodes(ABTestDataEnum.FILTER_GID_REF, ABTestDataEnum.FILTER_GID_TEST_A, ABTestDataEnum.FILTER_GID_TEST_B)
    }
}
