/*
 * Runs the picture editor screen. It inflates the studio layout and gives the canvas container,
 * its gesture layer and a GL engine to the activity-scoped ImageStudioViewModel, then reacts to
 * that view model's LiveData through small observer classes. Tab clicks add a function panel into
 * fragmentContainer; the bottom panel state, the back key and the fragment lifecycle callbacks
 * remove or hide it and show the tab list again. Formula results arrive through FormulaViewModel
 * and either rebuild the layers and push a history step, or roll back to the last step. A layer
 * click writes material parameters to SpmParamMap before layer edit is entered.
 */
package com.elrovio.studio

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.databinding.ActivityImageStudioBinding
import com.elrovio.beautyplus.router.RouterEntity
import com.elrovio.easyeditor.utils.opengl.EglThread
import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.RenderPipeline
import com.elrovio.sharelink.ShareDialogBuilder
import com.elrovio.studio.bean.DoodleLayerInfo
import com.elrovio.studio.bean.Step
import com.elrovio.studio.bean.StickerLayerInfo
import com.elrovio.studio.bean.TextLayerInfo
import com.elrovio.studio.component.ContrastComponent
import com.elrovio.studio.component.UndoRedoComponent
import com.elrovio.studio.doodle.DoodleItem
import com.elrovio.studio.formula.FormulaViewModel
import com.elrovio.studio.formula.FormulaRepo
import com.elrovio.studio.formula.convert.FormulaWrapper2
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.studio.layer.ContrastLayer
import com.elrovio.studio.sub.BaseSubTabFragment
import com.elrovio.studio.mixlayer.MixLayerFragment
import com.elrovio.studio.sub.SubTabEnum
import com.elrovio.util.BitmapFiles
import com.elrovio.util.TaskExecutor
import com.elrovio.util.ViewUtils
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.util.delegate.process.FeedBackCallback
import com.elrovio.util.fragmentdelegate.ProcessRunner
import com.elrovio.util.result.PermissionRequester
import com.elrovio.widget.dialog.CommonDialog
import com.elrovio.widget.dialog.CommonDialogs
import com.elrovio.widget.dialog.alert.NegativeCallback
import com.elrovio.widget.dialog.alert.PositiveCallback
import com.renvozo.library.appcia.anr.AnrTracer
import com.renvozo.library.hwanalytics.spm.SpmParamMap
import com.elrovio.beautyplus.R
import app.dialog.BaseDialog
class ImageStudioActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any observer is registered, so every observer below can read it;
     * reading it earlier throws because it is lateinit.
     */
    lateinit var studioBinding: ActivityImageStudioBinding
        private set

    /**
     * Scoped to this activity through ViewModelProvider, so fragments that ask the activity's
     * provider get this same instance; created on first access.
     */
    val studioViewModel: ImageStudioViewModel by lazy {
        ViewModelProvider(this).get(ImageStudioViewModel::class.java)
    }

    /**
     * Returns the same instance as studioViewModel.
     */
    val viewModel: ImageStudioViewModel
        get() = studioViewModel

    /**
     * Also activity-scoped; onCreate observes its formulaFlowEvent, and the retry button in
     * FormulaStateObserver calls applyFormula on it.
     */
    val formulaViewModel: FormulaViewModel by lazy {
        ViewModelProvider(this).get(FormulaViewModel::class.java)
    }

    companion object {

        /**
         * Opens the studio on the picture at path, from the entrance given (0 unless told); a
         * deep link's entity goes along when there is one. The launch checks storage first, off
         * the main thread.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, path: String, routerEntity: RouterEntity? = null, from: Int = 0) {
            // The task takes from before routerEntity, which is the reverse of this method's
            // parameter order.
            TaskExecutor.executeFixed(ImageStudioLaunchTask(activity, path, from, routerEntity, "ImageStudioLaunch"))
        }

        /**
         * What redraws the studio's canvas from its layers: its view model.
         */
        @JvmStatic
        fun getStudioHelper(activity: ImageStudioActivity): ImageStudioViewModel = activity.studioViewModel
    }

    /**
     * Shows the untouched picture over the canvas while the compare button is held.
     */
    private val contrastLayer: ContrastLayer by lazy { ContrastLayer(this) }

    /**
     * onCreate forwards its undo and redo events to studioViewModel, and RebuildLayersObserver
     * updates its button state from the step stack.
     */
    private val undoRedoViewModel: UndoRedoComponent.UndoRedoViewModel by lazy {
        ViewModelProvider(this).get(UndoRedoComponent.UndoRedoViewModel::class.java)
    }

    /**
     * Whether a gesture is under way on the canvas.
     */
    private val gestureState = GestureState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        studioBinding = ActivityImageStudioBinding.inflateView(layoutInflater)
        studioBinding.setActivity(this)
        setContentView(studioBinding.root)
        // The compare button's contrastEvent passes through ValuePushObserver into
        // effectState.switchEvent, which CompareObserver watches, so holding compare reaches
        // contrastLayer in two hops.
        ViewModelProvider(this).get(ContrastComponent.ContrastViewModel::class.java).contrastEvent
            .observe(this, ValuePushObserver(studioViewModel))
        studioViewModel.loadingState.observe(this, LoadingStateObserver(studioViewModel, this))
        studioViewModel.gestureEvent.observe(this, OptStateObserver(studioViewModel, this))
        studioViewModel.layerClickEvent.observe(this, LayerStatsObserver(studioViewModel, this))
        formulaViewModel.formulaFlowEvent.observe(this, FormulaStateObserver(this))
        // The view model gets the canvas container and its gesture layer before the engine and
        // pipeline are created.
        studioViewModel.layerContainer = studioBinding.canvasContainer
        studioViewModel.layerInfoManager.layer = studioBinding.canvasContainer.gestureLayer
        // The EGL thread is initialised and started before EditEngine wraps it, and the pipeline
        // is built on that engine; RebuildLayersObserver calls requestRender on this pipeline.
        studioViewModel.glRender = EditEngine(EglThread().apply { init(); start() })
        studioViewModel.renderPipeline = RenderPipeline(studioViewModel.glRender)
        // Added once and hidden right away, so the original picture appears only while compare is
        // on.
        studioBinding.canvasContainer.addLayer(contrastLayer)
        contrastLayer.hideContrast()
        studioViewModel.rebuildLayersEvent.observe(this, RebuildLayersObserver(this))
        studioViewModel.effectState.switchEvent.observe(this, CompareObserver(this))
        studioViewModel.saveEvent.observe(this, SavedObserver(this))
        undoRedoViewModel.undoEvent.observe(this, Observer { studioViewModel.undo() })
        undoRedoViewModel.redoEvent.observe(this, Observer { studioViewModel.redo() })
        // 0 shows Confirm and Cancel; any other value goes to closeSubTab, which does nothing when
        // no BaseSubTabFragment is open.
        studioViewModel.bottomPanelState.observe(this, Observer { state ->
            // 0: a tab panel edits a layer, with Confirm and Cancel; 1: the edit ended.
            if (state == 0) ViewUtils.showView(studioBinding.confirmCancel) else closeSubTab()
        })
        // Only tabs with a fragmentClass are listed, because openFunction returns early for a tab
        // without one.
        studioBinding.tabLayout.setTabs(
            SubTabEnum.values().filter { it.fragmentClass != null },
            StudioTabClickListener { _, tab -> openFunction(tab) }
        )
        studioBinding.saveButton.setOnClickListener { studioViewModel.saveImage() }
        studioBinding.pressImageClose.setOnClickListener { onBackPressed() }
        // The false flag limits the callbacks to fragments added directly to this activity's
        // manager, so nested child fragments do not trigger them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(PanelCallbacks(this), false)
        // Read-storage permission is requested last, after all observers and views are ready;
        // ImageStudioInitDataCallback receives the outcome.
        PermissionRequester(this)
            .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .requestPermissions(ImageStudioInitDataCallback(this))
    }

    /**
     * Opens the panel of a function over the canvas, in place of the function list.
     */
    fun openFunction(tab: SubTabEnum) {
        // The fragment is created through its no-argument constructor. If the result is not a
        // Fragment, nothing changes and the tab list stays visible.
        val fragment = tab.fragmentClass?.newInstance() as? Fragment ?: return
        ViewUtils.hideView(studioBinding.tabLayout)
        // commitNow attaches the panel at once, before subTabEvent is set and animateIn runs; the
        // AllowingStateLoss form does not throw if state has already been saved.
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commitNowAllowingStateLoss()
        studioViewModel.subTabEvent.value = tab
        (fragment as? BaseSubTabFragment)?.animateIn(0)
    }

    /**
     * Takes off the open tab panel (the filter's) and its Confirm and Cancel; the function list
     * comes back.
     */
    private fun closeSubTab() {
        // Only a BaseSubTabFragment in the container is removed; any other content is left alone.
        val panel = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseSubTabFragment ?: return
        ViewUtils.hideView(studioBinding.confirmCancel)
        supportFragmentManager.beginTransaction().remove(panel).commitNowAllowingStateLoss()
        ViewUtils.showView(studioBinding.tabLayout)
    }

    /**
     * Leaving with edits that were not saved asks first; else the studio closes. An open tab panel
     * takes the key first, else its edit is cancelled and it closes.
     */
    override fun onBackPressed() {
        // The mix page (its choices are steps of the history as they are made) closes at once.
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MixLayerFragment)?.let { page ->
            supportFragmentManager.beginTransaction().remove(page).commitNowAllowingStateLoss()
            // The tab list is shown by hand because the mix page is removed here instead of
            // through closeSubTab.
            ViewUtils.showView(studioBinding.tabLayout)
            return
        }
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseSubTabFragment)?.let { panel ->
            if (!panel.onBackPressed()) {
                // Runs only when the panel did not consume the key: cancelEvent tells
                // ConfirmCancelViewModel's listeners to drop the panel's edit before the panel is
                // removed.
                ViewModelProvider(this).get(ConfirmCancelComponent.ConfirmCancelViewModel::class.java).cancelEvent.value = true
                closeSubTab()
            }
            return
        }
        // With no unsaved changes the activity finishes straight away.
        if (studioViewModel.hasUnsavedChanges()) {
            // Arguments are the title, the exit label, the exit action and the cancel label. Exit
            // dismisses and finishes; cancel leaves the studio open.
            CommonDialogs.showMessageWithButton(
                getString(R.string.alert_dialog_img_edit_back_title),
                getString(R.string.exit),
                PositiveCallback {
                    (it as CommonDialog).dismiss()
                    finish()
                },
                getString(R.string.cancel)
            )
        } else {
            finish()
        }
    }

    /**
     * Hides a panel once its leaving animation has ended.
     */
    fun hideSubFragment(fragment: BaseSubTabFragment) {
        // The panel is hidden, not removed, so it stays added to the manager after the animation.
        fragment.animateOut(0, callback = HideFragmentAction(fragment, this))
    }

    /**
     * A formula could not be applied: the canvas goes back to the layers of the last step.
     */
    fun onFormulaFailedRestore() {
        // Processing is hidden first, so the indicator goes away even when there is no backup step
        // to restore.
        studioViewModel.hideProcessing()
        // With no backup step, the canvas keeps whatever layers it has now.
        studioViewModel.stepStack.backupStep?.let { step ->
            studioViewModel.layerInfoManager.replaceLayers(step.copyStep().layerInfos)
            studioViewModel.rebuildLayers {}
        }
    }

    /**
     * A formula was applied: on success the result becomes a step of the history, marked with the
     * formula (the layer statistics read these marks); on failure its message is shown.
     */
    fun onFormulaFinished(wrapper: FormulaWrapper2, isSuccess: Boolean, message: String?) {
        studioViewModel.hideProcessing()
        if (isSuccess) {
            // FormulaId and FormulaCategoryId are the keys LayerStatsObserver later reads from
            // stepStack.backupStep.
            val extraInfo = HashMap<String, String>()
            extraInfo["FormulaId"] = wrapper.formula.formulaId
            // The category key is added only when categoryId is non-null; LayerStatsObserver then
            // falls back to "-1".
            wrapper.categoryId?.let { extraInfo["FormulaCategoryId"] = it }
            // The step is built from the manager's current layerInfos, so in the code-10 path it
            // holds the layers after the rebuild.
            studioViewModel.stepStack.pushStep(Step(studioViewModel.layerInfoManager.layerInfos).setExtraInfo(extraInfo))
        } else if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The canvas is idle while no gesture is under way.
     */
    private class GestureState {
        private var onGesture = false

        fun setOnGesture(onGesture: Boolean) {
            this.onGesture = onGesture
        }

        /**
         * Reflects the last value given to setOnGesture: true makes it false, false makes it true.
         */
        fun isIdle(): Boolean = !onGesture
    }

    /**
     * Lays the canvas out for the layers after they changed (a new step, undo or redo), keeps the
     * undo and redo buttons in step with the history, then runs the caller's callback.
     */
    private class RebuildLayersObserver(
        private val activity: ImageStudioActivity
    ) : Observer<() -> Unit> {

        /**
         * The canvas is set to the edited picture's width and height, and that layer is focused,
         * before a render is requested. When there is no picture layer, only the render and
         * refresh steps run.
         */
        override fun onChanged(t: () -> Unit) {
            val viewModel = activity.studioViewModel
            viewModel.editPictureLayer?.let {
                activity.studioBinding.canvasContainer.restoreCanvas(it.width, it.height)
                activity.studioBinding.canvasContainer.gestureLayer.focusLayerInfo = it
            }
            viewModel.renderPipeline.requestRender(true)
            // The undo and redo buttons are enabled from canBackward and canForward of the step
            // stack after every rebuild.
            activity.undoRedoViewModel.updateUndoRedoState(viewModel.stepStack.canBackward(), viewModel.stepStack.canForward())
            activity.studioBinding.layerSelect.refresh()
            // The caller's callback runs last, once the canvas and layer list show the new layers.
            t()
        }
    }

    /**
     * While compare is held the picture is shown as it was opened.
     */
    private class CompareObserver(
        private val activity: ImageStudioActivity
    ) : Observer<Boolean?> {

        /**
         * Null or false hides the contrast layer, and so does true while there is no picture
         * layer.
         */
        override fun onChanged(t: Boolean?) {
            val picture = activity.studioViewModel.editPictureLayer
            if (t == true && picture != null) {
                // The original texture is decoded again each time compare turns on; the second
                // argument is null.
                activity.contrastLayer.showContrast(BitmapFiles.INSTANCE.decodeBitmap(picture.originTexturePath), null)
            } else {
                activity.contrastLayer.hideContrast()
            }
        }
    }

    /**
     * A picture was saved: the share page opens on it.
     */
    private class SavedObserver(
        private val activity: ImageStudioActivity
    ) : Observer<String> {

        override fun onChanged(t: String) {
            GotoImageSaveAndShareFragment()
            // The share dialog opens on the saved file's path, marked as coming from a save and
            // titled with the saved-image string.
            val builder = ShareDialogBuilder(activity)
            builder.imagePath = t
            builder.fromSave = true
            builder.title = activity.getString(R.string.t_image_saved)
            builder.type = 1
            // Shown in the activity's fragment manager with the tag ShareDialog.
            builder.build().show(activity.supportFragmentManager, "ShareDialog")
        }
    }

    /**
     * The function list comes back once a panel has left.
     */
    private class PanelCallbacks(
        private val activity: ImageStudioActivity
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        /**
         * Called for every fragment of this manager whose view is destroyed; the tab list is shown
         * only for BaseSubFragment instances.
         */
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is BaseSubFragment<*>) {
                ViewUtils.showView(activity.studioBinding.tabLayout)
            }
        }
    }

    /**
     * Copies each compare-button value into effectState.switchEvent; the AnrTracer enter and exit
     * calls bracket the work.
     */
    private class ValuePushObserver(
        private val viewModel: ImageStudioViewModel
    ) : Observer<Boolean> {

        override fun onChanged(t: Boolean?) {
            AnrTracer.enter(16217)
            viewModel.effectState.switchEvent.value = t
            AnrTracer.exit(16217)
        }
    }

    /**
     * Passed to animateOut as its end callback; hides the panel with an immediate commit.
     */
    private class HideFragmentAction(
        private val fragment: BaseSubTabFragment,
        private val activity: ImageStudioActivity
    ) : Function0<Unit> {

        override fun invoke() {
            AnrTracer.enter(16516)
            AnrTracer.enter(16517)
            activity
                .supportFragmentManager
                .beginTransaction()
                .hide(fragment)
                .commitNowAllowingStateLoss()
            AnrTracer.exit(16517)
            AnrTracer.exit(16516)
        }
    }

    /**
     * true disables canvas touch and shows the loading view; false turns touch back on and hides
     * it.
     */
    private class LoadingStateObserver(
        private val viewModel: ImageStudioViewModel,
        private val activity: ImageStudioActivity
    ) : Observer<Boolean> {

        override fun onChanged(t: Boolean) {
            AnrTracer.enter(38646)
            if (t) {
                viewModel.setTouchEnabled(false)
                activity.showLoading()
            } else {
                viewModel.setTouchEnabled(true)
                activity.hideLoading()
            }
            AnrTracer.exit(38646)
        }
    }

    /**
     * A null wrapper is ignored. Code -1 rolls back and, unless cancelled, offers a retry. Code 9
     * finishes only when isFinished is set. Code 10 replaces the layers before finishing. Any
     * other code finishes at once.
     */
    private class FormulaStateObserver(
        private val activity: ImageStudioActivity
    ) : Observer<FormulaWrapper2?> {

        override fun onChanged(t: FormulaWrapper2?) {
            AnrTracer.enter(1851)
            handleFormulaState(t)
            AnrTracer.exit(1851)
        }

        private fun handleFormulaState(g: FormulaWrapper2?) {
            AnrTracer.enter(1852)
            if (g != null) {
                when (g.state.code) {
                    -1 -> {
                        // The rollback runs before the dialog, so the canvas already shows the
                        // last step while the user decides.
                        activity.onFormulaFailedRestore()
                        if (!g.isCanceled) {
                            CommonDialogs.showMessageWithNegativeAndCancel(
                                ViewUtils.getString(R.string.ai_editor_need_network),
                                ViewUtils.getString(R.string.ai_editor_retry),
                                PositiveCallback {
                                    AnrTracer.enter(23716)
                                    (it as CommonDialog).dismiss()
                                    // The retry passes the same formula, main picture layer, layer
                                    // manager and isReselect value, plus two true flags.
                                    activity.formulaViewModel.applyFormula(
                                        g.formula,
                                        g.mainPictureLayer,
                                        g.layerInfoManager, g.isReselect, true, true
                                    )
                                    AnrTracer.exit(23716)
                                },
                                ViewUtils.getString(R.string.ai_editor_cancel),
                                DismissCancelCallback,
                                null
                            )
                        }
                    }
                    9 -> {
                        if (g.isFinished) {
                            activity.onFormulaFinished(
                                g,
                                g.state.isSuccess,
                                g.state.message
                            )
                        } else {
                            // Not finished: the processing indicator is hidden and no step is
                            // pushed.
                            activity.studioViewModel.hideProcessing()
                        }
                    }
                    10 -> {
                        val list = g.layerInfos
                        // With a null layer list this branch takes no action.
                        if (list != null) {
                            // Clear then addAll replaces the contents of the list the manager
                            // already holds, instead of giving it a new list.
                            activity.studioViewModel.layerInfoManager.layerInfos.clear()
                            activity.studioViewModel.layerInfoManager.layerInfos.addAll(list)

                            // The canvas takes the wrapper's width and height before the layers
                            // are rebuilt.
                            activity.studioBinding.canvasContainer.restoreCanvas(g.canvasWidth, g.canvasHeight)

                            // onFormulaFinished waits for the rebuild callback, so the pushed step
                            // and its formula marks match the rebuilt layers.
                            activity.studioViewModel.rebuildLayers {
                                activity.onFormulaFinished(
                                    g,
                                    g.state.isSuccess,
                                    g.state.message
                                )
                            }
                        }
                    }
                    else -> {
                        activity.onFormulaFinished(
                            g,
                            g.state.isSuccess,
                            g.state.message
                        )
                    }
                }
            }
            AnrTracer.exit(1852)
        }

        /**
         * Cancel only dismisses the dialog; the formula is not applied again, and the rollback
         * done earlier stays.
         */
        private object DismissCancelCallback : NegativeCallback {

            override fun onAction(dialog: BaseDialog<ViewDataBinding>) {
                AnrTracer.enter(23515)
                (dialog as CommonDialog)
                    .dismiss()
                AnrTracer.exit(23515)
            }
        }
    }

    private class OptStateObserver(
        private val viewModel: ImageStudioViewModel,
        private val activity: ImageStudioActivity
    ) : Observer<Boolean?> {

        /**
         * The value is stored in gestureState and its negation is published, so true (gesture
         * under way) posts false to gestureIdleEvent.
         */
        override fun onChanged(t: Boolean?) {
            AnrTracer.enter(7506)
            viewModel
                .gestureIdleEvent
                .value = activity
                .gestureState
                .apply { setOnGesture(t!!) }
                .isIdle()
            AnrTracer.exit(7506)
        }
    }

    private class LayerStatsObserver(
        private val viewModel: ImageStudioViewModel,
        private val activity: ImageStudioActivity
    ) : Observer<Boolean?> {

        override fun onChanged(t: Boolean?) {
            AnrTracer.enter(7778)
            // Layer-type parameters are reported when the last step has no FormulaId or the
            // selected layer is not from a formula; otherwise the formula's own ids are used.
            val step = viewModel.stepStack.backupStep
            val formulaId = step?.getExtraInfo("FormulaId")
            activity.studioViewModel.layerInfoManager.currentSelectLayerInfo?.apply {
                if (TextUtils.isEmpty(formulaId) || !isFromFormula) {
                    when (this) {
                        is TextLayerInfo -> {
                            // A null template id is reported as an empty string, and the tag is
                            // always "-1".
                            SpmParamMap.put("mids_material", textGroupParam.template.templateId ?: "")
                            SpmParamMap.put("mids_material_tag", "-1")
                        }
                        is StickerLayerInfo -> {
                            // The sticker id is reported with a fixed 1STI prefix.
                            SpmParamMap.put(
                                "source_feature_content",
                                "1STI${sticker.stickerId}"
                            )
                        }
                        is DoodleLayerInfo -> {
                            // Each doodle item's material id is followed by a comma, so ids 3 and
                            // 7 give "3,7,".
                            val content = ArrayList<DoodleItem>(doodle).toList().fold(StringBuilder()) { item, tag ->
                                tag.run { item.append(material.id).append(",") }
                            }.toString()
                            SpmParamMap.put(
                                "mids_material",
                                content
                            )
                            // Category ids are joined the same way, each followed by a comma.
                            val tagIds = ArrayList<DoodleItem>(doodle).toList().fold(StringBuilder()) { item, tag ->
                                item.append(tag.categoryId).append(",")
                            }.toString()
                            SpmParamMap.put(
                                "mids_material_tag",
                                tagIds
                            )
                        }
                        else -> {
                            // Other layer types are not reported and do not open the editor.
                            AnrTracer.exit(7778)
                            return
                        }
                    }
                } else {
                    formulaId?.let {
                        // If the repository has no formula for this id, no material parameters are
                        // written.
                        val formula = FormulaRepo.findFormula(formulaId)
                        if (formula != null) {
                            SpmParamMap.put("mids_material", "${formula.formulaId},")
                            // A step without a FormulaCategoryId reports "-1".
                            val tagId = viewModel.stepStack.backupStep?.getExtraInfo("FormulaCategoryId") ?: "-1"
                            SpmParamMap.put("mids_material_tag", tagId)
                        }
                    }
                }
            }
            // Written for every layer type except those that returned early, and also when no
            // layer is selected.
            SpmParamMap.put("source_click_position", "图层编辑")
            // Layer edit is entered only when the feedback callback gets true; on false the click
            // ends after the parameters are written.
            ProcessRunner(activity).execute(object : FeedBackCallback("编辑_") {
                override fun onSubscribeResult(z: Boolean) {
                    AnrTracer.enter(25831)
                    if (z) {
                        activity.studioViewModel.enterLayerEdit()
                    }
                    AnrTracer.exit(25831)
                }
            })
            AnrTracer.exit(7778)
        }
    }
}
