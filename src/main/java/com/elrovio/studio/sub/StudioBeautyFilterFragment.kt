/*
 * Drives the beauty-filter panel of the studio editor: a horizontal category strip (rvGroup) above
 * a horizontal filter list (rv), plus a strength seek bar. Both lists are rebuilt from LiveData
 * events on the activity-scoped FilterViewModel2, and clicks, scrolls and downloads are sent back
 * to it. The panel keeps the two lists in step: selecting a category scrolls the filter list, and
 * a user-driven scroll reselects the category. Applied filters and seek-bar changes are written
 * into the temporary FilterLayerInfo held by EditFilterViewModel and rendered through
 * studioViewModel. Confirm or cancel from the shared ConfirmCancelViewModel either commits that
 * layer or restores it.
 */
package com.elrovio.studio.sub

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContextHolder as AppContext
import ui.binding.ToastUtils
import com.elrovio.beautyfilter.FilterCategory
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NewFilterConfig
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautyplus.databinding.FilterPanelBaseBinding
import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum
import com.elrovio.billing.pro.GmsManager
import com.elrovio.camera.util.FilterUtils
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.ManageFilterViewHolder
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.OriginalFilterViewHolder
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterItemDecoration2
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterViewModel2
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.NormalFilterViewHolder
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.CategoryItemDecoration
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FilterCategoryViewHolder
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.shop.FilterManagerFragment
import com.elrovio.statistics.AppsFlyerController
import com.elrovio.statistics.AbTestManager
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.FilterLayerInfo
import com.elrovio.studio.bean.LayerInfoVisitor
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.util.MainThreadUtils
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.PairCallback
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.widget.dialog.alert.CommonDialog
import com.renvozo.library.util.net.NetworkUtil
import com.renvozo.template.bean.Filter
import com.elrovio.beautyplus.R

class StudioBeautyFilterFragment : BaseSubTabFragment() {

