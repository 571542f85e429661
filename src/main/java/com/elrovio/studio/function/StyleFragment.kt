/*
 * Runs the style-editing panel of the studio. Two horizontal lists, style groups above and single
 * styles below, feed a StyleViewModel, and its LiveData observers push the chosen style and its
 * parameter values into a StyleProcessor that is created once GL is ready. The two lists keep each
 * other in sync: tapping a group scrolls the child list, and dragging the child list selects the
 * group of its first visible item. On stop, the processed bitmap is shown as a temporary overlay,
 * and on resume the current style is confirmed again before that overlay is removed. Confirming a
 * paid style without a subscription first goes through a subscription check.
 */
package com.elrovio.studio.function

import android.animation.Animator
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.FragmentStyleBinding
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.StudioSettings
import com.elrovio.studio.bean.EffectBean2
import com.elrovio.studio.bean.StyleGroup
import com.elrovio.studio.component.SeekComponent
import com.elrovio.studio.effect.StyleEffect
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterItemDecoration2 as FilterMarkDecoration
import com.elrovio.studio.function.style.StylePanelLayout
import com.elrovio.studio.layer.PrismGestureLayer
import com.elrovio.studio.processor.StyleProcessor
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils2
import com.elrovio.util.hideWithFade
import com.elrovio.util.removeFromParent
import com.elrovio.util.showWithFade
import com.elrovio.util.visible
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.beautyplus.R
import app.util.AppContextHolder as AppContext
import ui.binding.ToastUtils
import app.prefs.BeautySettings
import app.prefs.SubscribePrefs as SubscribeSettings

/**
 * mViewModel and mViewBinding are set in onCreateView, and both adapters are set in initUI, before
 * any observer or list callback can run. styleProcessor stays null until onGlInit, so each use of
 * it is null-checked.
 */
class StyleFragment : BaseSubFragment<StyleEffect>() {

    /**
     * Starts at the full value from getDeleteLayerAnimationWidth. It is reduced by the panel's
     * target translation in initUI, and the canvas bottom padding is derived from it.
     */
    override var panelHeight: Float = StudioLayoutSizes.getDeleteLayerAnimationWidth()
    private lateinit var mViewBinding: FragmentStyleBinding
    /**
     * Holds the style most recently emitted by getCurrentStyle. onConfirmClick and finishStyleEdit
     * read it to decide on the subscription check and for logging.
     */
    override var effectResult: StyleEffect = StyleEffect()
    private lateinit var mViewModel: StyleViewModel

    /**
     * Assigned at the end of onGlInit. Before that, style changes reach only the view model and
     * the lists.
     */
    var styleProcessor: StyleProcessor? = null
    private var prismGestureLayer: PrismGestureLayer? = null

    /**
     * True only from a drag start until the child list next goes idle. This lets onScrolled change
     * the group for user scrolls but not for smoothScrollToPosition calls made by the observers.
     */
    private var isScrollByUser = false
    private lateinit var rvChildAdapter: ItemAdapter
    private lateinit var rvGroupAdapter: ItemAdapter
    /**
     * The first visible child position that last caused a group change. It keeps onScrolled from
     * selecting a group again while the same item stays first.
     */
    private var firstVisibleItemPosition = RecyclerView.NO_POSITION

    /**
     * Captures the processed result as an overlay image, so restoreStyleOnResume can confirm the
     * style behind it later.
     */
    override fun onStop() {
        super.onStop()
        //保存临时的状态
        saveTempBitmap()
    }

    override fun onResume() {
        super.onResume()
        restoreStyleOnResume()
    }

    /**
     * Acts only after saveTempBitmap has set the temp flag. The flag is cleared first, so a later
     * resume does not confirm a second time. Removing the overlay is posted to the main handler,
     * which keeps the view change on the UI thread whatever thread calls the completion block.
     */
    private fun restoreStyleOnResume() {
        if (mViewModel.isTempShown()) {
            mViewModel.setTempShown(false)
            val select = mViewModel.getCurrentStyle().value
            // The id compared here is the one the current-style observer also maps to
            // applyStyle(null). For that id the processor is confirmed with no style.
            styleProcessor?.confirmEffect(if (select != null && select.id == "1STY00000000") {
                null
            } else {
                select
            }, true) {
                MainThreadUtils.getMainHandler().post {
                    mViewBinding.transitionContainer.removeFromParent()
                }
            }
        }
    }

