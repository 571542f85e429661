/*
 * Presents formula presets in three horizontal lists (a category strip, the full formula list and
 * a recent-formula list) and applies a tapped formula to the studio's layers through a
 * FormulaViewModel shared at activity scope. View-model LiveData events drive the selection and
 * scrolling of the adapters, while tap interceptors and scroll listeners feed positions back to
 * the view model. The full list and the recent list sit in two containers that slide horizontally
 * so that one replaces the other. Scroll and visibility hooks send one impression statistic per
 * formula as markFormulaShown allows. onViewCreated sets up the lists before observing, so the
 * adapters and decorations exist when the first data event arrives.
 */
package com.elrovio.studio.formula

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.FormulaBinding
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager
import com.elrovio.statistics.SpmFeatureReporter
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.sub.BaseSubTabFragment
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.PairCallback
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.widget.dialog.alert.CommonDialog
import com.renvozo.library.device.DeviceUtils
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.beautyplus.R

class FormulaFragment : BaseSubTabFragment() {
    override var panelHeight: Int = StudioLayoutSizes.relightExtraPanelHeight

    /**
     * Inflated once on first access and then kept, so every call to onCreateView returns the same
     * root view.
     */
    private val binding: FormulaBinding by lazy {
        FormulaBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to fragmentActivity, so the same instance and its state (such as formulaShowedMap)
     * outlive this fragment's view and are shared with anything else using that activity's
     * provider.
     */
    private val viewModel: FormulaViewModel by lazy {
        ViewModelProvider(fragmentActivity)[FormulaViewModel::class.java]
    }

    private val groupAdapter by lazy { ItemAdapter<Any>(activity) }
    private val recentChildAdapter by lazy { ItemAdapter<Any>(activity) }
    private val childAdapter by lazy { ItemAdapter<Any>(activity) }

    /**
     * The listeners below change its scrollMode (0 on category taps, 2 on formula taps) and cast
     * it to LinearLayoutManager to read the first visible position.
     */
    private val childLayoutManager by lazy {
        FastCenterScrollLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }
    private val groupLayoutManager by lazy {
        FastCenterScrollLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * Only a visibility result of 2 is handled. The holder's list position is mapped to a category
     * by summing item counts from category index 1 on. For example, with category counts [skipped,
     * 3, 4], position 5 passes 3 and falls below 7, so it takes the second counted category's id.
     * A position past every sum keeps "-2".
     */
    @Suppress("UNCHECKED_CAST")
    private val visibleCallback = PairCallback<Int, ItemViewHolder<Any>> { result, holder ->
        if (result == 2) {
            val item = holder.item?.data

            if (item != null && item is JsFormula) {
                // Impressions from the full list are counted only while category 0 is not the
                // selected one; the recent callback below covers the opposite case.
                if (viewModel.categorySelectEvent.value != 0) {
                    val pos = binding.rv.getChildAdapterPosition(holder.itemView)
                    val categoryData = viewModel.formulaCategoryData
                    var categoryId = "-2"

                    var position = 0
                    for (i in 1 until categoryData.size) {
                        val data = categoryData[i]
                        val count = data.displayFormulaList?.size ?: 0
                        position += count
                        if (pos < position) {
                            categoryId = data.categoryId
                            break
                        }
                    }

                    // The statistic is sent only when markFormulaShown returns true for this
                    // category and formula pair.
                    if (viewModel.markFormulaShown(categoryId, item.formulaId)) {
                        val map: HashMap<String, String> = HashMap(8)
                        map["template_id"] = item.formulaId
                        map["tem_tag"] = SpmFeatureReporter.mapTemplateKey(categoryId)
                        StatisticsAgent.sendEvent(
                            "beauty_template_material_appr",
                            map
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports items of the recent list under the fixed category id "-9", and only while category 0
     * is selected.
     */
    @Suppress("UNCHECKED_CAST")
    private val visibleRecentCallback = PairCallback<Int, ItemViewHolder<Any>> { result, holder ->
        if (result == 2) {
            val item = holder.item?.data

            if (item != null && item is JsFormula) {
                if (viewModel.categorySelectEvent.value == 0) {
                    if (viewModel.markFormulaShown("-9", item.formulaId)) {
                        val map: HashMap<String, String> = HashMap(8)
                        map["template_id"] = item.formulaId
                        map["tem_tag"] =
                            SpmFeatureReporter.mapTemplateKey("-9")
                        StatisticsAgent.sendEvent(
                            "beauty_template_material_appr",
                            map
                        )
                    }
                }
            }
        }
    }

    /**
     * The default for needReselect is computed at call time. It is true only when a cached layer
     * exists and it is also the controller's current layer. The formula is always saved to recents
     * before any branch runs, including on recursive calls.
     */
    @Suppress("NAME_SHADOWING")
    private fun applyFormula(
        entity: JsFormula?,
        isNeedTriggerScroll: Boolean = true,
        needReselect: Boolean = studioViewModel.currentLayerInfo != null
                && studioViewModel.layerController.currentLayer == studioViewModel.currentLayerInfo
    ) {
        viewModel.saveRecentFormula(entity)
        //如果当前有缓存layer 需要继续应用formula到缓存layer上
        if (studioViewModel.currentLayerInfo != null) {
            val layer = studioViewModel.currentLayerInfo
            // The condition holds when the cached layer is null or its fromUser is true. In that
            // case the method returns here even if nothing was applied. Only a layer with fromUser
            // false falls through to the layer-type dispatch.
            if (layer?.fromUser != false) {
                if (entity != null && layer != null) {
                    // Clears the controller's selection before the formula is applied to the
                    // cached layer.
                    studioViewModel.layerController.setSelectedLayer(null)
                    viewModel.applyFormulaToLayer(
                        entity,
                        layer,
                        studioViewModel.layerController,
                        needReselect,
                        isNeedTriggerScroll = isNeedTriggerScroll
                    )
                }
                return
            }
        }
        // Dispatches on layerType. Type 0 asks whether to import a photo: the left button triggers
        // the picker, and the right one applies the formula with no layer and the extra flag set
        // to true. Type 1 reselects the current layer and retries. Any other type starts an
        // on-canvas layer pick.
        when (studioViewModel.layerController.layerType) {
            0 -> {
                CommonDialog.showMessageWithButton(
                    ResourceUtils.getString(R.string.t_import_photo),
                    ResourceUtils.getString(R.string.t_import),
                    object : DialogCallback {
                        override fun onLeft() {
                            super.onLeft()
                            studioBinding.pickPictureButton.performClick()
                        }

                        override fun onRight() {
                            super.onRight()
                            viewModel.applyFormulaToLayer(
                                entity,
                                null,
                                studioViewModel.layerController,
                                needReselect,
                                true,
                                isNeedTriggerScroll
                            )
                        }
                    },
                    ResourceUtils.getString(R.string.selfie_ai_cancel)
                )
            }

            1 -> {
                studioViewModel.layerController.setSelectedLayer(studioViewModel.layerController.selectedLayer)
                // Re-enters with scrolling and reselection turned off, after setSelectedLayer has
                // been handed the controller's own selected layer.
                applyFormula(entity, false, false)
            }

            else -> {
                val matrixBox = studioBinding.pictureSelectView.canvasMatrixBox

                // The selection overlay's matrix becomes the picture view's initial matrix
                // followed by its total matrix, so the overlay maps points the way the picture is
                // currently drawn.
                matrixBox.set(studioBinding.pictureView.canvasInitMatrix)
                matrixBox.postConcat(studioBinding.pictureView.totalMatrix)
                // The tip stays shown while the user picks a layer and is cleared in the selection
                // callback.
                studioViewModel.pictureTip.value =
                    ViewUtils.getString(R.string.t_select_image_continues)
                studioBinding.pictureSelectView.selectPicture(
                    studioViewModel,
                    studioViewModel.layerController,
                    isFromUser = false,
                    isForce = true
                ) { layer ->
                    studioViewModel.pictureTip.value = null
                    studioViewModel.layerController.setSelectedLayer(layer.layerInfo)
                    studioBinding.pictureSelectView.clearSelection()
                    // Once the picked layer is selected and the overlay cleared, the formula is
                    // applied again with needReselect forced to true and no scroll.
                    applyFormula(entity, isNeedTriggerScroll = false, needReselect = true)
                }
            }
        }
    }

    /**
     * Does nothing while the fragment is not visible, so hidden lists report no impressions.
     */
    private fun reportRecentVisibility() {
        if (!fragmentSupportVisibleHelper.isVisible) return
        ViewUtils.observeVisibility(
            binding.rvRecent,
            true,
            visibleRecentCallback
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun reportListVisibility() {
        if (!fragmentSupportVisibleHelper.isVisible) return
        ViewUtils.observeVisibility(
            binding.rv,
            true,
            visibleCallback
        )
    }

    /**
     * The recent list uses scrollMode 2 and no item animator. Its container starts shifted left by
     * the device's short side, and switchContainer slides it into view.
     */
    private fun setupRecyclerViews() {
        binding.rvGroup.also {
            it.layoutManager = groupLayoutManager
            it.adapter = groupAdapter
            it.addItemDecoration(GroupSpacingDecoration())
        }
        binding.rv.also {
            it.layoutManager = childLayoutManager
            it.adapter = childAdapter
            // This is the first decoration on rv, which the data observer relies on when it
            // fetches it with getItemDecorationAt(0).
            it.addItemDecoration(FormulaItemDecoration())
        }
        binding.rvRecent.also {
            it.layoutManager = FastCenterScrollLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply { scrollMode = 2 }
            it.adapter = recentChildAdapter
            it.itemAnimator = null

            it.addItemDecoration(FormulaItemDecoration())
        }
        binding.rvRecentContainer.translationX = -DeviceUtils.getShortSide().toFloat()
    }

    private fun setupListeners() {
        binding.templateShop.setOnClickListener {
            SplashManager.toOnlineStore(requireContext(), EventValue.BUY_VALUE_4)
        }

        // The scrolling flag is set only by a user drag and cleared at idle, so a fling after a
        // drag still syncs the category, while programmatic smooth scrolls do not.
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var scrolling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when {
                    newState == RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrolling = true
                    }

                    scrolling && newState == RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false
                    }

                    else -> {}
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrolling) {
                    // While the user is dragging, the first visible formula decides which category
                    // is shown as selected.
                    val hPos = (childLayoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    viewModel.syncCategoryByPosition(hPos)
                }
                // Runs on every scroll, programmatic ones included, so items brought into view by
                // code are also reported.
                reportListVisibility()
            }
        })

        // Scrolling the recent list reports both lists, because the full list can also be on
        // screen while the containers slide.
        binding.rvRecent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportListVisibility()
                reportRecentVisibility()
            }
        })

        // Tapping the item equal to groupAdapter.getData does nothing unless its id is "-9". From
        // "-9" to "-9" the recent list returns to its start. From "-9" to another category the
        // full container slides in. From another category to "-9" the recent container slides in.
        // Otherwise the selection moves within the full list. Every tap is consumed.
        groupAdapter.putInterceptor(
            FormulaCategory::class.java,
            object : ItemAdapter.ItemInterceptor<FormulaCategory> {
                override fun intercept(position: Int, data: FormulaCategory): Boolean {
                    if (data != groupAdapter.getData<Any>() || data.categoryId == "-9") {
                        val currentId =
                            (groupAdapter.getData<Any>() as? FormulaCategory)?.categoryId ?: ""
                        if (currentId == "-9") {
                            if (data.categoryId == "-9") {
                                binding.rvRecent.smoothScrollToPosition(0)
                            } else {
                                switchContainer(position)
                                // Scroll mode 0 is set before updateSelectPosition receives the
                                // tapped category and the current first visible formula.
                                childLayoutManager.scrollMode = 0
                                viewModel.updateSelectPosition(
                                    position,
                                    (childLayoutManager as LinearLayoutManager)
                                        .findFirstVisibleItemPosition()
                                )
                            }
                        } else {
                            if (data.categoryId == "-9") {
                                switchContainer(0)
                            } else {
                                childLayoutManager.scrollMode = 0
                                viewModel.categorySelectEvent.value = position
                                viewModel.updateSelectPosition(
                                    position,
                                    (childLayoutManager as LinearLayoutManager)
                                        .findFirstVisibleItemPosition()
                                )
                            }
                        }
                    }
                    return true
                }

            }
        )
        // Acts only when the tapped formula differs from the current step's. It marks the apply as
        // not from the store, applies without triggering a scroll, syncs the category strip, then
        // smooth-scrolls to the item with scroll mode 2.
        childAdapter.putInterceptor(JsFormula::class.java, object : ItemAdapter.ItemInterceptor<JsFormula> {
            override fun intercept(position: Int, data: JsFormula): Boolean {
                if (isFormulaChanged(data.formulaId)) {
                    viewModel.applyFromStore = false
                    applyFormula(data, false)
                    viewModel.syncCategoryByPosition(position)
                    childLayoutManager.scrollMode = 2
                    binding.rv.smoothScrollToPosition(position)
                }
                return true
            }
        })
        // Same as the full-list tap, except that the recent list always scrolls back to position 0
        // and no category sync is done.
        recentChildAdapter.putInterceptor(
            JsFormula::class.java,
            object : ItemAdapter.ItemInterceptor<JsFormula> {
                override fun intercept(position: Int, data: JsFormula): Boolean {
                    if (isFormulaChanged(data.formulaId)) {
                        viewModel.applyFromStore = false
                        applyFormula(data, false)
                        binding.rvRecent.smoothScrollToPosition(0)
                    }
                    return true
                }
            })


        // When the drag callback reports true, the full container is visible and recents exist,
        // the view switches to the recent container and the drag is reported as handled. Otherwise
        // false is returned.
        binding.rvContainer.setOnDragEnd {
            return@setOnDragEnd if (it
                && binding.rvContainer.isViewVisible()
                && recentChildAdapter.items.isNotEmpty()
            ) {
                switchContainer(0)
                true
            } else false
        }

        // The mirror case: a false flag on the visible recent container switches back to the full
        // list at category 1.
        binding.rvRecentContainer.setOnDragEnd {
            return@setOnDragEnd if (!it
                && binding.rvRecentContainer.isViewVisible()
            ) {
                switchContainer(1)
                true
            } else false
        }

    }

    private fun observeViewModel() {
        viewModel.apply {
            // Runs before any observer is registered, so the router entity is parsed first.
            parseRouterEntity(studioViewModel.routerEntity)
            formulaApplyEvent.observe(
                viewLifecycleOwner,
                Observer { entity ->
                    if (entity != null) {
                        viewModel.applyFromStore = false
                        applyFormula(entity)
                    }
                }
            )
            netErrorEvent.observe(
                viewLifecycleOwner,
                Observer { CommonDialog.showNetworkError(context) }
            )
            categorySelectEvent.observe(
                viewLifecycleOwner,
                Observer { position ->
                    groupAdapter.selectByPosition(position)
                    // A negative position still goes to selectByPosition, but the underline and
                    // the strip are left where they are.
                    if (position >= 0) {
                        binding.lineSelect.select(groupAdapter.getSelectPosition())
                        binding.rvGroup.smoothScrollToPosition(groupAdapter.getSelectPosition())
                    }
                }
            )
            formulaSelectEvent.observe(
                viewLifecycleOwner,
                Observer { position ->
                    childAdapter.selectByPosition(position)
                    if (position >= 0) {
                        binding.rv.smoothScrollToPosition(childAdapter.getSelectPosition())
                    }
                }
            )
            // Each non-"-9" category with a non-null list adds the index of its last item in the
            // flattened list. For example, counts 3, 0 and 2 give running sums 3, 3 and 5, and so
            // indices 2, 2 and 4. A null list adds nothing. The decoration gets the list only when
            // there are more than two groups.
            formulaRepoDataEvent.observe(
                viewLifecycleOwner,
                Observer { (group, data) ->
                    groupAdapter.setDataItems(group, FormulaCategoryAdapter::class.java)
                    val indexList = ArrayList<Int>()

                    run {
                        var position = 0
                        for (i in group) {
                            if (i.categoryId == "-9") continue
                            position += i.displayFormulaList?.size ?: 0
                            if (i.displayFormulaList != null) {
                                if (position > 0) {
                                    indexList += position - 1
                                }
                            }
                        }
                    };
                    if (group.size > 2) {
                        (binding.rv.getItemDecorationAt(0) as? FormulaItemDecoration)
                            ?.setLastIndexList(indexList)
                    }
                    childAdapter.setDataItems(data, FormulaViewHolder::class.java)

                    // After new data arrives, the selection defaults to group index 1 when at
                    // least two groups exist.
                    if (groupAdapter.itemCount >= 2) {
                        binding.lineSelect.select(1)
                        groupAdapter.selectByPosition(1)
                    }
                }
            )
            // Each emission replaces all the items in the recent list.
            recentlyDataEvent.observe(viewLifecycleOwner, Observer { list ->
                recentChildAdapter.setDataItems(list, FormulaViewHolder::class.java)
            })
        }
    }

    /**
     * Target 0 shows the recent container only if it is hidden and recents exist. Any other target
     * shows the full container only if it is hidden, and the target becomes the selected category.
     * The incoming container slides to 0 while the outgoing one slides a short-side width away,
     * then resets, scrolls to the top and hides. A call for an already visible side does nothing.
     */
    private fun switchContainer(targetPos: Int) {
        if (targetPos == 0) {
            if (!binding.rvRecentContainer.isViewVisible() && recentChildAdapter.items.isNotEmpty()) {
                binding.rvRecentContainer.show()
                viewModel.categorySelectEvent.value = targetPos
                binding.rvRecentContainer.animateTranslationX(0f)
                binding.rvContainer.animateTranslationX(
                    DeviceUtils.getShortSide().toFloat(),
                    onEnd = {
                        binding.rvContainer.resetTranslation()
                        binding.rv.scrollToPosition(0)
                        binding.rvContainer.hide()
                    })
                reportRecentVisibility()
            }
        } else {
            if (!binding.rvContainer.isViewVisible()) {
                binding.rvContainer.show()
                viewModel.categorySelectEvent.value = targetPos
                binding.rvContainer.animateTranslationX(0f)
                binding.rvRecentContainer.animateTranslationX(
                    -DeviceUtils.getShortSide().toFloat(),
                    onEnd = {
                        binding.rvRecentContainer.resetTranslation()
                        binding.rvRecent.scrollToPosition(0)
                        binding.rvRecentContainer.hide()
                    })
                reportListVisibility()
            }
        }
    }

    /**
     * The shown-formula records are cleared except when the fragment is paused, so resuming from a
     * pause does not report impressions again. Both lists are then reported.
     */
    override fun onVisible() {
        super.onVisible()
        if (!fragmentSupportVisibleHelper.isPaused) {
            viewModel.formulaShowedMap.clear()
        }
        reportListVisibility()
        reportRecentVisibility()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The lists must exist before observeViewModel pushes data into their adapters, and the
     * listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        observeViewModel()
        setupListeners()
    }

    // True unless the current step already holds this formula as its original one.
    fun isFormulaChanged(formulaId: String) =
        studioViewModel.currentStep?.getExtraInfo("FormulaId") != formulaId ||
                studioViewModel.currentStep?.getExtraInfo("IsOriFormula") == null
}