    /**
     * Inflated with no parent on first access; onCreateView returns its root, so every view
     * reference in the panel goes through this binding.
     */
    val mViewBinding: FilterPanelBaseBinding by lazy {
        FilterPanelBaseBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Adapter for the category strip; it only ever receives FilterCategory items from
     * categoryListEvent.
     */
    private val groupAdapter by lazy {
        ItemAdapter(fragmentActivity)
    }

    /**
     * Adapter for the filter list, holding in order: the original filter, collections, an optional
     * preset, recommends, normal filters and a trailing manage entry.
     */
    private val childAdapter by lazy {
        ItemAdapter(fragmentActivity)
    }

    private val animHelper by lazy {
        AnimHelper(mViewBinding)
    }

    /**
     * True while the filter list moves because of the user (a drag, the left collect icon or
     * scrollFilterByUserEvent). Only then does onScrolled move the category selection to follow
     * the list.
     */
    private var isScrollByUser = false

    /**
     * Created on first request and reused; it is attached to android.R.id.content and detached
     * again by the showManagerEvent observer.
     */
    private var managerFragment: FilterManagerFragment? = null

    /**
     * 通过协议指定、等待下载完成后应用的滤镜
     */
    private var protocolFilter: Filter? = null

    /**
     * Told where each normal group ends through setLastOneFilterIndexList each time the filter
     * group is rebuilt.
     */
    val filterItemDecoration by lazy {
        FilterItemDecoration2()
    }

    private var autoApplyFilterId = -1

    private var isEnterStopState = false

    private var isCollectStateChange = false

    private var isLayerInfoListenerAdded = false

    /** Added once when the observers start; the activity's layer manager outlives the panel, so it is taken off at destroy. */
    private val focusLayerListener = object : LayerInfoVisitor() {
        override fun onFocusChanged(info: BaseLayerInfo?) {
            super.onFocusChanged(info)
            if (visibilityHelper.isFragmentVisible() && info is FilterLayerInfo) {
                bindFocusLayerInfo()
                filterViewModel.refreshSelectState()
            }
        }
    }

    /**
     * Scoped to the activity, so the panel shares its state with other holders of the same
     * activity.
     */
    internal val filterViewModel: FilterViewModel2 by lazy {
        ViewModelProvider(fragmentActivity).get(
                FilterViewModel2::class.java
        )
    }

    private val editFilterViewModel: EditFilterViewModel by lazy {
        ViewModelProvider(fragmentActivity).get(
                EditFilterViewModel::class.java
        )
    }

    private val childLayoutManager by lazy {
        FastCenterScrollLayoutManager(fragmentActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    private val groupLayoutManager by lazy {
        FastCenterScrollLayoutManager(fragmentActivity, LinearLayoutManager.HORIZONTAL,
                false)
    }

    /**
     * Last first-visible position that changed the category during a user scroll; a repeat of the
     * same position skips the lookup.
     */
    private var firstVisibleItemPosition = RecyclerView.NO_POSITION

    /**
     * 为 true 时，下一次可见时跳过 imp 曝光
     */
    var isSkipExposure = false

    /**
     * 进入滤镜编辑前选中的非滤镜图层
     */
    var tempEditSelectLayerInfo: BaseLayerInfo? = null

    var isShowSeekBar = false

    /**
     * Height reported for the bottom area. For example, with the seek bar shown it is the panel
     * height plus 50dp converted by ViewUtils.dp2px. That matches the 50dp offset the seek bar
     * slides by in setSeekBarVisible.
     */
    override fun getAdjustBottomHeight(): Int =
        if (isShowSeekBar) {
            getPanelHeight() + ViewUtils.dp2px(50)
        } else {
            getPanelHeight()
        }

    /**
     * 左侧收藏图标消失 Runnable
     */
    private val goneRunnable = Runnable {
        ViewUtils.gone(mViewBinding.ivLeftCollect)
    }

    /**
     * 特效子项的曝光统计
     */
    private val visibleCallback =
            object : PairCallback<Int, ItemViewHolder<Any>> {

                // Sends beauty_filter_imp only when the first argument equals 2 and the holder's
                // data is a Filter seen for the first time by filterViewModel.isFirstExposure. For
                // ids 0 and -17111 the category value is the literal string "null".
                override fun onResult(
                        position: Int,
                        viewHolder: ItemViewHolder<Any>
                ) {
                    if (position == 2) {
                        (viewHolder.item?.data as? Filter)?.let {
                            if (filterViewModel.isFirstExposure(
                                            it.filterId
                                    )) {
                                val map = mutableMapOf<String, String>()
                                map["特效ID"] = it.filterId.toString()
                                if (it.filterId == 0 || it.filterId == -17111) {
                                    map["滤镜分类"] = "null"
                                } else {
                                    map["滤镜分类"] =
                                            it.getFilterStatisticCategoryId()
                                }
                                StatisticsAgent.onEvent("beauty_filter_imp", map)
                            }
                        }
                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetches the three filter A/B test codes ahead of time, once per fragment creation.
        AbTestManager.prefetchCodes(
                ABTestDataEnum.FILTER_GID_REF,
                ABTestDataEnum.FILTER_GID_TEST_A,
                ABTestDataEnum.FILTER_GID_TEST_B
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding.lifecycleOwner = this
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is put in non-camera mode and loaded before the observers in
        // bindListeners are attached. LiveData delivers the latest value on observe, so the
        // results still reach the adapters.
        filterViewModel.setCameraMode(false)
        filterViewModel.init()
        filterViewModel.loadFilters()
        initView()
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        // Shows or hides the store's new badge each time the panel resumes, so a change made while
        // away is picked up.
        if (NewFilterConfig.needShowStoreNew()) {
            ViewUtils.visible(mViewBinding.ivNewStore)
        } else {
            ViewUtils.gone(mViewBinding.ivNewStore)
        }
    }

    override fun onPanelEnter() {
        super.onPanelEnter()
        // The body is posted to the main thread and checks isAdded first, because the fragment may
        // be detached by the time it runs.
        MainThreadUtils.runOnMainThread(Runnable {
            if (isAdded) {
                initObserver()
                // Applies a filter requested through the router entity. Its content parameter is
                // the filter id and its strength parameter, when 0 or more, overrides
                // alphaInBeauty. Unknown ids do nothing, and special filters only show a toast.
                studioViewModel.routerEntity?.let { entity ->
                    val filterId = entity.getParameterInt("content")
                    val filter = NewBeautyFilterManager.getInstance().getFilterById(filterId)
                    if (filter != null) {
                        if (filter.isSpecialFilter()) {
                            ToastUtils.showText(ResourceUtils.getString(R.string.unable_to_apply_special_filter))
                        } else {
                            val group = NewBeautyFilterManager.getInstance().getGroupById(filter.groupId)
                            // Only groups with isAvailable == 1 are used; a missing or unavailable
                            // group shows the offline dialog.
                            if (group != null && group.isAvailable == 1) {
                                val strength = entity.getParameterInt("strength")
                                if (strength >= 0) {
                                    filter.alphaInBeauty = strength
                                }
                                // An already downloaded filter is applied at once. Otherwise, with
                                // a network, it is stored in protocolFilter, and the successEvent
                                // observer applies it once the download finishes.
                                if (filter.isDownloaded()) {
                                    filterViewModel.applyFilter(filter)
                                    return@Runnable
                                }
                                if (NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                                    protocolFilter = filter
                                    // A filter already in the loaded list is also marked as the
                                    // pending apply target before downloadFilter. One not in the
                                    // list goes through downloadFilterInternal instead.
                                    if (filterViewModel.filterData.containsFilterId(filter.filterId)) {
                                        filterViewModel.setPendingApplyFilterId(filterId)
                                        NewBeautyFilterManager.getInstance().downloadFilter(filter, true, "人像美颜")
                                    } else {
                                        NewBeautyFilterManager.getInstance()
                                                .downloadFilterInternal(true, filter, true, "人像美颜")
                                    }
                                    return@Runnable
                                }
                                // Reached only when the filter needs a download and no network is
                                // available.
                                CommonDialog.showNetworkError(fragmentActivity)
                            } else {
                                CommonDialog.showFilterGroupOfflineDialog(fragmentActivity)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onVisible() {
        super.onVisible()
        // isSkipExposure is set when the filter manager is opened, so the next time the panel
        // becomes visible it skips one refresh and exposure pass and then clears the flag.
        if (isSkipExposure) {
            isSkipExposure = false
            return
        }
        filterViewModel.refreshSelectState()
        checkExposure()
    }

    override fun onAnimateInStart() {
        super.onAnimateInStart()
        ViewUtils.visible(mViewBinding.nameTips.root)
    }

    override fun detachSubLayers() {
        super.detachSubLayers()
        ViewUtils.gone(mViewBinding.nameTips.root)
        // Clears the view model's exposureSet when the sub layers detach, along with hiding the
        // name tips.
        filterViewModel.exposureSet.clear()
    }

    override fun onStop() {
        super.onStop()
        isEnterStopState = true
        autoApplyFilterId = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        // The layer manager belongs to studioViewModel, which outlives the panel, so the listener
        // added in initObserver is removed here.
        studioViewModel.layerInfoManager.removeLayerInfoListener(focusLayerListener)
        // When any collect state was toggled, dataChangeEvent is set to true; its observers,
        // including this panel's own while attached, reload the filters.
        if (isCollectStateChange) {
            NewBeautyFilterManager.getInstance().getDataChangeEvent().value = true
        }
    }

    override fun onBackPressed(): Boolean {
        val fragment = managerFragment
        // While the manager fragment is attached, back closes it through showManagerEvent, and the
        // event is consumed by returning true.
        if (fragment != null && fragment.isAdded) {
            filterViewModel.showManagerEvent.value = false
            return true
        }
        return super.onBackPressed()
    }

    fun initView() {
        // The studio screen has no top bar of its own to hide (its tools stay).
        mViewBinding.rvGroup.layoutManager = groupLayoutManager
        mViewBinding.rvGroup.addItemDecoration(CategoryItemDecoration())
        groupAdapter.putExtra("ratio", 1)
        mViewBinding.rvGroup.adapter = groupAdapter
        // Clicking the already selected category does not reselect it. Only an empty collection
        // category (id -1) triggers the collect tips in that case.
        groupAdapter.putInterceptor(FilterCategory::class.java,
                object : ItemAdapter.ItemInterceptor<FilterCategory> {
                    override fun intercept(position: Int, entity: FilterCategory): Boolean {
                        if (filterViewModel.selectCategoryEvent.value == entity) {
                            // 再次点击空的收藏分类
                            if (entity.categoryId == -1
                                    && com.google.android.gms.common.util.CollectionUtils.isEmpty(filterViewModel.filterData.collections)) {
                                filterViewModel.showCollectTipsEvent.value = true
                            }
                            return false
                        }
                        // A new category is reported, ends any user-scroll state and is selected
                        // with scrolling enabled. The -1 branch also raises the collect tips when
                        // there are no collections.
                        filterViewModel.onCategoryClick(entity.categoryId)
                        isScrollByUser = false
                        when (entity.categoryId) {
                            -2 -> filterViewModel.selectCategory(entity, true)
                            -1 -> {
                                if (com.google.android.gms.common.util.CollectionUtils.isEmpty(filterViewModel.filterData.collections)) {
                                    filterViewModel.showCollectTipsEvent.value = true
                                }
                                filterViewModel.selectCategory(entity, true)
                            }
                            else -> filterViewModel.selectCategory(entity, true)
                        }
                        return false
                    }
                })
        groupAdapter.putInterceptor(Int::class.javaObjectType,
                object : ItemAdapter.ItemInterceptor<Int> {
                    override fun intercept(position: Int, entity: Int): Boolean {
                        showFilterManager()
                        return true
                    }
                })

        mViewBinding.rv.layoutManager = childLayoutManager
        mViewBinding.rv.addItemDecoration(filterItemDecoration)
        childAdapter.putExtra("ratio", 1)
        mViewBinding.rv.adapter = childAdapter
        // Filter clicks are refused with a toast when the layer limit is reached and no layer is
        // being edited. Otherwise the click goes to both view models.
        childAdapter.putInterceptor(Filter::class.java,
                object : ItemAdapter.ItemInterceptor<Filter> {
                    override fun intercept(position: Int, entity: Filter): Boolean {
                        if (studioViewModel.layerInfoManager.isLayerCountFull() && !studioViewModel.isEditingLayer()) {
                            ToastUtils.show(R.string.t_layers_limited)
                        } else {
                            filterViewModel.onFilterClick(position, entity)
                            editFilterViewModel.onFilterSelect(entity)
                        }
                        return false
                    }
                })
        // The trailing manage item is an Int, added as listOf(1) in the filterGroupEvent observer;
        // clicking it opens the filter manager.
        childAdapter.putInterceptor(Int::class.javaObjectType,
                object : ItemAdapter.ItemInterceptor<Int> {
                    override fun intercept(position: Int, entity: Int): Boolean {
                        showFilterManager()
                        return true
                    }
                })
        // 长按收藏或下载
        childAdapter.setPressListener { isPress, position, item ->
            if (!isPress) {
                return@setPressListener
            }
            val entity = item.data
            if (entity is Filter) {
                entity.takeIf {
                    it.filterId != 0 && it.filterId != -100 && it.filterId != -17111
                }?.let { filter ->
                    if (!filter.isDownloading()) {
                        if (FilterUtils.isCollectable(filter)) {
                            changeCollectState(position, entity)
                        } else if (!filter.isDownloaded()) {
                            filterViewModel.onFilterClick(position, entity)
                        }
                    }
                }
            }
        }
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A drag marks the scroll as user-driven. Going idle clears that flag and puts
                // back speed 2 after the speed 0 set for programmatic jumps.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrollByUser = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollByUser = false
                    childLayoutManager.setScrollSpeed(2)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reports a user scroll only when the list can still scroll left or the move is to
                // the right (dx > 0).
                if (isScrollByUser && (recyclerView.canScrollHorizontally(-1) || dx > 0)) {
                    filterViewModel.onUserScroll(true)
                }
                // For example, if a user drag makes item 12 the first visible one,
                // getCategoryInfo(12) gives its category. That category is selected without
                // scrolling the list again, and 12 is remembered so the same position is not
                // looked up twice.
                childLayoutManager.findFirstVisibleItemPosition().takeIf {
                    firstVisibleItemPosition != it && isScrollByUser
                }?.let {
                    val category = filterViewModel.filterData.getCategoryInfo(it)
                    if (filterViewModel.selectCategoryEvent.value != category) {
                        firstVisibleItemPosition = it
                        filterViewModel.selectCategory(category, false)
                    }
                }
                // Runs on every scroll step, and checkExposure itself returns early while the
                // panel is hidden.
                checkExposure()
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        mViewBinding.storeEntrance.setOnClickListener(com.elrovio.studio.sub.FilterStoreClickListener(this))
        // Marks the jump as user-driven, so the scroll listener updates the selected category as
        // the list moves.
        mViewBinding.ivLeftCollect.setOnClickListener {
            isScrollByUser = true
            mViewBinding.rv.smoothScrollToPosition(3)
        }

        // 强度调节
        mViewBinding.xsbAlpha.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            // While dragging, the strength goes to the applied filter's alphaInBeauty and to the
            // temp layer's alpha. The layer node is then updated and a render is requested, so the
            // preview follows the finger.
            override fun onProgressChanged(progress: Int, value: Float, fromUser: Boolean) {
                if (fromUser) {
                    filterViewModel.applyFilterEvent.value?.apply {
                        this.alphaInBeauty = progress
                        editFilterViewModel.tempLayerInfo?.alpha = progress
                        editFilterViewModel.tempLayerInfo?.updateLayerNode()
                        studioViewModel.renderPipeline.requestRender(true)
                    }
                }
            }

            // On release only the filter's alphaInBeauty is written again; the layer and render
            // were already updated during the drag.
            override fun onStopTracking(progress: Int, value: Float, fromUser: Boolean) {
                if (fromUser) {
                    filterViewModel.applyFilterEvent.value?.apply {
                        this.alphaInBeauty = progress
                    }
                }
            }
        })

        // Reloads the filters whenever another part of the app, or this panel's onDestroy, sets
        // the data change event to true.
        NewBeautyFilterManager.getInstance().getDataChangeEvent()
                .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    if (it == true && isAdded) {
                        filterViewModel.loadFilters()
                    }
                })

        // Rebuilds the category strip and reselects the current category, since setItems alone
        // would drop the selection.
        filterViewModel.categoryListEvent.observe(viewLifecycleOwner, Observer {
            it?.let { groupList ->
                val itemCollection = ItemCollection.create()
                        .addTyped(groupList, FilterCategoryViewHolder::class.java)
                groupAdapter.setItems(itemCollection.items)
                groupAdapter.selectByKey(filterViewModel.selectCategoryEvent.value)
                groupAdapter.refreshAll()
            }
        })

        // Rebuilds the filter list in display order: original, collections, optional preset,
        // recommends, normal filters, then the manage entry. replaceItems receives the event's
        // isNeedScroll flag.
        filterViewModel.filterGroupEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                filterItemDecoration.setLastOneFilterIndexList(it.normalGroupEndIndexs)
                var collection =
                        ItemCollection.create()
                                .addTyped(
                                        listOf(it.originalFilter),
                                        OriginalFilterViewHolder::class.java
                                )
                collection = collection.addTyped(
                        it.collections,
                        NormalFilterViewHolder::class.java
                )
                it.presetFilter?.let {
                    collection =
                            collection.addTyped(
                                    listOf(it),
                                    NormalFilterViewHolder::class.java
                            )
                }
                collection =
                        collection
                                .addTyped(
                                        it.recommends,
                                        NormalFilterViewHolder::class.java
                                )
                collection =
                        collection
                                .addTyped(
                                        it.normalFilters,
                                        NormalFilterViewHolder::class.java
                                )
                collection =
                        collection.addTyped(listOf(1), ManageFilterViewHolder::class.java)
                val itemCollection = collection
                childAdapter.replaceItems(
                        itemCollection.items,
                        filterViewModel.filterGroupEvent.isNeedScroll()
                )
                childAdapter.refreshAll()
            }
        })
    }

    private fun initObserver() {
        // Completes a router-requested download. The filter is applied only if its id matches
        // protocolFilter and it is now downloaded, and protocolFilter is then cleared so it
        // applies once.
        NewBeautyFilterManager.getInstance().getDownloadFilterObserver().successEvent
                .observe(viewLifecycleOwner, Observer<Filter> { filter ->
                    filter?.let {
                        if (protocolFilter != null && protocolFilter!!.filterId == it.filterId && it.isDownloaded()) {
                            filterViewModel.applyFilter(it)
                            protocolFilter = null
                        }
                    }
                })

        val confirmCancelViewModel = ViewModelProvider(fragmentActivity)
                .get(ConfirmCancelComponent.ConfirmCancelViewModel::class.java)
        // Confirm and cancel are shared with other panels, so both handlers act only while this
        // panel is visible.
        confirmCancelViewModel.confirmEvent.observe(viewLifecycleOwner, Observer {
            if (!visibilityHelper.isFragmentVisible()) {
                return@Observer
            }
            filterViewModel.clearApplyState()
            // A temp layer holding the id-0 filter is removed instead of kept. Any other filter
            // sends the confirm statistics with its id and strength.
            editFilterViewModel.tempLayerInfo?.let {
                if (it.filter.filterId == 0) {
                    studioViewModel.layerInfoManager.removeLayerInfo(it)
                } else {
                    val map = HashMap<String, String>(4)
                    map["特效ID"] = it.filter.filterId.toString()
                    map["滤镜滑竿值"] = it.alpha.toString()
                    StatisticsAgent.onEvent("beautyfilteryes", map)
                    AppsFlyerController.trackEvent(AppContext.getContext(), "beautyfilteryes")
                    AppsFlyerController.trackEvent(AppContext.getContext(), "Sub_related_event")
                }
            }
            // After commit, the selection is cleared and the panel is unbound, so the next focus
            // change starts fresh.
            studioViewModel.commitChanges()
            studioViewModel.layerInfoManager.selectLayer(null)
            bindFocusLayerInfo(null)
        })
        confirmCancelViewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
            if (!visibilityHelper.isFragmentVisible()) {
                return@Observer
            }
            filterViewModel.clearApplyState()
            // Cancel restores the layer from EditFilterViewModel before the state refresh and
            // deselection.
            editFilterViewModel.restoreLayer()
            studioViewModel.refreshState()
            studioViewModel.layerInfoManager.selectLayer(null)
            bindFocusLayerInfo(null)
        })

        studioViewModel.subTabEvent.observe(viewLifecycleOwner, Observer {
            it?.takeIf { it == SubTabEnum.Filter }?.let {
                bindFocusLayerInfo()
            }
        })

        // initObserver runs on every panel entry, so this flag keeps the focus listener from being
        // added more than once.
        if (!isLayerInfoListenerAdded) {
            isLayerInfoListenerAdded = true
            studioViewModel.layerInfoManager.addLayerInfoListener(focusLayerListener)
        }

        // Entering edit mode adds the temp layer (unless it is the none filter) and remembers a
        // selected non-filter layer. It then clears the selection and switches the studio to edit
        // state. Leaving reverses each step and shows bottom panel 1.
        editFilterViewModel.editModeEvent.observe(viewLifecycleOwner, Observer {
            it?.let { isEditMode ->
                if (isEditMode) {
                    editFilterViewModel.tempLayerInfo?.takeIf {
                        !editFilterViewModel.isNoneFilter()
                    }?.let { layerInfo ->
                        studioViewModel.layerInfoManager.addLayer(layerInfo)
                        studioViewModel.refreshState()
                    }
                    tempEditSelectLayerInfo = if (studioViewModel.layerInfoManager.currentSelectLayerInfo is FilterLayerInfo) {
                        null
                    } else {
                        studioViewModel.layerInfoManager.currentSelectLayerInfo
                    }
                    studioViewModel.layerInfoManager.currentSelectLayerInfo = null
                    studioBinding.confirmCancel.setLabelName(ViewUtils.getString(SubTabEnum.Filter.nameResId))
                    studioViewModel.setEditState(true)
                    studioViewModel.bottomPanelState.value = 0
                } else {
                    tempEditSelectLayerInfo?.let { layerInfo ->
                        studioViewModel.layerInfoManager.currentSelectLayerInfo = layerInfo
                        tempEditSelectLayerInfo = null
                    }
                    editFilterViewModel.tempLayerInfo?.takeIf {
                        !editFilterViewModel.isNoneFilter()
                    }?.let { layerInfo ->
                        studioViewModel.layerInfoManager.removeLayerInfo(layerInfo)
                        studioViewModel.refreshState()
                    }
                    studioViewModel.setEditState(false)
                    studioViewModel.showBottomPanel(1)
                }
            }
        })

        // Any applied filter other than id 0 shows the seek bar at that filter's strength. A
        // non-null filter is then copied into the temp layer, and isFromFormula is reset when the
        // filter id changes.
        filterViewModel.applyFilterEvent.observe(viewLifecycleOwner, Observer { filter ->
            if (filter != null && filter.filterId != 0) {
                setSeekBarVisible(true)
                mViewBinding.xsbAlpha.setProgress(filter.alphaInBeauty)
            } else {
                setSeekBarVisible(false)
            }
            if (filter != null) {
                editFilterViewModel.tempLayerInfo?.let {
                    if (it.filter.filterId != filter.filterId) {
                        it.isFromFormula = false
                    }
                    it.filter = filter
                    it.alpha = filter.alphaInBeauty
                }
                editFilterViewModel.tempLayerInfo?.updateLayerNode()
                studioViewModel.refreshState()
            }
            // Called even for a null filter, so EditFilterViewModel also learns of a cleared
            // selection.
            editFilterViewModel.onFilterSelect(filter)
        })

        // 切换滤镜时显示滤镜名称
        filterViewModel.selectFilterEvent.observe(viewLifecycleOwner, Observer { index ->
            if (index != null && filterViewModel.selectFilterEvent.isNeedScroll()) {
                // Direction of the name animation: for example, moving from position 8 to 5 gives
                // isLeft = true. The id-0 filter shows no name.
                val isLeft = filterViewModel.lastSelectPosition > index.selectPosition
                val filter = index.filter
                if (filter == null || filter.filterId != 0) {
                    animHelper.showFilterName(
                            index.filter?.getFilterName(false),
                            index.categoryInfo?.categoryName,
                            isLeft
                    )
                }
            }
        })

        filterViewModel.scrollGroupEvent.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Scrolls the category strip to whatever the group adapter has selected.
                mViewBinding.rvGroup.smoothScrollToPosition(groupAdapter.selectedPosition)
            }
        })

        filterViewModel.showManagerEvent.observe(viewLifecycleOwner, Observer<Boolean> { isShow ->
            val fragmentManager = requireActivity().supportFragmentManager
            if (isShow == true) {
                // Adds the manager fragment over the whole content view only if it is not attached
                // yet. isSkipExposure is set so returning from it skips one exposure pass.
                val fragment = managerFragment ?: FilterManagerFragment().also { managerFragment = it }
                if (!fragment.isAdded) {
                    isSkipExposure = true
                    fragmentManager.beginTransaction()
                            .add(android.R.id.content, fragment)
                            .commitAllowingStateLoss()
                }
            } else {
                managerFragment?.takeIf { it.isAdded }?.let {
                    fragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                }
            }
        })

        filterViewModel.selectFilterEvent.observe(viewLifecycleOwner, Observer { index ->
            if (index == null) {
                return@Observer
            }
            // A valid selection needs an id other than -1, a filter and a position. It then
            // selects that item, refreshes it, and scrolls and moves the category only when the
            // event asks for scrolling. Anything else clears the list selection.
            if (index.filterId != -1 && index.filter != null && index.selectPosition != -1) {
                if (filterViewModel.selectFilterEvent.isNeedScroll()) {
                    filterViewModel.selectCategory(index.categoryInfo, false)
                }
                childAdapter.selectByPosition(index.selectPosition)
                childAdapter.refreshKey(index.filter)
                if (filterViewModel.selectFilterEvent.isNeedScroll()) {
                    mViewBinding.rv.smoothScrollToPosition(index.selectPosition)
                }
                // Passes false, so no collect tip is shown for an ordinary selection.
                showCollectStateTips(index.filter, false)
            } else {
                childAdapter.selectByKey(null)
            }
        })

        filterViewModel.selectCategoryEvent.observe(viewLifecycleOwner, Observer { category ->
            if (category == null) {
                groupAdapter.selectByKey(null)
                return@Observer
            }
            // The category strip always follows the selected category. The filter list only jumps
            // when the event carries isNeedScroll.
            groupAdapter.selectByKey(category)
            filterViewModel.categoryListEvent.value?.indexOf(category)?.takeIf { it != -1 }?.let {
                mViewBinding.rvGroup.smoothScrollToPosition(it)
            }
            if (!filterViewModel.selectCategoryEvent.isNeedScroll()) {
                return@Observer
            }
            // Collections jump to the top of the list, recommends to recommendStartIndex, and
            // other categories to their start position when categoryRanges has an entry for the
            // id. Each jump first sets scroll speed 0.
            if (category == filterViewModel.filterData.collectionCategoryInfo) {
                childLayoutManager.setScrollSpeed(0)
                mViewBinding.rv.smoothScrollToPosition(0)
            } else if (category == filterViewModel.filterData.recommendCategoryInfo) {
                childLayoutManager.setScrollSpeed(0)
                mViewBinding.rv.smoothScrollToPosition(filterViewModel.filterData.recommendStartIndex)
            } else {
                val array = filterViewModel.filterData.categoryRanges
                if (array != null && array.get(category.categoryId) != null) {
                    childLayoutManager.setScrollSpeed(0)
                    mViewBinding.rv.smoothScrollToPosition(
                            filterViewModel.filterData.getCategoryStartPosition(category.categoryId)
                    )
                }
            }
        })

        // Recomputes the category from the first visible filter, for example after the list
        // contents change under it.
        filterViewModel.recalculateCategoryEvent.observe(viewLifecycleOwner, Observer {
            val position = childLayoutManager.findFirstVisibleItemPosition()
            val category = filterViewModel.filterData.getCategoryInfo(position)
            if (filterViewModel.selectCategoryEvent.value != category) {
                firstVisibleItemPosition = position
                filterViewModel.selectCategory(category, false)
            }
        })

        // 下载状态刷新
        NewBeautyFilterManager.getInstance().getDownloadFilterObserver().startEvent
                .observe(viewLifecycleOwner, Observer<Filter> {
                    // Start, progress and success refresh only the changed filter's item, with
                    // payloads 1, 2 and 3 respectively.
                    childAdapter.refreshKeyWithPayload(it, 1)
                })
        NewBeautyFilterManager.getInstance().getDownloadFilterObserver().progressChangeEvent
                .observe(viewLifecycleOwner, Observer<Filter> {
                    childAdapter.refreshKeyWithPayload(it, 2)
                })
        NewBeautyFilterManager.getInstance().getDownloadFilterObserver().successEvent
                .observe(viewLifecycleOwner, Observer<Filter> { filter ->
                    if (filterViewModel.filterData.containsFilter(filter)) {
                        childAdapter.refreshKeyWithPayload(filter, 3)
                        filterViewModel.selectFilter(filter)
                    } else {
                        filterViewModel.loadFilters()
                        MainThreadUtils.postToMainThreadDelayed(Runnable {
                            filterViewModel.selectFilter(filter)
                        }, 500L)
                    }
                })

        filterViewModel.scrollFilterEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                mViewBinding.rv.smoothScrollToPosition(it)
            }
        })

