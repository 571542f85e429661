/*
 * Shows a two-position switch and a press-and-hold image inside a bottom panel, keeping the
 * switch, a stored camera setting and the beauty entity of type 15 in step. Selecting a position
 * writes -100 or 100 into the entity held by BeautyFaceViewModel.applyEvent, applies it through
 * BpCameraViewModel and saves the choice in CameraSettings. Changes to applyEvent are observed and
 * copied back onto the switch. Holding the image turns preview enhancement off until release.
 * runFirstAction slides the panel in, and runSecondAction slides it out and then calls its
 * callback.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.databinding.BeautyAcneBinding
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup
import com.elrovio.camera.widget.CameraContractImageView
import com.elrovio.camera.xcamera.BpCameraViewModel
import com.elrovio.camera.xcamera.cover.CameraCaptureViewModel
import com.elrovio.camera.xcamera.cover.bottomFunction.AccelerateDecelerateInterpolator2
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty.BeautyFaceViewModel
import com.elrovio.camera.xcamera.cover.tips.TipsViewModel
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.VibratorUtils
import com.elrovio.util.ViewUtils
import com.elrovio.beautyplus.R
import app.prefs.CameraSettings

/**
 * 祛痘 祛斑
 */
class BeautyAcneSuspendFragment : BottomFunctionFragment() {

    /**
     * Each view model is fetched from the owner activity's provider, so its state is shared with
     * other fragments of that activity. ownerActivity must be a BaseActivity on first access, or
     * the cast throws.
     */
    val tipsViewModel by lazy { ViewModelProviders.of(ownerActivity as BaseActivity).get(TipsViewModel::class.java) }

    val bpCameraViewModel by lazy { ViewModelProviders.of(ownerActivity as BaseActivity).get(BpCameraViewModel::class.java) }

    val beautyViewModel: BeautyFaceViewModel by lazy { ViewModelProviders.of(ownerActivity as BaseActivity).get(BeautyFaceViewModel::class.java) }

    val cameraCaptureViewModel: CameraCaptureViewModel by lazy { ViewModelProviders.of(ownerActivity as BaseActivity).get(CameraCaptureViewModel::class.java) }

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var mViewBinding: BeautyAcneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_suspend_beauty_acne, container, false)
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored setting on each resume: true selects position 1, false selects
        // position 0.
        mViewBinding.xsbg.selectPosition(
            if (CameraSettings.isRemoveBeverageAcneSwitch(ownerActivity)) 1 else 0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.xsbg.setSupportInvertSelect(true)
        // The initial position is set from the stored setting before the listener below is
        // attached.
        mViewBinding.xsbg.setSelected(if (CameraSettings.isRemoveBeverageAcneSwitch(ownerActivity)) 1 else 0)
        mViewBinding.xsbg.setOnSelectListener(object : XSegmentButtonGroup.OnSegmentSelectListener{
            override fun onSelect(position: Int, isUser: Boolean) {
                // Uses the latest entity in applyEvent. If it is null or its type is not 15,
                // nothing is applied or saved, but a user tap is still logged below.
                val beautyEntity = beautyViewModel.applyEvent.value
                beautyEntity?.let {
                    if (it.beautyType == 15) {
                        if (position== 0){
                            // For example, position 0 sets progress -100 and stores false, while
                            // position 1 sets progress 100 and stores true.
                            it.progress=-100
                            bpCameraViewModel.applyBeautyEntity(beautyEntity)
                            CameraSettings.setRemoveBeverageAcneSwitch(ownerActivity,false)
                        }else {
                            it.progress=100
                            bpCameraViewModel.applyBeautyEntity(beautyEntity)
                            CameraSettings.setRemoveBeverageAcneSwitch(ownerActivity,true)
                        }
                        // The progress is written back into the view model after the camera has
                        // received the entity.
                        beautyViewModel.setEntityProgress(beautyEntity, beautyEntity.progress)
                    }
                }
                // Only user-initiated selections are logged. Video mode is checked first, so if
                // both video and movie flags are set, the video event name is used. The last value
                // depends only on whether position is 1.
                if (isUser){
                    if (cameraCaptureViewModel.isVideoMode){
                        StatisticsAgent.logEventWithPair("video_clk_beauty_category_slip","祛斑祛痘开关","${if (position==1) "开" else "关"}")
                    }else if (cameraCaptureViewModel.isMovieMode){
                        StatisticsAgent.logEventWithPair("movie_clk_beauty_category_slip","祛斑祛痘开关","${if (position==1) "开" else "关"}")
                    }else {
                        StatisticsAgent.logEventWithPair("selfie_clk_beauty_category_slip","祛斑祛痘开关","${if (position==1) "开" else "关"}")
                    }
                }
            }
        })
        // Bound to the view lifecycle. For type 15, a progress of exactly -100 selects position 0,
        // and any other value, such as 0 or 100, selects position 1.
        beautyViewModel.applyEvent.observe(viewLifecycleOwner, Observer {
            if (it!=null &&it.beautyType==15){
                if(it.progress==-100){
                    mViewBinding.xsbg.selectPosition(0)
                }else {
                    mViewBinding.xsbg.selectPosition(1)
                }
            }
        })
        mViewBinding.contractImageView.setContractTouchListener(object :CameraContractImageView.ContractTouchListener{
            override fun onPress() {
                // While pressed, preview enhancement is off and the image shrinks to 90% over 200
                // ms, with a 30 ms vibration.
                bpCameraViewModel.setPreviewEnhanced(false)
                mViewBinding.contractImageView.animate().cancel()
                mViewBinding.contractImageView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).start()
                VibratorUtils.vibrate(30)
            }

            override fun onRelease() {
                // Release restores enhancement and scale, cancelling any unfinished shrink first.
                bpCameraViewModel.setPreviewEnhanced(true)
                mViewBinding.contractImageView.animate().cancel()
                mViewBinding.contractImageView.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            }
        })
    }


    override fun runFirstAction(callback: () -> Unit) {
        super.runFirstAction(callback)

        // Clearing the listener before cancelling stops an unfinished hide from firing its end
        // callback. The panel is then reset to 35 dp lower and fully transparent.
        mViewBinding.root.animate().setListener(null).cancel()
        mViewBinding.root.translationY = ViewUtils.dp(35).toFloat()
        mViewBinding.root.alpha = 0f
        // Posting defers the animation start until after the current message on the view's queue.
        mViewBinding.root.post {
            mViewBinding.root.animate()
                .setListener(null)
                .translationY(0f)
                .alpha(1f)
                .withLayer()
                .setInterpolator(AccelerateDecelerateInterpolator2())
                .setDuration(250)
                .start()

        }
    }

    override fun runSecondAction(callback: () -> Unit) {
        mViewBinding.root.animate().setListener(null).cancel()

        // The callback runs from onAnimationEnd. Because runFirstAction clears the listener before
        // cancelling, a show that interrupts this hide drops the callback.
        mViewBinding.root.post {
            mViewBinding.root.animate()
                .translationY(ViewUtils.dp(35).toFloat())
                .alpha(0f)
                .withLayer()
                .setInterpolator(AccelerateDecelerateInterpolator2())
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        callback.invoke()
                    }
                })
                .start()
        }

    }

}
