/*
 * Hosts the relight editing panel, where a touch layer over the photo and a strength seek bar both
 * drive an EffectProcessor2 that exists only once the relight model material is available. When GL
 * initializes, onGlInit either applies the effect at once or first goes through a download, a
 * confirmation dialog or a no-network notice. Download progress and failure arrive through
 * RelightModelHelper observers registered in onViewCreated. applyRelightEffect checks the first
 * face's size, sets the starting strength from the deep link and, on first use, plays a guide
 * animation before enabling touch. The chosen strength is reported on confirm and written back
 * into router entities.
 */
package com.elrovio.studio.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautymain.utils.RelightModelHelper
import com.elrovio.beautyplus.databinding.FragmentStudioRelightBinding
import com.elrovio.beautyplus.router.RouterEntity
import com.elrovio.beautyplus.util.NetUtil
import com.elrovio.comic.widget.DownloadProgressDialog
import com.elrovio.statistics.AppsFlyerController
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.effect.PayableEffect
import com.elrovio.studio.layer.RelightLayer
import com.elrovio.studio.processor.EffectProcessor2
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.util.HomeBannerAdDialogs
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.dialog.alert.CommonDialog
import com.elrovio.widget.dialog.alert.NegativeCallback
import com.elrovio.widget.dialog.alert.PositiveCallback
import com.renvozo.library.util.net.NetworkUtil
import com.elrovio.beautyplus.R
import app.dialog.BaseDialog
import app.prefs.BeautySettings
import app.util.AppContextHolder
import ui.binding.ToastUtils
import java.util.HashMap

/**
 * Its effect result is a BeautyEffect tagged with the Relight sub-module, and it holds the
 * strength that the seek bar edits.
 */
class RelightFragment : BaseSubFragment<BeautyEffect>() {
    
    private lateinit var relightLayer: RelightLayer
    override var effectResult: BeautyEffect = BeautyEffect(SubModuleEnum.Relight)
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setShowLoadingOnInit(false)
        
        relightLayer = RelightLayer(mActivity)
        addSubLayer(relightLayer)
    
        // Each touch on the layer moves the light point and forces a redraw. Until
        // applyRelightEffect assigns autoProcessor, both calls are skipped through the null-safe
        // access.
        relightLayer.setOnEffectChangedListener { x, y ->
            autoProcessor?.setTouchPoint(x, y)
            autoProcessor?.requestRender()
        }
    
