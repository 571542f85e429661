/*
 * Drives one seek bar (xsb) from a two-segment selector (xsbg): segment 0 adjusts the applied
 * look's makeup strength and BEAUTY_POSITION (1) adjusts beauty strength. Observers on
 * LookViewModel and BeautyFaceViewModel push stored values into the bar, and the bar's callbacks
 * push user changes back to BpCameraViewModel, BeautyFaceViewModel and MakeupViewModel, branching
 * each time on which segment is forward. When beauty values differ between items, a dialog offers
 * to restore uniform beauty. onCreateView must run before onViewCreated because the binding is
 * assigned there, and runFirstAction and runSecondAction slide the panel in and out.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.databinding.LookSuspendFragmentBinding
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup
import com.elrovio.camera.xcamera.BpCameraViewModel
import com.elrovio.camera.xcamera.cover.CameraCaptureViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.AccelerateDecelerateInterpolator2
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty.BeautyFaceViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookIndicator
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel
import com.elrovio.statistics.StatisticsAgent
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.dialog.alert.CommonDialog
import com.renvozo.library.device.DeviceUtils
import com.elrovio.beautyplus.R

class LookSuspendFragment : BottomFunctionFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: LookSuspendFragmentBinding

    val lookIndicator by lazy {
        LookIndicator(context)
    }

    /**
     * These lazy view models are scoped to the activity, so their state is shared with other
     * screens of that activity; mActivity must be set, and be a BaseActivity, when first read or
     * the cast fails.
     */
    val lookViewModel by lazy {
        ViewModelProviders.of(mActivity as BaseActivity).get(LookViewModel::class.java)
    }

    val bpCameraViewModel by lazy {
        ViewModelProviders.of(mActivity as BaseActivity).get(BpCameraViewModel::class.java)
    }

    val beautyViewModel by lazy {
        ViewModelProviders.of(mActivity as BaseActivity).get(BeautyFaceViewModel::class.java)
    }

    val cameraCaptureViewModel by lazy {
        ViewModelProvider(mActivity as FragmentActivity).get(CameraCaptureViewModel::class.java)
    }

    val makeupViewModel by lazy {
        ViewModelProvider(mActivity as FragmentActivity).get(MakeupViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The indicator is added before selecting segment 0 so that updateThumbColor can read its
        // colors for the starting position.
        mViewBinding.xsbg.addIndicator(lookIndicator)
        mViewBinding.xsbg.setSelected(0)
        updateThumbColor(mViewBinding.xsbg.position)

        // The click only acts in the beauty segment; refreshBeautyControls makes the bar clickable
        // there only when beauty is disabled, so tapping the locked bar offers the restore dialog.
        mViewBinding.xsb.setOnClickListener {
            if (isBeautyPosition()) {
                showRestoreAutoBeautyDialog()
            }
        }

        // A newly applied look only moves the bar when the makeup segment is forward; in the
        // beauty segment the bar keeps showing the beauty value.
        lookViewModel.applyLookEvent.observe(viewLifecycleOwner, { material ->
            if (material == null) return@observe
            val effectBean = material.effectBean ?: return@observe
            if (!isBeautyPosition()) {
                mViewBinding.xsb.setProgress(effectBean.progress)
                effectBean.degree?.let {
                    mViewBinding.xsb.setDefaultPosition(it.makeupWholeValue)
                }
            }
        })

        // The pair carries the progress first and a look id second, so a mapped value for a look
        // that is no longer applied is ignored, and consumed events are skipped.
        lookViewModel.lookMakeupProgressEvent.observe(viewLifecycleOwner, { data ->
            if (!lookViewModel.lookMakeupProgressEvent.isConsumed() && !isBeautyPosition()) {
                //美妆look映射
                lookViewModel.applyLookEvent.value?.let { lookMaterial ->
                    if (lookMaterial.id == data.second) {
                        mViewBinding.xsb.setProgress(data.first)
                        bpCameraViewModel.applyLookProgress(data.first)
                    }
                }
            }
        })

        beautyViewModel.selectionEvent.observe(viewLifecycleOwner, { selItem ->
            if (selItem != null) {
                refreshBeautyControls()
            }
        })
        // A disabled segment shows the restore dialog and returns true; an enabled one returns
        // false.
        mViewBinding.xsbg.setOnPreSelectListener(object : XSegmentButtonGroup.OnPreSelectListener {

            override fun onPreSelect(enable: Boolean): Boolean {
                if (!enable) {
                    showRestoreAutoBeautyDialog()
                    return true
                }
                return false
            }

        })
        // The thumb color and beauty controls update on every selection, but if no look is applied
        // or it has no effectBean, the label and bar progress stay unchanged because the inline
        // return leaves onSelect.
        mViewBinding.xsbg.setOnSelectListener(object : XSegmentButtonGroup.OnSegmentSelectListener {
            override fun onSelect(position: Int, isAreaSelect: Boolean) {
                lookViewModel.clearPendingLook()
                updateThumbColor(position)
                refreshBeautyControls()
                lookViewModel.applyLookEvent.value?.let { material ->
                    val effectBean = material.effectBean ?: return
                    if (isBeautyPosition()) {
                        mViewBinding.tvType.setText(R.string.beauty)
                        fadeInTypeText()
                        beautyViewModel.currentItem?.let { beautyEntity ->
                            beautyViewModel.setAllItemsProgress(beautyEntity.progress)
                            mViewBinding.xsb.setProgress(beautyEntity.progress)
                            // defaultProgress is on a 0–100 scale while the default marker takes a
                            // fraction, so 60 becomes 0.6f.
                            mViewBinding.xsb.setDefaultPosition(beautyEntity.defaultProgress / 100.0f)
                            lookViewModel.lookBeautyProgressEvent.value = beautyEntity.progress
                        }
                    } else {
                        mViewBinding.tvType.setText(R.string.make_up)
                        fadeInTypeText()
                        mViewBinding.xsb.setProgress(effectBean.progress)
                        effectBean.degree?.let {
                            mViewBinding.xsb.setDefaultPosition(it.makeupWholeValue)
                        }
                    }
                }
            }
        })

        mViewBinding.xsb.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, percent: Float, isFromUser: Boolean) {}

            override fun onStartTrackingTouch(progress: Int, percent: Float) {
                lookViewModel.clearPendingLook()
            }

            // Only user drags apply changes. In the beauty segment, the view model gets the value
            // first; then the current entity is updated and sent to the camera, and the progress
            // is published for other observers. The makeup segment sends look progress to the
            // camera.
            override fun onStopTrackingTouch(progress: Int, percent: Float, isFromUser: Boolean) {
                lookViewModel.clearPendingLook()
                if (isFromUser) {
                    if (isBeautyPosition()) {
                        beautyViewModel.applyProgress(progress)

                        beautyViewModel.currentItem?.let { beautyEntity ->
                            beautyEntity.progress = progress
                            bpCameraViewModel.applyBeautyEntity(beautyEntity)
                        }
                        lookViewModel.lookBeautyProgressEvent.value = progress
                    } else {
                        bpCameraViewModel.applyLookProgress(progress)
                    }
                }
            }

            // On commit, every preset material of a non-default look takes the progress as its
            // group alpha, and the whole look is re-applied; statistics are reported for any user
            // commit in either segment.
            override fun onProgressCommit(progress: Int, percent: Float, isFromUser: Boolean) {
                lookViewModel.clearPendingLook()
                if (isFromUser) {
                    if (!isBeautyPosition()) {
                        val look = lookViewModel.applyLookEvent.value
                        // The !! after the null checks is needed because the compiler cannot
                        // smart-cast effectBean.
                        if (look != null && (!look.isDefaultLook && look.effectBean != null) && look.effectBean!!.makeupMaterials != null) {
                            look.effectBean!!.makeupMaterials.apply {
                                var i = 0
                                // Indexed loop, because the collection is read through size() and
                                // valueAt(i).
                                while (i < this@apply.size()) {
                                    val makeupMaterial = this.valueAt(i)
                                    if (makeupMaterial.isPresetFlag) {
                                        makeupMaterial.setGroupAlpha(progress)
                                    }
                                    i++
                                }
                            }
                            makeupViewModel.applyLookMaterial(lookViewModel.applyLookEvent.value)
                        }
                    }
                    reportProgressStatistics(progress)
                }
            }
        })
    }

    /**
     * Does nothing when there is no current beauty item. In the beauty segment a disabled item
     * makes the bar non-interactive but clickable, dims cbBeauty to half alpha and disables the
     * beauty segment. In the makeup segment the bar stays interactive, and only the dimming and
     * segment state follow isEnable.
     */
    private fun refreshBeautyControls() {
        val beautyEntity = beautyViewModel.currentItem
        if (beautyEntity != null) {
            if (isBeautyPosition()) {
                // Bar progress is left alone while paused; the enable state is still refreshed.
                if (!isPaused) {
                    mViewBinding.xsb.setProgress(beautyEntity.progress)
                }
                if (beautyEntity.isEnable) {
                    mViewBinding.xsb.setInteractive(true)
                    mViewBinding.cbBeauty.alpha = 1.0f
                    mViewBinding.xsb.isClickable = false
                    mViewBinding.xsbg.setPositionEnable(BEAUTY_POSITION, true)
                } else {
                    mViewBinding.xsb.setInteractive(false)
                    mViewBinding.cbBeauty.alpha = 0.5f
                    mViewBinding.xsb.isClickable = true
                    mViewBinding.xsbg.setPositionEnable(BEAUTY_POSITION, false)
                }
            } else {
                mViewBinding.xsb.setInteractive(true)
                mViewBinding.xsb.isClickable = false
                if (beautyEntity.isEnable) {
                    mViewBinding.cbBeauty.alpha = 1.0f
                    mViewBinding.xsbg.setPositionEnable(BEAUTY_POSITION, true)
                } else {
                    mViewBinding.cbBeauty.alpha = .5f
                    mViewBinding.xsbg.setPositionEnable(BEAUTY_POSITION, false)
                }
            }
        }
    }

    /**
     * Shows the dialog only when item progress is not uniform and returns whether it did.
     * Statistics record one show event and then exactly one outcome: buttonClicked stops the
     * dismiss listener from reporting again after a button closed the dialog, so back or outside
     * dismissal alone counts as cancel.
     */
    private fun showRestoreAutoBeautyDialog(): Boolean {
        if (!beautyViewModel.isUniformProgress()) {
            val event = HashMap<String, String>(8)
            event["模式"] = cameraCaptureViewModel.getCaptureMode()
            event["时机"] = "调节Look美颜"
            event["状态"] = "展示"
            StatisticsAgent.sendEvent("selfielook_restore_auto_beauty", event)
            var buttonClicked = false
            CommonDialog.Builder()
                .setMessage(ResourceUtils.getString(R.string.reset_to_auto_beauty))
                .setPositiveText(ResourceUtils.getString(R.string.ok))
                .setNegativeText(ResourceUtils.getString(R.string.cancel))
                .setCancelable(true)
                .setPositiveListener { dialog ->
                    buttonClicked = true
                    // Confirming spreads the current item's progress to all items, re-enables and
                    // selects the beauty segment, recolors the thumb and publishes the progress.
                    val beautyEntity = beautyViewModel.currentItem
                    if (beautyEntity != null) {
                        beautyViewModel.applyProgress(beautyEntity.progress)
                        mViewBinding.xsbg.setPositionEnable(BEAUTY_POSITION, true)
                        mViewBinding.xsbg.selectPosition(BEAUTY_POSITION)
                        updateThumbColor(BEAUTY_POSITION)
                        lookViewModel.lookBeautyProgressEvent.value = beautyEntity.progress
                    }
                    dialog.dismissAllowingStateLoss()
                    val clickEvent = HashMap<String, String>(8)
                    clickEvent["模式"] = cameraCaptureViewModel.getCaptureMode()
                    clickEvent["时机"] = "调节Look美颜"
                    clickEvent["状态"] = "点击确认"
                    StatisticsAgent.sendEvent("selfielook_restore_auto_beauty", clickEvent)
                }
                .setNegativeListener { dialog ->
                    buttonClicked = true
                    dialog.dismissAllowingStateLoss()
                    val clickEvent = HashMap<String, String>(8)
                    clickEvent["模式"] = cameraCaptureViewModel.getCaptureMode()
                    clickEvent["时机"] = "调节Look美颜"
                    clickEvent["状态"] = "点击取消"
                    StatisticsAgent.sendEvent("selfielook_restore_auto_beauty", clickEvent)
                }
                .setDismissListener {
                    if (buttonClicked) return@setDismissListener
                    val cancelEvent = HashMap<String, String>(8)
                    cancelEvent["模式"] = cameraCaptureViewModel.getCaptureMode()
                    cancelEvent["时机"] = "调节Look美颜"
                    cancelEvent["状态"] = "点击取消"
                    StatisticsAgent.sendEvent("selfielook_restore_auto_beauty", cancelEvent)
                }
                .build()
                .show()
            return true
        }
        return false
    }

    /**
     * forwardPosition, not a passed position, decides every segment branch in this class.
     */
    private fun isBeautyPosition(): Boolean {
        return mViewBinding.xsbg.forwardPosition == BEAUTY_POSITION
    }

    /**
     * Look滑竿滑动统计
     */
    private fun reportProgressStatistics(progress: Int) {
        val event = HashMap<String, String>(16)

        if (isBeautyPosition()) {
            event["美颜滑竿值"] = progress.toString()
        } else {
            event["美妆滑竿值"] = progress.toString()
        }

        val look = lookViewModel.applyLookEvent.value
        if (look != null) {
            event["Look素材ID"] = look.statisticId
            // Sex codes 1 and 2 map to two labels; any other value maps to a third.
            event["Look素材性别"] = when (look.getSex()) {
                1 -> "男"
                2 -> "女"
                else -> "无"
            }
        }

        // Video mode is checked before movie mode; any other capture mode is reported under the
        // selfie event name.
        if (cameraCaptureViewModel.isVideoMode()) {
            StatisticsAgent.sendEvent("videolook_material_slip", event)
        } else if (cameraCaptureViewModel.isMovieMode()) {
            StatisticsAgent.sendEvent("movielook_material_slip", event)
        } else {
            StatisticsAgent.sendEvent("selfielook_material_slip", event)
        }
    }

    /**
     * Only position 0 gets the indicator's selected color, so BEAUTY_POSITION gets the normal
     * color.
     */
    fun updateThumbColor(position: Int) {
        if (position == 0) {
            mViewBinding.xsb.setMThumbIndicatorColor(lookIndicator.selectedColor)
        } else {
            mViewBinding.xsb.setMThumbIndicatorColor(lookIndicator.normalColor)
        }
    }


    /**
     * Clearing the listener before cancel matters: when the fade-in's end callback calls here, its
     * listener is still attached, and cancelling with it attached would call this method again
     * from onAnimationCancel. The label then holds full alpha for 500 ms and fades over 200 ms.
     */
    fun fadeOutTypeText() {
        mViewBinding.tvType.animate().setListener(null).cancel()
        mViewBinding.tvType.alpha = 1.0f
        mViewBinding.tvType.animate().alpha(0f)
            .setStartDelay(500)
            .setDuration(200).start()
    }

    /**
     * setStartDelay(0L) removes the 500 ms delay that fadeOutTypeText leaves on the view's shared
     * animator; otherwise the fade-in would wait too.
     */
    fun fadeInTypeText() {
        // The previous listener is cleared before cancelling, so its onAnimationCancel does not
        // start a fade-out before this new fade-in starts, and fade-ins that follow quickly never
        // stack.
        mViewBinding.tvType.animate().setListener(null).setStartDelay(0L).cancel()
        // Both end and cancel lead to fade-out, so a label shown once becomes fully visible in 200
        // ms, stays for 500 ms, then fades over 200 ms.
        mViewBinding.tvType.animate().alpha(1f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    fadeOutTypeText()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    fadeOutTypeText()
                }
            }).start()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_look_suspend,
            container,
            false
        )
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Places the panel 35 dp lower and transparent, then posts so the animation starts after
     * layout, sliding it up and in over BOTTOM_DURATION with a hardware layer.
     */
    override fun runFirstAction(action: () -> Unit) {
        super.runFirstAction(action)
        mViewBinding.root.animate().setListener(null).cancel()
        mViewBinding.root.translationY = DeviceUtils.dpToPxFloat(35f)
        mViewBinding.root.alpha = 0.0f
        mViewBinding.root.post {
            mViewBinding.root.animate().setListener(null).translationY(0f)
                .alpha(1.0f)
                .withLayer()
                .setInterpolator(AccelerateDecelerateInterpolator2())
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .start()
        }
    }

    /**
     * The action runs only from onAnimationEnd; runFirstAction cancels with the listener cleared,
     * so a hide interrupted by a show never runs its action.
     */
    override fun runSecondAction(action: () -> Unit) {
        mViewBinding.root.animate().setListener(null).cancel()
        mViewBinding.root.post {
            mViewBinding.root.animate().translationY(DeviceUtils.dpToPxFloat(35f))
                .alpha(0f)
                .withLayer()
                .setInterpolator(AccelerateDecelerateInterpolator2())
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        action.invoke()
                    }
                })
                .start()
        }
    }

    companion object SuspendConstants {

        /**
         * Index of the beauty segment in xsbg; index 0 is the makeup segment.
         */
        val BEAUTY_POSITION = 1

    }
}
