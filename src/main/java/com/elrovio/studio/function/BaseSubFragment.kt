package com.elrovio.studio.function

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.base2.BottomFunctionFragment
import com.elrovio.beautyplus.util.AppStoragePaths
import com.elrovio.beautyplus.databinding.ActivityImageStudioBinding
import com.elrovio.beautyplus.router.RouterEntity
import com.elrovio.studio.ImageStudioActivity
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.studio.MatrixBox
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.bean.Step
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.studio.effect.StudioEffect
import com.elrovio.studio.layer.BaseLayer
import com.elrovio.studio.layer.StudioLayer
import com.elrovio.studio.processor.BaseEffectProcessor
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.studio.sub.SubProViewModel
import com.elrovio.util.BitmapFiles
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.TaskExecutor
import com.elrovio.util.ViewUtils
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Base of the studio's function panels: a page over the canvas that edits one effect (T) and
 * ends with confirm or cancel. It holds the layers and effect processors the panel adds to the
 * canvas, prepares them once the panel is shown (onGlInit), and on leaving releases them and
 * slides the panel out.
 */
abstract class BaseSubFragment<T : StudioEffect> : BottomFunctionFragment() {

    /**
     * The effect being edited.
     */
    abstract var effectResult: T

    /**
     * Height of the panel below the canvas.
     */
    open var panelHeight: Float = StudioLayoutSizes.normalTabFragmentHeight.toFloat()

    /**
     * Whether the other layers of the canvas stay visible while the panel is open.
     */
    open var showOtherLayers = false

    /**
     * Whether the panel shows the contrast (before/after) button.
     */
    var isContrasting = true

    lateinit var mActivity: FragmentActivity

    /**
     * Whether the loading indicator covers the studio until the panel's effect is prepared.
     */
    private var showLoadingOnInit = true

    private var initCompleted = false

    private var isExiting = false

    private val initCompletedActions = LinkedList<() -> Unit>()

    private val studioReadyActions = LinkedList<() -> Unit>()

    private val adjustBarViews = ArrayList<View>()

    private val subLayers = LinkedList<BaseLayer>()

    private val renderProcessors = ArrayList<BaseEffectProcessor>()

    /**
     * Where the canvas stands when the panel starts leaving; null keeps it where it is.
     */
    private var exitStartMatrix: MatrixBox? = null

    val studioViewModel: ImageStudioViewModel by lazy {
        ViewModelProvider(mActivity).get(ImageStudioViewModel::class.java)
    }

    val studioBinding: ActivityImageStudioBinding by lazy { (mActivity as ImageStudioActivity).studioBinding }

    val studioViewBinding: ActivityImageStudioBinding
        get() = studioBinding

    val ownerActivity: FragmentActivity
        get() = mActivity

    /**
     * The studio function this panel opens for.
     */
    val subModuleEnum: SubModuleEnum?
        get() = SubModuleEnum.values().firstOrNull { it.fragmentClass == javaClass }

    val subProViewModel: SubProViewModel by lazy {
        ViewModelProvider(mActivity).get(SubProViewModel::class.java)
    }

    override fun attachActivity(context: Context?) {
        super.attachActivity(context)
        if (!::mActivity.isInitialized && context is FragmentActivity) {
            mActivity = context
        }
    }

    fun setShowLoadingOnInit(show: Boolean) {
        showLoadingOnInit = show
    }