        filterViewModel.scrollFilterByUserEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Marks the scroll as user-driven and uses speed 0, so the category strip follows
                // the jump.
                isScrollByUser = true
                childLayoutManager.setScrollSpeed(0)
                mViewBinding.rv.smoothScrollToPosition(it)
            }
        })

        GmsManager.getInstance().proStatusLiveData
                .observe(viewLifecycleOwner, Observer { t ->
                        if (t?.isPro == true) {
                            childAdapter.refreshAllWithPayload(4)
                        }
                })

        filterViewModel.showCollectTipsEvent.observe(viewLifecycleOwner, Observer<Boolean> { })
    }

    private fun showLeftCollectIcon() {
        // Removing the pending hide first means repeated calls restart the 2000ms timer instead of
        // hiding early.
        mViewBinding.ivLeftCollect.removeCallbacks(goneRunnable)
        ViewUtils.visible(mViewBinding.ivLeftCollect)
        mViewBinding.ivLeftCollect.postDelayed(goneRunnable, 2000L)
    }

    private fun showCollectStateTips(filter: Filter?, isPreChangeState: Boolean = true) {
        // Acts only when isPreChangeState is true and the filter is not id 0 or -17111. The name
        // animation is disabled first, and a collected filter (state 1) also flashes the left
        // collect icon.
        if (filter != null && filter.filterId != 0 && filter.filterId != -17111 && isPreChangeState) {
            animHelper.setAnimEnable(false)
            if (filter.collectedState == 1) {
                showLeftCollectIcon()
                animHelper.showFilterName(ResourceUtils.getString(R.string.add_collect), null)
            } else {
                animHelper.showFilterName(ResourceUtils.getString(R.string.cancle_collect), null)
            }
        }
    }

    private fun changeCollectState(position: Int, filter: Filter) {
        // Toggles between collectedState 0 and 1, stamping collectedTime only when collecting. Ids
        // 0, -109 and -17111 are left unchanged.
        if (filter.filterId != 0 && filter.filterId != -109 && filter.filterId != -17111) {
            if (FilterUtils.isCollected(filter)) {
                filter.collectedState = 0
            } else {
                filter.collectedState = 1
                filter.collectedTime = System.currentTimeMillis()
            }
            // Remembered, so onDestroy signals the data change to the filter manager.
            isCollectStateChange = true
            showCollectStateTips(filter)
            // The item is refreshed at once with payload 0; the view model's copy is updated 500ms
            // later.
            childAdapter.notifyItemChanged(position, 0)
            MainThreadUtils.postToMainThreadDelayed(Runnable {
                filterViewModel.updateCollectState(position, filter)
            }, 500L)
        }
    }

    private fun checkExposure() {
        if (!visibilityHelper.isFragmentVisible()) {
            return
        }
        // Walks the filter list's visible items and reports each one to visibleCallback.
        ViewUtils.calculateVisibleItems(mViewBinding.rv, false, visibleCallback)
    }

    fun showFilterManager() {
        filterViewModel.showManagerEvent.value = true
    }

    fun setSeekBarVisible(isShow: Boolean) {
        // Does nothing when the state is unchanged, so repeated calls do not restart the
        // animation.
        if (isShow == isShowSeekBar) {
            return
        }
        isShowSeekBar = isShow
        // Any running animation is cancelled so a quick show then hide ends in the latest state.
        // The bar fades and slides by 50dp over 300ms.
        mViewBinding.seekBarLayout.animate().cancel()
        if (isShowSeekBar) {
            mViewBinding.seekBarLayout.animate().alpha(1.0f).translationY(0.0f).setDuration(300L).start()
        } else {
            mViewBinding.seekBarLayout.animate().alpha(0.0f).translationY(ViewUtils.dp2pxF(50.0f))
                    .setDuration(300L).start()
        }
        // The new bottom height is published only while visible, so a hidden panel does not resize
        // the studio layout.
        if (visibilityHelper.isFragmentVisible()) {
            studioViewModel.adjustBottomHeightEvent.value = getAdjustBottomHeight()
        }
    }

    /**
     * Defaults to the studio's current selection. A filter layer is bound and its alpha copied
     * into the filter and the seek bar, while anything else unbinds and clears the selection
     * without scrolling.
     */
    fun bindFocusLayerInfo(focusLayerInfo: BaseLayerInfo? = studioViewModel.layerInfoManager.currentSelectLayerInfo) {
        if (focusLayerInfo is FilterLayerInfo) {
            editFilterViewModel.bindLayerInfo(focusLayerInfo)
            focusLayerInfo.filter.alphaInBeauty = focusLayerInfo.alpha
            filterViewModel.setSelectFilter(focusLayerInfo.filter, false)
            mViewBinding.xsbAlpha.setProgress(focusLayerInfo.alpha)
        } else {
            editFilterViewModel.bindLayerInfo(null)
            filterViewModel.setSelectFilter(null, false)
        }
        // 除当前图层的滤镜外，其余滤镜恢复默认强度
        filterViewModel.filterGroupEvent.value?.let { group ->
            editFilterViewModel.tempLayerInfo?.let { layerInfo ->
                group.allFilterList?.forEach { filter ->
                    if (layerInfo.filter == filter && layerInfo.filter.filterId == filter.filterId) {
                        return@forEach
                    }
                    filter.alphaInBeauty = filter.filterDefaultAlpha
                }
            }
        }
    }

    private inner class FilterStoreClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            showFilterManager()
        }
    }
}