    /**
     * Builds both lists, links the child scroll position to the group selection, and makes the
     * overlay buttons and the canvas padding follow the panel's vertical movement.
     */
    private fun initUI() {
        //添加通用组件
        addAdjustBarView(mViewBinding.preview)
        addAdjustBarView(mViewBinding.contrast)
        //加载第一层 recyclerView
        mViewBinding.rvGroup.also { rv ->
            rvGroupAdapter = ItemAdapter(mActivity)
            rv.adapter = rvGroupAdapter
            rv.layoutManager = groupLayoutManager
            // Tapping the group that is already current returns false and changes nothing. Any
            // other group is selected with true, while the scroll listener passes false. The line
            // indicator then moves to the tapped position.
            rvGroupAdapter.putInterceptor(StyleGroup::class.java, object :
                ItemAdapter.ItemInterceptor<StyleGroup> {
                override fun intercept(position: Int, data: StyleGroup): Boolean {
                    //开始选中
                    if (mViewModel.getCurrentGroup().value == data) {
                        return false
                    }
                    mViewModel.selectGroup(data, true)
                    mViewBinding.lineSelect.selectPosition(position)
                    return true
                }
            })
            // Decoration spaces the group tabs; its arithmetic is shown at the class.
            rv.addItemDecoration(Decoration())
        }
        //加载第二层 RecyclerView
        mViewBinding.rvChild.also { rv ->
            rvChildAdapter = ItemAdapter(mActivity)
            rv.adapter = rvChildAdapter
            rv.layoutManager = childLayoutManager
            rvChildAdapter.putInterceptor(EffectBean2::class.java, object :
                ItemAdapter.ItemInterceptor<EffectBean2> {
                override fun intercept(position: Int, data: EffectBean2): Boolean {

                    // A style with needFace == 1 is refused with a toast when the studio has found
                    // no face. Returning true here leaves the selection unchanged.
                    if (data.needFace == 1 && !studioViewModel.hasFace()) {
                        ToastUtils.show(R.string.t_style_face_detection)
                        return true
                    }
                    //开始选中
                    mViewModel.selectStyle(position, data, true)
                    return true
                }
            })
            rv.addItemDecoration(styleItemDecoration)
        }
        // Drag and idle states switch isScrollByUser, so only finger-driven scrolling can move the
        // group selection.
        mViewBinding.rvChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrollByUser = true
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrollByUser = false
                    mViewBinding.rvChild.stopScroll()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, a drag moves the first visible item from 4 to 7. If item 7 belongs
                // to a group other than the current one, position 7 is stored and that group is
                // selected with false.
                childLayoutManager.findFirstVisibleItemPosition().let {
                    if (firstVisibleItemPosition != it && isScrollByUser) it
                    else null
                }?.also { firstVisible ->
                    val selectGroup = mViewModel.getStyleList().getGroup(firstVisible)
                    if (selectGroup != null && mViewModel.getCurrentGroup().value != selectGroup) {
                        firstVisibleItemPosition = firstVisible
                        // Passing false means the group observer returns before its child-list
                        // scrolling, so it does not scroll the list back while the user drags.
                        mViewModel.selectGroup(selectGroup, false)
                    }
                }
            }
        })
        (mViewBinding.mainPanel as StylePanelLayout).also { panel ->
            panel.setOnTransitionYChange { translateY ->
                mViewBinding.contrast.translationY = translateY
                // The preview and contrast buttons move with the panel. The animation frame's top
                // margin takes the negative of the same offset.
                mViewBinding.preview.translationY = translateY
                ViewUtils2.setTopMargin(mViewBinding.flAnimation, -translateY.toInt())
            }
            // When the panel settles, panelHeight becomes full height minus the target
            // translation. With a full height of 300 and a target of 100, panelHeight is 200, and
            // the canvas bottom padding becomes 200 minus the bottom tab height.
            panel.setOnTargetTransitionYChange { targetTransition ->
                panelHeight = StudioLayoutSizes.getDeleteLayerAnimationWidth() - targetTransition
                studioViewBinding.canvasContainer.setContainerPadding(paddingBottom = panelHeight - StudioLayoutSizes.getBottomTabHeight())
            }
        }
    }

    /**
     * initUI must run before observeComponents, because the observers use the adapters and layout
     * managers that initUI attaches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        //接收 ViewModel 传递来的数据
        observeComponents()
    }

    /**
     * Clears the Style sub-module new tag, then observes four view-model streams: the group list,
     * the current style, the current group and the style index.
     */
    fun observeComponents() {
        BeautySettings.setSubModuleNewTag(SubModuleEnum.Style, false)
        BeautySettings.setSubModuleNewTag(SubModuleEnum.Style, false)
        //第一次加载
        mViewModel.getStyleGroups().observe(viewLifecycleOwner) {
            // The group list is applied to the group adapter each time it is emitted.
            rvGroupAdapter.applyItems(it?.getGroups(), false)
        }
        //当前被选中的风格
        mViewModel.getCurrentStyle().observe(viewLifecycleOwner) { bean ->
            effectResult.selectStyle = bean
            // A style with payType 1 publishes an unlock tip and opens the panel in state 3. A
            // null or free style uses state 0.
            val state = if (bean != null && bean.payType == 1) {
                studioViewModel.unlockTips.value =
                    arrayListOf(AppContext.getContext().getString(R.string.t_join_unlock))
                3
            } else {
                0
            }
            showPanel(state)
            // A null style leaves the processor untouched and logs nothing.
            bean?.also { style ->
                //无风格
                if (style.id == "1STY00000000") {
                    styleProcessor?.applyStyle(null, true)
                } else {
                    // Each valueMap entry is converted to Int and passed to the processor setters
                    // before applyStyle, so the style renders with its stored parameter values.
                    style.valueMap?.also { map ->
                        for (entry in map) {
                            applyStyleToProcessor(style, entry.key, entry.value.toInt())
                        }
                    }
                    styleProcessor?.applyStyle(style, true)
                }
                StatisticsAgent.logEventWithPair("beauty_style_clk", "style_id", style.id)
            }
        }
        //当前被选中的类型 切换二级类目菜单 和 lineSelectView
        mViewModel.getCurrentGroup().observe(viewLifecycleOwner, Observer {
            // A null group only clears the tab highlight.
            if (it == null) {
                rvGroupAdapter.selectByKey(null)
                return@Observer
            }
            rvGroupAdapter.selectByKey(it)
            // The group's index in the current group list drives the tab scroll and the indicator.
            // An index of -1 means the group is absent, and both are skipped.
            mViewModel.getStyleGroups().value?.getGroups()?.indexOf(it)?.also { index ->
                if (index != -1) {
                    mViewBinding.rvGroup.smoothScrollToPosition(index)
                    mViewBinding.lineSelect.selectPosition(index)
                }
            }
            // The child list scrolls only for a group the user tapped; otherwise only the tab
            // highlight and indicator are updated.
            if (!mViewModel.getCurrentGroup().isUserTriggered()) return@Observer
            // Tapping the group that holds the selected style scrolls the child list back to
            // position 0.
            if (it == mViewModel.getStyleList().getSelectedGroup()) {
                mViewBinding.rvChild.stopScroll()
                mViewBinding.rvChild.smoothScrollToPosition(0)
            } else {
                mViewModel.getStyleList().getGroupMap()?.let { map ->
                    map[it.id]?.also { _ ->
                        mViewBinding.rvChild.stopScroll()
                        // Scrolls to the group's key index in the style list, with an index of 1
                        // mapped to 0. For example, a group found at index 1 sends the list to its
                        // very start.
                        val indexOfKey = mViewModel.getStyleList().indexOfKey(it.id!!).let { index ->
                            if (index == 1) 0 else index
                        }
                        mViewBinding.rvChild.smoothScrollToPosition(indexOfKey)
                    }
                }
            }
        })
        //更新第三级菜单项的滑动状态和点击状态
        mViewModel.getStyleIndex().observe(viewLifecycleOwner) {
            // A null emission is ignored. A missing style id, a missing style or NO_POSITION
            // clears the child selection.
            it?.also { index ->
                if (index.styleId == null || index.style == null || index.selectPosition == RecyclerView.NO_POSITION) {
                    //取消选中
                    rvChildAdapter.selectByKey(null)
                } else {
                    // The group follows the style index only for a style the user picked; other
                    // emissions just mark the selected item.
                    if (mViewModel.getStyleIndex().isUserTriggered()) {
                        // Passing false makes the group observer skip its child-list scroll. The
                        // child list is instead scrolled to the selected position a few lines
                        // below.
                        mViewModel.selectGroup(index.styleCategory, false)
                    }
                    rvChildAdapter.selectByPosition(index.selectPosition)
                    //主要更新 item 的参数
                    rvChildAdapter.refreshKey(index.style)
                    if (mViewModel.getStyleIndex().isUserTriggered()) {
                        mViewBinding.rvChild.smoothScrollToPosition(index.selectPosition)
                    }
                }
            }
        }
    }

    /**
     * A paid style (payType 1) without an active subscription opens the subscription check. The
     * edit finishes only if its callback reports true. Otherwise the edit finishes at once.
     */
    override fun onConfirmClick() {
        effectResult.selectStyle?.also { bean ->
            if (bean.payType == 1 && !SubscribeSettings.isSubscribed()) {
                // Records the confirm button as the click source for the subscription flow's
                // analytics.
                com.renvozo.library.hwanalytics.spm.SpmParamMap.put("source_click_position", "打勾确认")
                //付费
                subProViewModel.checkSubscribe(
                    ownerActivity,
                    subModuleEnum,
                    callback = { params ->
                        if (params) {
                            finishStyleEdit()
                        }
                    }
                )
                return
            }
        }
        finishStyleEdit()
    }

    /**
     * Calls the base cancel handling and then lets the processor finish, so a cancel also runs the
     * processor's finish step.
     */
    override fun onCancelRequested() {
        super.onCancelRequested()
        styleProcessor?.onFinish()
    }

    /**
     * Runs the base confirm handling and logs the style id when a style is selected. It also calls
     * the processor's finish step.
     */
    private fun finishStyleEdit() {
        super.onConfirmClick()
        effectResult.selectStyle?.apply {
            StatisticsAgent.logEventWithPair("beauty_style_yes", "style_id", id)
        }
        styleProcessor?.onFinish()
    }

    /**
     * Shows the pinch guide only while its preference is set. The preference is cleared before the
     * guide plays, so it appears at most once. Without the preference, the frame is removed from
     * its parent.
     */
    private fun showPrismAnimation() {
        if (!BeautySettings.isShowStylePrismGuide()) {
            mViewBinding.flAnimation.removeFromParent()
            return
        }
        BeautySettings.setShowStylePrismGuide(false)
        mViewBinding.flAnimation.showWithFade {
            mViewBinding.lavPrism.setImageAssetsFolder("lottie")
            mViewBinding.lavPrism.setAnimation("lottie/pinch_zoom.json")
            // The Lottie animation repeats once after its first play. It hides itself at the end,
            // or earlier when the frame is tapped.
            mViewBinding.lavPrism.repeatCount = 1
            mViewBinding.lavPrism.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    hidePrismAnimation()
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            mViewBinding.lavPrism.playAnimation()
            mViewBinding.flAnimation.setOnClickListener {
                hidePrismAnimation()
            }
        }
    }

    /**
     * The GONE check stops the frame from being hidden twice when a tap and the animation end both
     * arrive.
     */
    private fun hidePrismAnimation() {
        if (mViewBinding.flAnimation.visibility == View.GONE) {
            return
        }
        mViewBinding.flAnimation.hideWithFade()
        if (mViewBinding.lavPrism.isAnimating) {
            mViewBinding.lavPrism.cancelAnimation()
        }
    }

    /**
     * The view model is scoped to this fragment and is registered as a lifecycle observer. The
     * binding receives the fragment so that layout bindings can call into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewModel = ViewModelProvider(this).get(StyleViewModel::class.java)
        lifecycle.addObserver(mViewModel)
        mViewBinding = FragmentStyleBinding.inflate(inflater).also { binding ->
            binding.setFragment(this@StyleFragment)
        }
        return mViewBinding.root
    }

    /**
     * Creates the processor, registers it for rendering, and gives it an effect texture the size
     * of the source FBO. Loading callbacks use postValue, which may be called from any thread.
     */
    override fun onGlInit() {
        StyleProcessor().also {
            addRenderProcessor(it)
            it.setEffectTexture(
                StudioSettings.createEffectTexture(
                    it.fboPool,
                    it.srcFBOEntity.width,
                    it.srcFBOEntity.height
                )
            )
            it.setOnPrepared {
                studioViewModel.loadingState.postValue(true)
            }
            it.setOnLoadingChange { complete ->
                studioViewModel.loadingState.postValue(complete)
            }
            // On the main thread, shows a network toast and selects a style again with false. A
            // failed style that is found in the groups is selected at the index from indexOfStyle
            // if isNew is 1, and from indexOfGroup otherwise. With no failed style, the first
            // style is selected at position 0.
            it.setOnLoadFailed { select ->
                MainThreadUtils.runOnMainThread {
                    ToastUtils.show(R.string.error_network)
                    if (select != null) {
                        mViewModel.getStyleList().getGroups()?.forEach { group ->
                            group.getStyles()?.forEach { myStyle ->
                                if (myStyle.id == select.id) {
                                    val selectGroupOrStyle = if (myStyle.isNew == 1) {
                                        mViewModel.getStyleList().indexOfStyle(myStyle.id!!)
                                    } else {
                                        mViewModel.getStyleList().indexOfGroup(myStyle.id!!)
                                    }
                                    mViewModel.selectStyle(selectGroupOrStyle, myStyle, false)
                                }
                            }
                        }
                    } else {
                        mViewModel.selectStyle(
                            0,
                            mViewModel.getStyleList().getFirst(),
                            false
                        )
                    }
                }
            }
            it.setOnEffectApplied {

            }
            // Only now do calls such as applyStyle and confirmEffect reach a processor.
            styleProcessor = it
        }
    }

    /**
     * Acts only when the processor reports processed output and the view model holds a temp
     * bitmap. The bitmap's matrix is the canvas total matrix pre-concatenated with its initial
     * matrix, so the image lines up with the rendered canvas.
     */
    private fun saveTempBitmap() {
        styleProcessor?.also {
            if (it.isProcessed()) {
                mViewModel.getTempBitmap()?.also { bitmap ->
                    mViewBinding.transitionContainer.visible()
                    mViewBinding.tempTranslate.setImageBitmap(bitmap)
                    mViewBinding.tempTranslate.imageMatrix = Matrix().also { m ->
                        m.set(studioViewBinding.canvasContainer.totalMatrix.matrix)
                        m.preConcat(studioViewBinding.canvasContainer.canvasInitMatrix.matrix)
                    }
                    // Tells restoreStyleOnResume that an overlay is showing and needs a confirm on
                    // resume.
                    mViewModel.setTempShown(true)
                }
            }
        }
    }

    /**
     * The child and group lists each get their own LayoutManager, because a LayoutManager can be
     * attached to only one RecyclerView.
     */
    private val childLayoutManager: FastCenterScrollLayoutManager by lazy {
        FastCenterScrollLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }

    private val groupLayoutManager: FastCenterScrollLayoutManager by lazy {
        FastCenterScrollLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
    }

    private val styleItemDecoration: FilterMarkDecoration by lazy {
        FilterMarkDecoration()
    }

    /**
     * Updates the selected style's valueMap only when the key already exists, and forwards that
     * value to the processor. applyStyle still runs when the key is absent. The seek bar's touch
     * listener passes forceExec as true.
     */
    private fun applyStyleParam(processKey: String, progress: Int, forceExec: Boolean = false) {
        //获取当前选中的风格
        val bean = rvChildAdapter.getSelectedKey() as? EffectBean2
        if (bean != null) {
            bean.valueMap?.also { map ->
                if (map.containsKey(processKey)) {
                    map[processKey] = progress
                    applyStyleToProcessor(bean, processKey, progress)
                }
            }
            styleProcessor?.applyStyle(bean, forceExec)
        }
    }

    /**
     * Maps a parameter key to a processor setter, based on the style's type and, for type 1 and
     * type 4, its id. Keys that match no branch are ignored, and nothing happens while
     * styleProcessor is null.
     */
    private fun applyStyleToProcessor(bean: EffectBean2, key: String, progress: Int) {
        val processor = styleProcessor ?: return
        when {
            bean.type == 3 -> {
                processor.setWholeProgress(progress)
            }

            bean.type == 2 -> {
                when (key) {
                    "t_degree" -> processor.setArDegree(progress)
                    "beauty_main_tab_effect" -> processor.setArEffect(progress)
                }
            }

            bean.type == 4 -> {
                when {
                    // This one type-4 id has its own three keys. Every other type-4 style uses the
                    // self AR degree and effect setters.
                    bean.id == "1STY00000021" -> {
                        when (key) {
                            "t_style_shift" -> processor.setStyleShift(progress)
                            "t_blur" -> processor.setBlur(progress)
                            "beauty_main_dispersion" -> processor.setDispersion(progress)
                        }
                    }
                    else -> {
                        when (key) {
                            "t_degree" -> processor.setSelfArDegree(progress)
                            "beauty_main_tab_effect" -> processor.setSelfArEffect(progress)
                        }
                    }
                }
            }
            bean.type == 1 -> {
                when {
                    // For this id, the filter degree takes the progress of any key, and the effect
                    // alpha is always fixed at 100.
                    bean.id == "1STY00000012" -> {
                        when (key) {
                            "beauty_main_aiming_size" -> processor.setEffectSize(progress)
                        }
                        processor.setFilterDegree(progress)
                        processor.setEffectAlpha(100)
                    }
                    bean.id == "1STY00000018" -> {
                        when (key) {
                            "t_degree" -> processor.setStyleDegree(progress)
                            "t_texture" -> processor.setTextureProgress(progress)
                        }
                    }
                    // The listed ids use style degree and skyline. The effect key drives alpha
                    // only, not size.
                    isSpecialStyle(bean.id) -> {
                        when (key) {
                            "t_degree" -> {
                                processor.setStyleDegree(progress)
                            }
                            "t_style_skyline" -> processor.setSkyline(progress)
                        }
                        if (key == "beauty_main_tab_effect") {
                            processor.setEffectAlpha(progress)
                        }
                    }
                    else -> {
                        // For any other type-1 style, the effect key sets both size and alpha to
                        // the same progress.
                        when (key) {
                            "t_degree" -> processor.setFilterDegree(progress)
                        }
                        if (key == "beauty_main_tab_effect") {
                            processor.setEffectSize(progress)
                            processor.setEffectAlpha(progress)
                        }
                    }
                }
            }
            // Only t_degree is handled for type 5, and it sets the step degree.
            bean.type == 5 -> {
                when (key) {
                    "t_degree" -> processor.setStepDegree(progress)
                }
            }

            // Type 6 sends t_degree to the step degree and the effect key to the texture progress.
            bean.type == 6 -> {
                when (key) {
                    "t_degree" -> {
                        processor.setStepDegree(progress)
                    }
                    "beauty_main_tab_effect" -> {
                        processor.setTextureProgress(progress)
                    }
                }

            }
        }
    }

    /**
     * Checks a fixed list of ten ids. A null id returns false.
     */
    private fun isSpecialStyle(id: String?): Boolean {
        return id == "1STY00000022" || id == "1STY00000023" || id == "1STY00000024" || id == "1STY00000025" ||
                id == "1STY00000026" || id == "1STY00000027" || id == "1STY00000028" || id == "1STY00000030" ||
                id == "1STY00000031" || id == "1STY00000032"
    }

    /**
     * Returns null when valueMap is null or empty. Otherwise it builds one seek item per entry.
     * Each item is labelled by the string resource named after the key, starts at the stored
     * value, and shows the value unformatted.
     */
    private fun createSeekWrappers(style: EffectBean2): ArrayList<SeekComponent.SeekItem>? {
        style.valueMap?.also { params ->
            if (params.isNotEmpty()) {
                return ArrayList<SeekComponent.SeekItem>().also { out ->
                    for (entry in params.entries) {
                        out.add(SeekComponent.SeekItem().apply {
                            name = com.renvozo.library.apputil.ResourceUtils.getString(
                                com.renvozo.library.apputil.ResourceUtils.getIdentifier(entry.key, "string", "com.elrovio.beautyplus")
                            )
                            progress = entry.value.toInt()
                            formatter = { it }
                            changeListener = { value ->
                                applyStyleParam(entry.key, value)
                            }
                            touchListener = { value ->
                                applyStyleParam(entry.key, value, true)
                            }
                        })
                    }
                }
            }
        }
        return null
    }


    /**
     * Puts 6dp at the outer edges and 3dp on each inner side, so neighbouring tabs sit 6dp apart.
     * At density 2, dp6 is 12: the first item gets left 12 and right 6, middle items get 6 on each
     * side, and the last item gets left 6 and right 12. A single item takes the first-item branch.
     */
    private class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val dp6 = (6 * parent.resources.displayMetrics.density).toInt()
            if (position == 0) {
                outRect.left = dp6
                outRect.right = dp6 shr 1
            } else if (position == (parent.adapter!!.itemCount - 1)) {
                outRect.left = dp6 shr 1
                outRect.right = dp6
            } else {
                outRect.left = dp6 shr 1
                outRect.right = dp6 shr 1
            }
        }
    }

}