    fun <VM : ViewModel> getViewModel(clazz: Class<VM>): VM = ViewModelProvider(this).get(clazz)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val confirmCancel = ViewModelProvider(mActivity).get(ConfirmCancelComponent.ConfirmCancelViewModel::class.java)
        // A tap on another panel's bar before this one opened is not taken for this panel's.
        confirmCancel.confirmEvent.observeFunction(viewLifecycleOwner) {
            if (!isHidden && !isExiting) {
                onConfirmClick()
            }
        }
        confirmCancel.cancelEvent.observeFunction(viewLifecycleOwner) {
            if (!isHidden && !isExiting) {
                onCancelRequested()
            }
        }
        if (showLoadingOnInit) {
            studioViewModel.loadingState.value = true
        }
        animateIn(view) { onEnterFinished() }
        TaskExecutor.executeFixedNamed("StudioSubInit") {
            onGlInit()
            MainThreadUtils.runOnMainThread {
                onInitCompleted()
            }
        }
    }

    private fun onInitCompleted() {
        initCompleted = true
        if (showLoadingOnInit) {
            studioViewModel.loadingState.value = false
        }
        // The bars come up here; showAdjustBars is the panels' own hook (the cutout stops painting in it).
        adjustBarViews.forEach { ViewUtils.show(it) }
        while (initCompletedActions.isNotEmpty()) {
            initCompletedActions.removeFirst().invoke()
        }
        while (studioReadyActions.isNotEmpty()) {
            runAfterStudioReady(studioReadyActions.removeFirst())
        }
    }

    /**
     * Prepares the panel's effect (processors, textures) off the main thread once the panel is
     * shown.
     */
    open fun onGlInit() {
    }

    /**
     * Releases the processors the panel added; called when the panel leaves.
     */
    open fun releaseGlResources() {
        renderProcessors.forEach { it.onGlResourceRelease() }
        renderProcessors.clear()
    }

    /**
     * The panel has finished sliding in.
     */
    open fun onEnterFinished() {
    }

    /**
     * Runs action on the main thread once the panel's effect is prepared (at once if it is).
     */
    fun runWhenInitCompleted(action: () -> Unit) {
        if (initCompleted) {
            action()
        } else {
            initCompletedActions.add(action)
        }
    }

    /**
     * Runs action off the main thread once the panel's effect is prepared.
     */
    fun runAfterStudioReady(action: () -> Unit) {
        if (!initCompleted) {
            studioReadyActions.add(action)
            return
        }
        TaskExecutor.executeFixedNamed("StudioSubReady") { action() }
    }

    /**
     * Runs the work of a confirm off the main thread, with the loading indicator up meanwhile.
     */
    fun runAfterDelay(action: () -> Unit) {
        studioViewModel.loadingState.value = true
        TaskExecutor.executeFixedNamed("StudioSubEffect") {
            try {
                action()
            } finally {
                studioViewModel.loadingState.postValue(false)
            }
        }
    }

    /**
     * Adds an effect processor of the panel: it works on the edited picture (its input target,
     * an output of the same size, the face data) on the studio's GL thread, then prepares its GL
     * resources.
     */
    fun addRenderProcessor(processor: BaseEffectProcessor) {
        renderProcessors.add(processor)
        val fboPool = studioViewModel.glRender.fboPool
        processor.fboPool = fboPool
        processor.imageData = studioViewModel.effectTarget
        processor.detectData = studioViewModel.detectData
        processor.srcFBOEntity = fboPool.obtainFromBitmap(studioViewModel.effectTarget.bitmap, "subSrc")
        processor.disFBOEntity = fboPool.obtainCopy(processor.srcFBOEntity, "subDis")
        processor.eglProvider = studioViewModel.glRender.glThread
        processor.onGlResourceInit()
    }

    /**
     * Adds a layer of the panel to the canvas (at index, or on top); it leaves with the panel.
     */
    @JvmOverloads
    fun addSubLayer(layer: BaseLayer, index: Int = -1) {
        studioBinding.canvasContainer.addLayer(layer, index)
        if (layer is StudioLayer) {
            layer.attachTo(this)
        }
        subLayers.add(layer)
    }

    /**
     * A view shown over the canvas with the panel (contrast, preview, undo); it shows once the
     * effect is prepared.
     */
    fun addAdjustBarView(view: View) {
        ViewUtils.hide(view)
        adjustBarViews.add(view)
    }

    open fun showAdjustBars() {
        adjustBarViews.forEach { ViewUtils.show(it) }
    }

    /**
     * Shows the panel's adjust bar views again once its effect changed; state 3 with several
     * faces to choose from, 0 with one.
     */
    @JvmOverloads
    fun updateAdjustBars(state: Int, animate: Boolean = true) {
        showAdjustBars()
    }

    /**
     * Shows the panel's subscription state: 0 free to keep, 3 the unlock tip of a paid effect.
     */
    fun showPanel(state: Int) {
        studioViewModel.proTipState.value = state
    }

    /**
     * The subscription page for this panel's function; a subscriber's panel returns to state 0.
     */
    open fun go2Pro() {
        Go2ProLambda(this).invoke(effectResult)
    }

    /**
     * Shows or hides the panel (a View visibility).
     */
    fun setPanelVisible(visibility: Int) {
        view?.visibility = visibility
    }

    /**
     * The subscription page opened by go2Pro has closed; a subscriber's panel returns to state 0.
     */
    open fun onProSubscribeResult(isSubscribe: Boolean) {
        if (isSubscribe) {
            showPanel(0)
        }
    }

    /**
     * The deep link the studio was opened with, if any.
     */
    fun getDeepLinkEntity(): RouterEntity? =
        (arguments?.getSerializable(RouterEntity.DEEP_LINK) ?: mActivity.intent?.getSerializableExtra(RouterEntity.DEEP_LINK)) as? RouterEntity

    /**
     * A deep link is handed on from this panel; the panel adds its current settings to it.
     */
    open fun onNewRouterEntity(entity: RouterEntity) {
    }

    open fun onConfirmClick() {
        val effect = effectResult
        if (!effect.isApplicable) {
            exit(false)
            return
        }
        subProViewModel.checkSubscribeForImage(mActivity, subModuleEnum, effect) {
            confirmEffect(effect)
        }
    }

    open fun onCancelRequested() {
        cancelEffect()
    }

    /**
     * Keeps the effect (with its result picture when given) as a step of the history and leaves.
     */
    @JvmOverloads
    fun confirmEffect(effect: StudioEffect, bitmap: Bitmap? = null, rebuildLayers: Boolean = false) {
        MainThreadUtils.runOnMainThread {
            if (bitmap != null) {
                effect.imageRef = WeakReference(bitmap)
                effect.widthRatio = bitmap.width
                effect.heightRatio = bitmap.height
                // The result becomes the picture's texture, a file of the studio cache, so the
                // steps of the history tell the pictures apart.
                studioViewModel.editPictureLayer?.let { picture ->
                    val path = AppStoragePaths.getStudioCacheDir(mActivity, "total") + "/" + System.currentTimeMillis()
                    effect.imageCachePath = path
                    BitmapFiles.INSTANCE.saveBitmap(bitmap, path, true)
                    picture.texturePath = path
                    studioViewModel.layerInfoManager.updatePictureData(picture, bitmap, false)
                }
            }
            studioViewModel.stepStack.pushStep(Step(studioViewModel.layerInfoManager.layerInfos))
            if (rebuildLayers) {
                studioViewModel.rebuildLayers {}
            }
            exit(true)
        }
    }

    /**
     * Leaves the panel as its cancel button does.
     */
    fun dismissFromCancel() {
        onCancelRequested()
    }

    fun cancelEffect() {
        exit(false)
    }

    /**
     * Where the canvas starts from when the panel leaves; subclasses place it on their result.
     */
    open fun prepareExitStartMatrix(isCancel: Boolean, startM: MatrixBox?) {
        exitStartMatrix = startM
    }

    /**
     * Leaves the panel: its processors are released, its layers leave the canvas, and the panel
     * slides out and is removed.
     */
    @JvmOverloads
    fun exit(isConfirm: Boolean = false) {
        if (isExiting) {
            return
        }
        isExiting = true
        prepareExitStartMatrix(!isConfirm, null)
        releaseGlResources()
        subLayers.forEach { studioBinding.canvasContainer.removeLayer(it) }
        subLayers.clear()
        adjustBarViews.forEach { ViewUtils.hide(it) }
        exitStartMatrix?.let { studioBinding.canvasContainer.setMatrixBox(it) }
        animateOut(view) {
            if (isAdded) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Slides the panel in from below, then runs action.
     */
    open fun animateIn(view: View?, action: () -> Unit) {
        if (view == null) {
            action()
            return
        }
        view.translationY = panelHeight
        view.post(ViewAnimateInRunnable(view, this, action))
    }

    /**
     * Slides the panel out below, then runs action.
     */
    open fun animateOut(view: View?, action: () -> Unit) {
        if (view == null) {
            action()
            return
        }
        view.animate().setListener(null).cancel()
        view.animate()
            .translationY(panelHeight)
            .setDuration(300)
            .withEndAction { action() }
            .start()
    }

    open fun clearViewCache() {
    }

    open fun findCachedView(id: Int): View? = view?.findViewById(id)
}