        mViewBinding = FragmentStudioRelightBinding.inflate(inflater)
        mViewBinding.setFragment(this)
        return mViewBinding.root
    }
    
    var autoProcessor: EffectProcessor2? = null
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAdjustBarView(mViewBinding.contrast)
        addAdjustBarView(mViewBinding.preview)
        
        // Strength maps from 0–100 to 0–1 for the processor, so 65 becomes 0.65f. Only user drags
        // are stored in effectResult, while programmatic changes still reach the processor.
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, offset: Float, fromUser: Boolean) {
                if (fromUser) {
                    effectResult.setStrength(progress)
                }
                autoProcessor?.setStrength(progress / 100.0f)
                autoProcessor?.requestRender()
            }
        })
    
        val modelHelper = RelightModelHelper
        // Progress values are shown only while the download dialog is visible. Because the dialog
        // is a lazy property, the isShowing check also creates it on first access.
        modelHelper.downloadObserver.progressEvent.observeLatest(viewLifecycleOwner, object : NoStickLiveData.VersionedObserver<RelightModelHelper.RelightDownloadModel>() {
            override fun onNewValue(value: RelightModelHelper.RelightDownloadModel?) {
                super.onNewValue(value)
                if (mDownloadProgressDialog.isShowing) {
                    mDownloadProgressDialog.setProgress((value as RelightModelHelper.RelightDownloadModel).progress)
                }
            }
        })
        // A finished download is recorded, then the effect is applied even if the dialog was
        // already gone.
        modelHelper.downloadObserver.successEvent.observeLatest(viewLifecycleOwner, RelightModelObserver(this))
        // A failed download closes the progress dialog if it is open, then exits the panel through
        // dismissFromCancel.
        modelHelper.downloadObserver.failedEvent.observeLatest(viewLifecycleOwner, object : NoStickLiveData.VersionedObserver<RelightModelHelper.RelightDownloadModel>() {
            override fun onNewValue(value: RelightModelHelper.RelightDownloadModel?) {
                super.onNewValue(value)
                if (mDownloadProgressDialog.isShowing) {
                    mDownloadProgressDialog.dismiss()
                }
                dismissFromCancel()
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }
    
    internal fun applyRelightEffect() {
        // A new processor is registered as a render processor before it is published to the field.
        // Only then do the seek bar and touch callbacks start reaching it.
        val autoProcessor = EffectProcessor2()
        
        addRenderProcessor(autoProcessor)
        relightLayer.setNormalizedFace(studioViewModel.detectData.faceDataBox)
        this.autoProcessor = autoProcessor
        
        val entity = getDeepLinkEntity()
        // The starting strength comes from the deep link's "strength" parameter. It falls back to
        // 65 when there is no entity.
        val strengthInAndroid = entity?.getParameterInt("strength", 65) ?: 65
    
        MainThreadUtils.runOnMainThread(Runnable {
            val faceOperator = studioViewModel.detectData.faceDataBox
            // The first face counts as present only if its normalized rect is wider than 0.2. For
            // example, a width of 0.15 shows the tip, resets the seek bar and leaves the relight
            // layer disabled.
            val noFace = !(faceOperator.getFaceData().getNormalizedFaceRect(0).width() > 0.2f)
            if (noFace) {
                ToastUtils.show(R.string.beauty_face_unavailable_tip)
                mViewBinding.seekBar.resetProgress(false)
                return@Runnable
            }
            
            effectResult.setStrength(strengthInAndroid)
            mViewBinding.seekBar.setProgress(effectResult.getStrength(), true)
            
            // 首次使用，显示打光提示
            val firstDeepLightUse = BeautySettings.isShowRelightGuide(mActivity)
            // The guide flag is cleared before the animation starts, so the guide plays only once.
            // On later uses the layer is enabled straight away.
            if (firstDeepLightUse) {
                BeautySettings.setShowRelightGuide(mActivity, false)
                startLightGuideAnimation()
            } else {
                relightLayer.setEnabled(true)
            }
        })
    }
    
    internal val mDownloadProgressDialog: DownloadProgressDialog by lazy {
        DownloadProgressDialog(mActivity, R.style.updateDialog)
    }
    
    private fun showDownloadProgressDialog() {
        MainThreadUtils.runOnMainThread(
            Runnable {
                // Cancelling the progress dialog stops the model download and leaves the panel, so
                // no half-finished effect is applied.
                mDownloadProgressDialog.setCancelListener(DialogInterface.OnCancelListener {
                    mDownloadProgressDialog.dismiss()
                    RelightModelHelper.cancelDownload(mActivity)
                    dismissFromCancel()
                })
                mDownloadProgressDialog.setDownloadText(mActivity.getString(R.string.beauty_update_material))
                // The show call is guarded so repeated calls while a download is running reuse the
                // visible dialog.
                if (!mDownloadProgressDialog.isShowing) {
                    mDownloadProgressDialog.show()
                }
            }
        )
    }
    
    /**
     * 更新素材提示弹窗
     */
    private fun showMaterialUpdateDialog() {
        // If the activity cannot host a dialog, nothing is shown and no download starts.
        if (HomeBannerAdDialogs.isContextUnavailable(mActivity)) {
            return
        }
        // The dialog cannot be cancelled, so the user must choose either to update or to leave.
        val updateDialog = CommonDialog.Builder()
            .setMessage(mActivity.getString(R.string.beauty_material_update_message))
            .setPositiveText(getString(R.string.beauty_material_update_ok))
            .setCancelable(false)
            .setPositiveListener(object : PositiveCallback {
                override fun onAction(dialog: BaseDialog<ViewDataBinding>) {
                    // A download starts only when the network is available and the material is not
                    // yet recorded as downloaded. Any other case falls through to the no-network
                    // notice, whose confirmation leaves the panel.
                    if (NetworkUtil.isNetworkAvailable(mActivity) && !BeautySettings.isRelightMaterialDownload(mActivity)) {
                        showDownloadProgressDialog()
                        RelightModelHelper.startDownload()
                    } else {
                        CommonDialog.Builder()
                            .setMessage(mActivity.getString(R.string.beauty_material_update_not_net))
                            .setPositiveText(mActivity.getString(R.string.ar_i_know))
                            .setCancelable(true)
                            .setPositiveListener(object : PositiveCallback {
                                override fun onAction(dialog: BaseDialog<ViewDataBinding>) {
                                    dismissFromCancel()
                                    dialog.dismiss()
                                }
                            })
                            .build()
                            .show()
                    }
                    // The update prompt closes in both branches once the choice is handled.
                    dialog.dismiss()
                }
            })
            .setNegativeText(getString(R.string.beauty_material_update_cancel))
            .setNegativeListener(object : NegativeCallback {
                override fun onAction(dialog: BaseDialog<*>?) {
                    dismissFromCancel()
                    dialog?.dismiss()
                }
            })
            .build()
        updateDialog.show()
    }
    
    private fun startLightGuideAnimation() {
        // The alpha goes 1 → 0 → 1 over 800 ms, and one repeat makes two pulses in about 1600 ms.
        // Ending the animation hides the guide and enables the relight layer.
        val animator = ValueAnimator.ofFloat(1f, 0f, 1f).apply {
            duration = 800
            repeatCount = 1
            addUpdateListener { mViewBinding.tvLightGuide.alpha = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.hide(mViewBinding.rlUserGuide)
                    relightLayer.setEnabled(true)
                }
            })
        }
        mViewBinding.rlUserGuide.apply {
            ViewUtils.show(this)
            // Tapping the guide hides it and cancels the animator. On Android a cancel also fires
            // onAnimationEnd, so the relight layer still becomes enabled.
            setOnClickListener {
                ViewUtils.hide(this)
                animator.cancel()
            }
        }
        animator.start()
    }
    
    private lateinit var mViewBinding: FragmentStudioRelightBinding
    override fun onGlInit() {
        // The cases are checked in order. Downloaded material applies the effect, Wi-Fi downloads
        // without asking, other networks ask first, and with no network a notice is shown that
        // leaves the panel on confirmation.
        val hasDownload = BeautySettings.isRelightMaterialDownload(mActivity)
        when {
            hasDownload -> applyRelightEffect()
            NetUtil.isWifiConnected(mActivity) -> {
                showDownloadProgressDialog()
                RelightModelHelper.startDownload()
            }
            NetworkUtil.isNetworkAvailable(mActivity) -> {
                showMaterialUpdateDialog()
            }
            else -> {
                CommonDialog.Builder()
                    .setMessage(mActivity.getString(R.string.beauty_material_update_not_net))
                    .setPositiveText(mActivity.getString(R.string.ar_i_know))
                    .setCancelable(true)
                    .setPositiveListener(object : PositiveCallback {
                        override fun onAction(dialog: BaseDialog<ViewDataBinding>) {
                            dismissFromCancel()
                            dialog.dismiss()
                        }
                    }).build().show()
            }
        }
    }
    
    override fun onConfirmClick() {
        // Two statistics entries record the current strength and the purchase state of the effect.
        val map = HashMap<String, String>(4)
        map["\u6253\u5149\u6ed1\u7aff\u503c"] = effectResult.getStrength().toString()
        map["\u662f\u5426\u8d2d\u4e70"] = PayableEffect.isPurchased(effectResult, false)
        StatisticsAgent.sendEvent("beaurelightyes", map)
        // Two AppsFlyer events are tracked with timestamps before the base confirm handling runs.
        AppsFlyerController.trackEventWithTimestamp(AppContextHolder.getContext(), "whole_beauty")
        AppsFlyerController.trackEventWithTimestamp(AppContextHolder.getContext(), "Sub_related_event")
        super.onConfirmClick()
    }
    
    /**
     * Enter and exit animations always use the binding's animationView, whatever view is passed
     * in.
     */
    override fun animateIn(view: View?, action: () -> Unit) {
        super.animateIn(mViewBinding.animationView, action)
    }
    
    override fun animateOut(view: View?, action: () -> Unit) {
        super.animateOut(mViewBinding.animationView, action)
    }
    
    /**
     * The guide overlay is hidden on cancel so it does not remain visible over the closing panel.
     */
    override fun onCancelRequested() {
        super.onCancelRequested()
        mViewBinding.rlUserGuide.apply {
            ViewUtils.hide(this)
        }
    }
    
    override var panelHeight: Float = StudioLayoutSizes.normalTabFragmentHeight.toFloat()
    
    override fun onNewRouterEntity(entity: RouterEntity) {
        // The current seek bar progress is stored as the "strength" parameter that
        // applyRelightEffect reads back as the starting value.
        entity.addParameter("strength", mViewBinding.seekBar.getProgress().toInt().toString())
    }
}
